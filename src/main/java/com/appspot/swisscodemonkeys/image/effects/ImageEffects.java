/*
 * Holds the pool from BitmapPool.getInstance, builds fresh effect instances by name, and makes
 * square thumbnails and scaled copies of images. The thumbnails come from the same pool as effect
 * results. getEffect knows only TintEffect.
 */
package com.appspot.swisscodemonkeys.image.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;

import com.appspot.swisscodemonkeys.image.BitmapPool;

/**
 * Gives access to the shared bitmap pool and to the effects by name.
 */
public class ImageEffects
{
    public final BitmapPool bitmapPool;

    public ImageEffects(Context context)
    {
        bitmapPool = BitmapPool.getInstance();
    }

    /** Returns a new instance of the named effect, or null if there is none of that name. */
    public ImageEffect getEffect(String name)
    {
        // New instances on every call, so parameter changes on one returned effect do not reach
        // the next caller.
        ImageEffect[] all = {new TintEffect()};
        for (ImageEffect effect : all)
        {
            if (effect.getName().equals(name))
            {
                return effect;
            }
        }
        return null;
    }

    /** The largest centred square of the image, scaled to size x size. */
    public Bitmap createThumbnail(Bitmap image, int size)
    {
        // Example: a 400x300 image gives side 300, left 50 and top 0, so columns 50..350 are
        // scaled to size x size.
        int side = Math.min(image.getWidth(), image.getHeight());
        int left = (image.getWidth() - side) / 2;
        int top = (image.getHeight() - side) / 2;
        Bitmap thumbnail = bitmapPool.obtain(size, size);
        bitmapPool.canvasFor(thumbnail).drawBitmap(image, new Rect(left, top, left + side, top + side),
            new Rect(0, 0, size, size), new Paint(Paint.FILTER_BITMAP_FLAG));
        return thumbnail;
    }

    /** A filtered copy of the bitmap with both sides multiplied by factor. */
    public static Bitmap scaleBitmap(Bitmap bitmap, float factor)
    {
        // Sides are rounded, so factor 0.5 on 101x75 gives 51x38, since 50.5 and 37.5 both round
        // up.
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * factor),
            Math.round(bitmap.getHeight() * factor), true);
    }
}
