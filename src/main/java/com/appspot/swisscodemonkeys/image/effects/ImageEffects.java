package com.appspot.swisscodemonkeys.image.effects;

import android.content.Context;

import com.appspot.swisscodemonkeys.image.BitmapPool;

/**
 * Gives access to the shared bitmap pool.
 */
public class ImageEffects
{
    public final BitmapPool bitmapPool;

    public ImageEffects(Context context)
    {
        bitmapPool = BitmapPool.getInstance();
    }
}
