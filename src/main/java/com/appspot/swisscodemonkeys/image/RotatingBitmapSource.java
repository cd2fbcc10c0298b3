package com.appspot.swisscodemonkeys.image;

import android.graphics.Bitmap;

import java.io.FileNotFoundException;

/**
 * Bitmap source that wraps another source and rotates the bitmap
 * from this source after decoding it.
 */
final class RotatingBitmapSource implements BitmapSource
{
    private final BitmapSource source;
    /**
     * Set by createSource from the file's exif data; 0 means no rotation.
     */
    int rotationDegrees;
    final ExifRotator rotator;
    private final boolean strictRotation;

    public RotatingBitmapSource(BitmapSource source, boolean strictRotation)
    {
        this.source = source;
        this.strictRotation = strictRotation;
        rotator = new ExifRotator();
    }

    @Override
    public Bitmap decode() throws FileNotFoundException
    {
        Bitmap bitmap = source.decode();

        // A bounds-only pass yields a null bitmap, so only the full decode is rotated.
        if (bitmap != null && rotationDegrees != 0)
        {
            try
            {
                bitmap = rotator.rotateBitmap(bitmap, rotationDegrees);
            }
            catch (java.lang.OutOfMemoryError ex)
            {
                // When strict, the error reaches BitmapLoader.decodeSource, which retries at a
                // smaller size.
                if (strictRotation)
                {
                    throw ex;
                }
                // Otherwise the unrotated bitmap is returned.
            }
        }

        return bitmap;
    }

}
