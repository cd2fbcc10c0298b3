package com.appspot.swisscodemonkeys.gl;

import android.graphics.Bitmap;
import android.opengl.GLUtils;
import android.util.Log;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public final class TextureLoader {
    public static Texture loadTexture(GL10 gl, Bitmap bitmap, int i) {
        Bitmap scaled;
        Texture texture = new Texture();
        // For 200x100, aspect is 2, which gives scaleX 1 and scaleY 0.5. The longer side always
        // gets 1.
        texture.aspect = ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
        if (texture.aspect < 1.0f) {
            texture.scaleX = texture.aspect;
            texture.scaleY = 1.0f;
        } else {
            texture.scaleX = 1.0f;
            texture.scaleY = 1.0f / texture.aspect;
        }
        if (bitmap.getWidth() > i || bitmap.getHeight() > i) {
            // Shrinks the bitmap so its longer side equals i, so 2048x1024 with i=1024 becomes
            // 1024x512.
            float scale = ((float) i) / ((float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
            scaled = Bitmap.createScaledBitmap(bitmap, (int) (((float) bitmap.getWidth()) * scale), (int) (((float) bitmap.getHeight()) * scale), true);
        } else {
            scaled = bitmap;
        }
        if (isPowerOfTwo(scaled.getWidth()) && isPowerOfTwo(scaled.getHeight())) {
            bitmap = scaled;
        } else {
            StringBuilder stringBuilder = new StringBuilder("not power 2 ");
            stringBuilder.append(scaled.getHeight()).append(" ").append(scaled.getWidth());
            // Rounds each side up to a power of two, so 300x200 becomes 512x256. The aspect fields
            // keep the original ratio.
            bitmap = Bitmap.createScaledBitmap(scaled, 1 << ((int) Math.ceil(Math.log((double) scaled.getWidth()) / Math.log(2.0d))), 1 << ((int) Math.ceil(Math.log((double) scaled.getHeight()) / Math.log(2.0d))), true);
            new StringBuilder("now  ").append(bitmap.getHeight()).append(" ").append(bitmap.getWidth());
        }
        int[] textureIds = new int[1];
        gl.glGenTextures(1, textureIds, 0);
        texture.textureId = textureIds[0];
        // This call also binds the texture, and texImage2D below depends on that binding.
        setTextureParameters(gl, texture.textureId);
        GLUtils.texImage2D(3553, 0, bitmap, 0);
        // crop rectangle covering the whole bitmap, flipped vertically
        int[] cropRect = new int[]{0, bitmap.getHeight(), bitmap.getWidth(), -bitmap.getHeight()};
        ((GL11) gl).glTexParameteriv(3553, 35741, cropRect, 0);
        i = gl.glGetError();
        if (i != 0) {
            Log.e("", "Texture Load GLError: " + i);
        }
        // Recycles the uploaded bitmap. When no rescaling happened, that is the caller's bitmap,
        // which must not be used afterwards.
        bitmap.recycle();
        return texture;
    }

    public static void setTextureParameters(GL10 gl, int i) {
        // Binding first makes the following parameters apply to texture i.
        gl.glBindTexture(3553, i);
        gl.glTexParameterf(3553, 10241, 9728.0f);
        gl.glTexParameterf(3553, 10240, 9729.0f);
        gl.glTexParameterf(3553, 10242, 33071.0f);
        gl.glTexParameterf(3553, 10243, 33071.0f);
        gl.glTexEnvf(8960, 8704, 7681.0f);
    }

    private static boolean isPowerOfTwo(int i) {
        // This also returns true for 0.
        return ((i - 1) & i) == 0;
    }
}
