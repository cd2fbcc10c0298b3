/*
 * Runs a render loop on its own thread that waits on lock until it may draw or has queued work,
 * then calls the renderer outside the lock. The engine's callbacks change the holder, size, pause
 * and request flags under lock and call notifyAll. The loop re-reads them on every pass and copies
 * what one frame needs into locals before it leaves the lock. On each pass an exit request comes
 * first, then queued events, then releasing the EGL surface once the holder is gone, then making a
 * context and surface and drawing. surfaceDestroyed and requestExitAndWait block until the loop
 * answers through hasEglSurface or exited.
 */
package com.appspot.swisscodemonkeys.livewallpaper;

import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Render thread of one engine, like GLSurfaceView's: it draws while it has a surface, a size and
 * is resumed, every frame in render mode 1 (continuously) or on request in mode 0. The EGL context
 * outlives pause and surface loss, so textures survive; only exit or a lost context ends it.
 */
public class GLThread extends Thread {
    /**
     * Guards every field below except renderMode; each writer calls notifyAll so that a waiting
     * loop checks its conditions again.
     */
    public final Object lock = new Object();
    /**
     * Read by the loop each time it decides whether to draw; in mode 0 a frame also needs
     * renderRequested.
     */
    public int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;

    private final GLSurfaceView.Renderer renderer;
    private final EglHelper eglHelper;
    private final ArrayList<Runnable> events = new ArrayList<Runnable>();
    private SurfaceHolder holder;
    private boolean hasEglSurface;
    // Paused until the engine reports itself visible.
    private boolean paused = true;
    /**
     * Starts true, so the first frame is drawn once surface, size and resume are all present, even
     * in mode 0.
     */
    private boolean renderRequested = true;
    /**
     * Starts true, so onSurfaceChanged runs before the first onDrawFrame.
     */
    private boolean sizeChanged = true;
    private boolean exitRequested;
    private boolean exited;
    private int width;
    private int height;

    public GLThread(GLSurfaceView.Renderer renderer, GLSurfaceView.EGLConfigChooser configChooser,
            GLSurfaceView.EGLContextFactory contextFactory,
            GLSurfaceView.EGLWindowSurfaceFactory windowSurfaceFactory, GLSurfaceView.GLWrapper glWrapper) {
        this.renderer = renderer;
        eglHelper = new EglHelper(configChooser, contextFactory, windowSurfaceFactory, glWrapper);
    }

    @Override
    public void run() {
        try {
            renderLoop();
        } catch (InterruptedException e) {
            // Ends the thread like an exit request.
        } finally {
            // Runs on return, on interrupt and when the renderer throws, so finish always happens
            // and exited is set for the threads blocked in surfaceDestroyed and
            // requestExitAndWait.
            synchronized (lock) {
                eglHelper.finish();
                hasEglSurface = false;
                exited = true;
                lock.notifyAll();
            }
        }
    }

    private void renderLoop() throws InterruptedException {
        // Kept across passes and reset to null whenever the surface is released.
        GL10 gl = null;
        while (true) {
            // Per-pass values filled under the lock, so the renderer calls after it see one
            // consistent snapshot.
            Runnable event = null;
            boolean newContext = false;
            boolean resized = false;
            int w = 0;
            int h = 0;
            synchronized (lock) {
                while (true) {
                    // Checked before the queue, so events still queued at exit never run.
                    if (exitRequested) {
                        return;
                    }
                    if (!events.isEmpty()) {
                        // One event per pass, first in first out, run outside the lock, before any
                        // frame.
                        event = events.remove(0);
                        break;
                    }
                    // The window goes away once surfaceDestroyed returns, so the EGL surface is
                    // released first, and surfaceDestroyed waits for it.
                    if (holder == null && hasEglSurface) {
                        eglHelper.destroySurface();
                        hasEglSurface = false;
                        gl = null;
                        lock.notifyAll();
                    }
                    // Drawing needs all of these at once. In mode 0, after a frame clears
                    // renderRequested, the loop waits here until requestRender, onWindowResize or
                    // onResume sets it again.
                    if (holder != null && !paused && width > 0 && height > 0
                            && (renderRequested || renderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY)) {
                        // Made under the lock, so surfaceDestroyed can't slip in between.
                        if (!hasEglSurface) {
                            // Its result is taken as whether a new context was made, which decides
                            // whether onSurfaceCreated runs.
                            newContext = eglHelper.start();
                            gl = eglHelper.createSurface(holder);
                            hasEglSurface = true;
                            // A fresh surface always gets onSurfaceChanged, even when the size is
                            // unchanged.
                            sizeChanged = true;
                        }
                        resized = sizeChanged;
                        w = width;
                        h = height;
                        // Cleared under the lock, so a request or resize that arrives while the
                        // frame is drawn sets them again and causes another pass.
                        sizeChanged = false;
                        renderRequested = false;
                        break;
                    }
                    lock.wait();
                }
            }
            if (event != null) {
                event.run();
                continue;
            }
            // The renderer calls keep the order onSurfaceCreated, onSurfaceChanged, onDrawFrame.
            if (newContext) {
                renderer.onSurfaceCreated(gl, eglHelper.config);
            }
            if (resized) {
                renderer.onSurfaceChanged(gl, w, h);
            }
            renderer.onDrawFrame(gl);
            if (!eglHelper.swap()) {
                // Context lost: drop it all, the next frame makes a new one.
                synchronized (lock) {
                    // With hasEglSurface false, the next drawable pass calls start and
                    // createSurface again.
                    eglHelper.finish();
                    hasEglSurface = false;
                    gl = null;
                    lock.notifyAll();
                }
            }
        }
    }

    /**
     * The EGL surface is not made here; the loop makes it on its next pass that may draw.
     */
    public void surfaceCreated(SurfaceHolder holder) {
        synchronized (lock) {
            this.holder = holder;
            lock.notifyAll();
        }
    }

    /** Returns once the thread no longer draws to the window. */
    public void surfaceDestroyed() {
        synchronized (lock) {
            holder = null;
            lock.notifyAll();
            // Ends when the loop has released the surface, or when the thread has exited and its
            // finally block has cleaned up. On interrupt it restores the interrupt status and
            // stops waiting.
            while (hasEglSurface && !exited) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /**
     * A width or height of 0 keeps the loop from drawing.
     */
    public void onWindowResize(int width, int height) {
        synchronized (lock) {
            this.width = width;
            this.height = height;
            sizeChanged = true;
            renderRequested = true;
            lock.notifyAll();
        }
    }

    public void onPause() {
        synchronized (lock) {
            // No notify is needed: a waiting loop need not wake to stay idle, and a drawing loop
            // sees paused at its next check.
            paused = true;
        }
    }

    public void onResume() {
        synchronized (lock) {
            paused = false;
            renderRequested = true;
            lock.notifyAll();
        }
    }

    public void requestRender() {
        synchronized (lock) {
            renderRequested = true;
            lock.notifyAll();
        }
    }

    /** Runs r on this thread, before the next frame. */
    public void queueEvent(Runnable r) {
        synchronized (lock) {
            events.add(r);
            lock.notifyAll();
        }
    }

    /**
     * Blocks until run's finally block sets exited. Called from an event on this thread, it would
     * wait forever, because only this thread sets exited.
     */
    public void requestExitAndWait() {
        synchronized (lock) {
            exitRequested = true;
            lock.notifyAll();
            while (!exited) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
