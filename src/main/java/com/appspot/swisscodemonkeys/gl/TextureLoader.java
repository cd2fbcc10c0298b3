/*
 * Uploads an Android Bitmap as a GL texture and returns a Texture that describes it. loadTexture
 * records the aspect ratio and shrinks the bitmap to fit maxSize. It stretches each side up to a
 * power of two when needed, then creates and binds a texture name through setTextureParameters.
 * After that it uploads the pixels and sets a flipped crop rectangle. The upload and the crop call
 * act on the texture bound in setTextureParameters, so that call must come before them.
 */
package com.appspot.swisscodemonkeys.gl;

import android.graphics.Bitmap;
import android.opengl.GLUtils;
import android.util.Log;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

public final class TextureLoader {
    public static Texture loadTexture(GL10 gl, Bitmap bitmap, int maxSize) {
        Bitmap scaled;
        Texture texture = new Texture();
        // aspect is width over height of the input, measured before any resizing. For 512x1024 it
        // is 0.5, giving scaleX 0.5 and scaleY 1; for 1024x512 it gives scaleX 1 and scaleY 0.5,
        // so the longer side always maps to 1.
        texture.aspect = ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
        if (texture.aspect < 1.0f) {
            texture.scaleX = texture.aspect;
            texture.scaleY = 1.0f;
        } else {
            texture.scaleX = 1.0f;
            texture.scaleY = 1.0f / texture.aspect;
        }
        if (bitmap.getWidth() > maxSize || bitmap.getHeight() > maxSize) {
            // Shrinks the bitmap so its longer side equals maxSize, so 2048x1024 with maxSize=1024
            // becomes 1024x512.
            float scale = ((float) maxSize) / ((float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
            scaled = Bitmap.createScaledBitmap(bitmap, (int) (((float) bitmap.getWidth()) * scale), (int) (((float) bitmap.getHeight()) * scale), true);
        } else {
            scaled = bitmap;
        }
        if (isPowerOfTwo(scaled.getWidth()) && isPowerOfTwo(scaled.getHeight())) {
            bitmap = scaled;
        } else {
            StringBuilder stringBuilder = new StringBuilder("not power 2 ");
            stringBuilder.append(scaled.getHeight()).append(" ").append(scaled.getWidth());
            // Each side goes up to the next power of two: log2(600) is about 9.23, its ceiling is
            // 10, so 600 becomes 1024.
            bitmap = Bitmap.createScaledBitmap(scaled, 1 << ((int) Math.ceil(Math.log((double) scaled.getWidth()) / Math.log(2.0d))), 1 << ((int) Math.ceil(Math.log((double) scaled.getHeight()) / Math.log(2.0d))), true);
            new StringBuilder("now  ").append(bitmap.getHeight()).append(" ").append(bitmap.getWidth());
        }
        int[] textureIds = new int[1];
        gl.glGenTextures(1, textureIds, 0);
        texture.textureId = textureIds[0];
        setTextureParameters(gl, texture.textureId);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        // crop rectangle covering the whole bitmap, flipped vertically
        int[] cropRect = new int[]{0, bitmap.getHeight(), bitmap.getWidth(), -bitmap.getHeight()};
        ((GL11) gl).glTexParameteriv(GL10.GL_TEXTURE_2D, GL11Ext.GL_TEXTURE_CROP_RECT_OES, cropRect, 0);
        int error = gl.glGetError();
        if (error != GL10.GL_NO_ERROR) {
            // A GL error is only logged; the Texture is still returned.
            Log.e("", "Texture Load GLError: " + error);
        }
        // When neither resize step ran, this is the caller's own bitmap, so the caller can no
        // longer use it after this call.
        bitmap.recycle();
        return texture;
    }

    public static void setTextureParameters(GL10 gl, int textureId) {
        // Binding first makes the following parameters apply to texture textureId.
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
        // Uses nearest sampling when shrinking and linear sampling when enlarging; both axes clamp
        // to the edge pixels.
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
        // The environment mode belongs to the texture unit, not the bound texture; REPLACE makes
        // textured fragments take the texture colour alone.
        gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
    }

    private static boolean isPowerOfTwo(int i) {
        // Subtracting 1 and ANDing clears the lowest set bit: 64 gives 63&64=0, so true; 96 gives
        // 95&96=64, so false; 0 also passes.
        return ((i - 1) & i) == 0;
    }
}
