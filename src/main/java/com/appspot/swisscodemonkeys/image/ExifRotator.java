/*
 * Maps an image's EXIF orientation tag to a clockwise angle and turns bitmaps by such an angle.
 * The path overload reads the file directly, while the URI overload opens a stream through the
 * content resolver. Both end in toDegrees. Because a read error yields 0, the result can always go
 * straight to rotateBitmap.
 */
package com.appspot.swisscodemonkeys.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the exif orientation of an image and rotates bitmaps upright.
 */
public class ExifRotator
{
    /** Clockwise degrees for the file's exif orientation; 0 if it has none or can't be read. */
    public int getRotation(String path)
    {
        try
        {
            return toDegrees(new ExifInterface(path));
        }
        catch (IOException e)
        {
            return 0;
        }
    }

    public int getRotation(Context context, Uri uri)
    {
        // The stream is closed in finally whether reading worked or not.
        InputStream stream = null;
        try
        {
            stream = context.getContentResolver().openInputStream(uri);
            return toDegrees(new ExifInterface(stream));
        }
        catch (IOException e)
        {
            return 0;
        }
        finally
        {
            if (stream != null)
            {
                BitmapLoader.closeQuietly(stream);
            }
        }
    }

    private static int toDegrees(ExifInterface exif)
    {
        // A missing tag reads as normal. Only the three plain rotations are mapped; mirrored or
        // transposed orientations fall to default and give 0.
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL))
        {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    /** Returns a new bitmap rotated clockwise by degrees; the source is left as it is. */
    public Bitmap rotateBitmap(Bitmap bitmap, int degrees)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Rotating by 90 or 270 swaps the sides, so a 400x300 bitmap comes out 300x400. The final
        // true filters the result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
