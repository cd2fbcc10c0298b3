/*
 * Decodes a bitmap from a stream that the provider opens anew on every decode call, so a bounds
 * pass and a full pass each read from the start.
 */
package com.appspot.swisscodemonkeys.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Bitmap source that reads bitmap data from a stream provided
 * by a stream provider.
 */
public final class StreamBitmapSource implements BitmapSource
{
    private final BitmapFactory.Options options;
    private final StreamProvider streamProvider;
    private final Rect padding;

    public StreamBitmapSource(BitmapFactory.Options options, StreamProvider streamProvider)
    {
        this.options = options;
        this.streamProvider = streamProvider;
        // No padding rectangle is requested from the decoder.
        this.padding = null;
    }

    @Override
    public Bitmap decode() throws FileNotFoundException
    {
        InputStream stream = streamProvider.openStream();
        try
        {
            Bitmap bitmap = BitmapFactory.decodeStream(stream, padding, options);
            return bitmap;
        }
        finally
        {
            // Closes the stream even when decoding throws, ignoring any error from close.
            BitmapLoader.closeQuietly(stream);
        }
    }
}
