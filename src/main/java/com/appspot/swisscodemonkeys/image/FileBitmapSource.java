/*
 * Decodes a file through BitmapFactory with options shared with the caller, so one instance serves
 * both a bounds-only pass and a full pass.
 */
package com.appspot.swisscodemonkeys.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

/**
 * Bitmap source that reads bitmap data from the given file.
 */
public final class FileBitmapSource implements BitmapSource
{
    private final File file;
    private final BitmapFactory.Options options;

    public FileBitmapSource(File file, BitmapFactory.Options options)
    {
        this.file = file;
        this.options = options;
    }

    @Override
    public Bitmap decode()
    {
        try
        {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getCanonicalPath(), options);
            // A null result is expected while only bounds are decoded; in a full decode it becomes
            // an IOException.
            if (!options.inJustDecodeBounds && bitmap == null)
            {
                String fileName = file == null ? "null" : file.getCanonicalPath();
                IOException exception = new IOException(
                        "BitmapFactory.decodeFile returned null for file " + fileName);
                sneakyThrow(exception);
            }
            return bitmap;
        }
        catch (Throwable t)
        {
            // Every failure, checked or not, leaves decode unwrapped, though the method declares
            // no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    /** Rethrows the given throwable without declaring checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
    {
        // Returning RuntimeException lets callers write throw sneakyThrow(t), so the compiler sees
        // that path end.
        throw (T) t;
    }
}
