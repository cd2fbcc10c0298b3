/*
 * Passes the wallpaper engine's lifecycle on to a GLThread before running the framework's own
 * handling. Visibility maps to resume and pause, surface creation, size and destruction map to the
 * thread's surface calls, and destroy stops the thread. Every callback uses glThread, so it must
 * be set before the first callback arrives.
 */
package com.appspot.swisscodemonkeys.livewallpaper;

import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Wallpaper engine that hands its surface to a GLThread, as GLSurfaceView does for a view. The
 * subclass makes and starts glThread in its constructor.
 */
public class GLWallpaperEngine extends WallpaperService.Engine {
    protected GLThread glThread;
    protected GLSurfaceView.EGLConfigChooser configChooser;
    protected GLSurfaceView.EGLContextFactory contextFactory;
    protected GLSurfaceView.EGLWindowSurfaceFactory windowSurfaceFactory;
    protected GLSurfaceView.GLWrapper glWrapper;

    public GLWallpaperEngine(GLWallpaperService service) {
        // The qualified super call is needed because Engine is an inner class of WallpaperService;
        // the service becomes the enclosing instance.
        service.super();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            glThread.onResume();
        } else {
            glThread.onPause();
        }
        super.onVisibilityChanged(visible);
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        glThread.surfaceCreated(holder);
        super.onSurfaceCreated(holder);
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        glThread.onWindowResize(width, height);
        super.onSurfaceChanged(holder, format, width, height);
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        // Blocks until the render thread has let go of the EGL surface, so it no longer draws once
        // the framework goes on to tear the surface down.
        glThread.surfaceDestroyed();
        super.onSurfaceDestroyed(holder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Waits for the render thread to end after the framework's cleanup.
        glThread.requestExitAndWait();
    }
}
