/*
 * Holds a unit square as four vertices in direct, native-order buffers that GL reads. The buffers
 * carry 16.16 fixed-point positions, texture coordinates, RGBA colours and triangle-strip indices.
 * The constructor fills every buffer and rewinds each one to position 0, so reads start at the
 * first vertex. draw then issues one indexed strip of two triangles.
 */
package com.appspot.swisscodemonkeys.gl;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class QuadMesh {
    /**
     * 48 bytes hold 12 ints, which is 4 vertices times x, y and z.
     */
    public IntBuffer vertices = ByteBuffer.allocateDirect(48).order(ByteOrder.nativeOrder()).asIntBuffer();
    public ShortBuffer indexBuffer;
    public FloatBuffer colorBuffer;
    /**
     * 32 bytes hold 8 floats, one s,t pair per vertex.
     */
    public FloatBuffer texCoords = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();

    public QuadMesh() {
        fillTexCoords();
        // 8 bytes hold 4 shorts, one index per vertex.
        this.indexBuffer = ByteBuffer.allocateDirect(8).order(ByteOrder.nativeOrder()).asShortBuffer();
        // 64 bytes hold 16 floats, one RGBA group per vertex.
        this.colorBuffer = ByteBuffer.allocateDirect(64).order(ByteOrder.nativeOrder()).asFloatBuffer();
        fillVertices();
        ((Buffer) this.indexBuffer).position(0);
        // The order 0,2,1,3 makes strip triangles (0,2,1) and (2,1,3), which together cover the
        // square.
        this.indexBuffer.put((short) 0);
        this.indexBuffer.put((short) 2);
        this.indexBuffer.put((short) 1);
        this.indexBuffer.put((short) 3);
        ((Buffer) this.indexBuffer).position(0);
        fillColors();
    }

    private void fillColors() {
        ((Buffer) this.colorBuffer).position(0);
        for (int y = 0; y < 2; y++) {
            for (int x = 0; x < 2; x++) {
                this.colorBuffer.put(1.0f);
                this.colorBuffer.put(1.0f);
                this.colorBuffer.put(1.0f);
                // The colour is white; alpha is 0.3 on the y=0 row and 0 on the y=1 row.
                this.colorBuffer.put((1.0f - (((float) y) * 1.0f)) * 0.3f);
            }
        }
        ((Buffer) this.colorBuffer).position(0);
    }

    private void fillTexCoords() {
        ((Buffer) this.texCoords).position(0);
        for (int y = 0; y < 2; y++) {
            for (int x = 0; x < 2; x++) {
                this.texCoords.put(((float) x) * 1.0f);
                // t is flipped, so vertices with y=0 get t=1 and those with y=1 get t=0.
                this.texCoords.put(1.0f - (((float) y) * 1.0f));
            }
        }
        ((Buffer) this.texCoords).position(0);
    }

    private void fillVertices() {
        ((Buffer) this.vertices).position(0);
        for (int y = 0; y < 2; y++) {
            for (int x = 0; x < 2; x++) {
                // 65536 is 1.0 in 16.16 fixed point, so the vertices are written as (0,0), (1,0),
                // (0,1), (1,1).
                this.vertices.put((int) (((float) x) * 65536.0f));
                this.vertices.put((int) (65536.0f * ((float) y)));
                this.vertices.put(0);
            }
        }
        ((Buffer) this.vertices).position(0);
    }

    public final void draw(GL10 gl) {
        ((Buffer) this.vertices).position(0);
        // Only the index buffer is passed here, so the caller must already have set the vertex,
        // colour and texture pointers.
        gl.glDrawElements(GL10.GL_TRIANGLE_STRIP, 4, GL10.GL_UNSIGNED_SHORT, this.indexBuffer);
    }
}
