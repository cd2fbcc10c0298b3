package com.appspot.swisscodemonkeys.image;

import android.graphics.Bitmap;

import java.io.FileNotFoundException;

/**
 * Source of data for decoding a bitmap.
 */
public interface BitmapSource
{
    /**
     * Decodes the bitmap using the decoder settings provided by the
     * holder. To guess an appropriate sampling factor the holder
     * first loads the bitmap bounds by providing an options instance
     * whose <code>inJustDecodeBounds</code> flag is set.
     * 
     * @return A new bitmap instance, either with or without actual pixel data.
     * @throws FileNotFoundException If no data could be provided for this bitmap source.
     */
    public abstract Bitmap decode() throws FileNotFoundException;
}
