/*
 * Picks an EGL config with 8-bit red, green and blue, taking the first match that reports no
 * alpha, or else the first match.
 */
package com.appspot.swisscodemonkeys.livewallpaper;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/** An RGB888 config, preferring one without alpha so the wallpaper stays opaque. */
public class SimpleConfigChooser implements GLSurfaceView.EGLConfigChooser {
    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] spec = {EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_NONE};
        int[] count = new int[1];
        // With a null array this call only counts the matches; the second call fills an array of
        // that size.
        egl.eglChooseConfig(display, spec, null, 0, count);
        EGLConfig[] configs = new EGLConfig[count[0]];
        egl.eglChooseConfig(display, spec, configs, configs.length, count);
        int[] alpha = new int[1];
        for (EGLConfig config : configs) {
            // A config whose alpha size can't be read is skipped.
            if (egl.eglGetConfigAttrib(display, config, EGL10.EGL_ALPHA_SIZE, alpha) && alpha[0] == 0) {
                return config;
            }
        }
        // If no config matches, the array is empty and this throws ArrayIndexOutOfBoundsException.
        return configs[0];
    }
}
