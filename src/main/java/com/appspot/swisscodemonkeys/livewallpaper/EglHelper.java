/*
 * Owns the EGL objects of one renderer thread. start makes the display and context once, and
 * createSurface binds a window surface to them and returns the GL to draw with. swap shows a
 * frame, and destroySurface and finish undo the steps in reverse. createSurface uses the egl,
 * display, config and context set by start, so start must run first. Each object is set to null
 * when released, so teardown can be called again.
 */
package com.appspot.swisscodemonkeys.livewallpaper;

import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

/** EGL display, context and window surface of one GLThread; used only on that thread. */
final class EglHelper {
    private final GLSurfaceView.EGLConfigChooser configChooser;
    private final GLSurfaceView.EGLContextFactory contextFactory;
    private final GLSurfaceView.EGLWindowSurfaceFactory surfaceFactory;
    private final GLSurfaceView.GLWrapper glWrapper;
    private EGL10 egl;
    private EGLDisplay display;
    private EGLContext context;
    private EGLSurface surface;
    EGLConfig config;

    EglHelper(GLSurfaceView.EGLConfigChooser configChooser, GLSurfaceView.EGLContextFactory contextFactory,
            GLSurfaceView.EGLWindowSurfaceFactory surfaceFactory, GLSurfaceView.GLWrapper glWrapper) {
        this.configChooser = configChooser;
        this.contextFactory = contextFactory;
        this.surfaceFactory = surfaceFactory;
        this.glWrapper = glWrapper;
    }

    /** Makes the display and context if there are none; true when a new context was made. */
    boolean start() {
        // A live context is kept as it is, and false reports that nothing was created.
        if (context != null) {
            return false;
        }
        egl = (EGL10) EGLContext.getEGL();
        display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        // The version array is passed but its contents are not read.
        if (!egl.eglInitialize(display, new int[2])) {
            throw failure("eglInitialize");
        }
        config = configChooser.chooseConfig(egl, display);
        context = contextFactory.createContext(egl, display, config);
        if (context == null || context == EGL10.EGL_NO_CONTEXT) {
            // Cleared so the next start tries again instead of returning false for a context that
            // failed.
            context = null;
            throw failure("createContext");
        }
        return true;
    }

    GL10 createSurface(SurfaceHolder holder) {
        surface = surfaceFactory.createWindowSurface(egl, display, config, holder);
        if (surface == null || surface == EGL10.EGL_NO_SURFACE) {
            surface = null;
            throw failure("createWindowSurface");
        }
        // Binds surface and context to the calling thread, which GL calls need before drawing.
        if (!egl.eglMakeCurrent(display, surface, surface, context)) {
            throw failure("eglMakeCurrent");
        }
        GL gl = context.getGL();
        // With a wrapper, GL calls go through the object it returns.
        return (GL10) (glWrapper != null ? glWrapper.wrap(gl) : gl);
    }

    /** False when the context was lost. */
    boolean swap() {
        // A failed swap returns false only when eglGetError reports a lost context; any other
        // error still returns true.
        return egl.eglSwapBuffers(display, surface) || egl.eglGetError() != EGL11.EGL_CONTEXT_LOST;
    }

    void destroySurface() {
        if (surface != null) {
            // The surface is unbound from the context before it is destroyed.
            egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            surfaceFactory.destroySurface(egl, display, surface);
            surface = null;
        }
    }

    void finish() {
        destroySurface();
        // Teardown runs surface, then context, then display, and each step is skipped if its
        // object is already gone.
        if (context != null) {
            contextFactory.destroyContext(egl, display, context);
            context = null;
        }
        if (display != null) {
            egl.eglTerminate(display);
            display = null;
        }
    }

    private RuntimeException failure(String call) {
        // The message names the failing call and the EGL error code current when the exception is
        // created.
        return new RuntimeException(call + " failed: " + egl.eglGetError());
    }
}
