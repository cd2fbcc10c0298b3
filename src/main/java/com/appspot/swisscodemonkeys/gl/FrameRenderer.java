/*
 * Renders an empty grey frame over a fixed orthographic view and keeps millisecond frame timing.
 * onSurfaceCreated sets the clear colour and the fixed-function state. onSurfaceChanged fits the
 * viewport and projection to the surface size. Each onDrawFrame clears the colour and depth
 * buffers, resets the modelview matrix and updates the timing fields.
 */
package com.appspot.swisscodemonkeys.gl;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class FrameRenderer implements GLSurfaceView.Renderer {
    /**
     * Wall-clock time of the previous frame, taken from System.currentTimeMillis.
     */
    private long lastFrameTime = 0;
    private long frameCount = 0;
    /**
     * Milliseconds between the last two frames, public so other code can read it; it stays 0 until
     * the second frame.
     */
    public int frameDelta = 0;
    private int elapsedSinceReset = 0;

    @Override
    public void onDrawFrame(GL10 gl) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
        long currentTime = System.currentTimeMillis();
        if (this.frameCount > 0) {
            this.frameDelta = (int) (currentTime - this.lastFrameTime);
            this.elapsedSinceReset += this.frameDelta;
        }
        // restart the frame count roughly every three seconds
        if (this.elapsedSinceReset > 3000 && this.frameCount > 1) {
            // Subtracting instead of zeroing keeps the overshoot, so 3010 ms leaves 10 toward the
            // next period; frameCount becomes 0 and then 1 below, so the next frame still measures
            // a delta.
            this.elapsedSinceReset -= 3000;
            this.frameCount = 0;
        }
        this.lastFrameTime = currentTime;
        this.frameCount++;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // x spans 0 to 1 across the width and y spans 0 to height/width, so a 480x800 surface gets
        // y from 0 to about 1.667; z runs from -50 to 50.
        gl.glOrthof(0.0f, 1.0f, 0.0f, ((float) height) / ((float) width), -50.0f, 50.0f);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
        gl.glDisable(GL10.GL_DEPTH_TEST);
        // Texturing stays on for all later draws, since nothing in this class turns it off.
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glDisable(GL10.GL_LIGHTING);
        gl.glDisable(GL10.GL_CULL_FACE);
        gl.glFrontFace(GL10.GL_CCW);
        gl.glShadeModel(GL10.GL_FLAT);
        gl.glEnable(GL10.GL_DITHER);
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_FASTEST);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
    }
}
