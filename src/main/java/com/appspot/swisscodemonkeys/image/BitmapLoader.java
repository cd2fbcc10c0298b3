package com.appspot.swisscodemonkeys.image;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;

/**
 * Loads bitmap from local sources and downsamples to avoid out of memory
 * errors. Uses exif information to properly handle rotated images.
 */
@TargetApi(Build.VERSION_CODES.DONUT)
public class BitmapLoader
{
    static final String logTag = BitmapLoader.class.getSimpleName();

    private SampleSizeStrategy sampleSizeStrategy;
    private int minWidth;
    private int minHeight;
    private int maxWidth;
    private int maxHeight;
    private boolean useExifRotation = true;
    private boolean strictRotation = true;

    // The following members are modified during decoding.

    public BitmapFactory.Options decodeOptions;
    /**
     * Start at the max size in prepare() and shrink after each OutOfMemoryError; the sample size
     * strategy reads them.
     */
    int targetWidth;
    int targetHeight;

    public BitmapLoader()
    {
    }

    /**
     * Convenience method for closing a stream whilst ignoring any exceptions.
     */
    public static void closeQuietly(Closeable stream)
    {
        try
        {
            stream.close();
        }
        catch (Throwable t)
        {
            // Ignored.
        }
    }

    /** Creates an Options instance for decoding with purgeable backing buffers. */
    public static BitmapFactory.Options createPurgeableOptions()
    {
        BitmapFactory.Options options = BitmapLoader.createDefaultOptions();
        options.inPurgeable = true;
        options.inInputShareable = true;
        return options;
    }

    private static BitmapFactory.Options createDefaultOptions()
    {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inDither = false;
        o.inScaled = false;
        o.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return o;
    }

    /**
     * prepare() must run first: it creates decodeOptions when null, and createSource hands that
     * same Options instance to the file source.
     */
    public final Bitmap load(File file) throws FileNotFoundException
    {
        prepare();
        return decodeSource(createSource(file));
    }

    public final void setMaxSize(int size)
    {
        maxWidth = size;
        maxHeight = size;
    }

    public final void setMinSize(int size)
    {
        minWidth = size;
        minHeight = size;
    }

    /**
     * Decodes on a background task without calling prepare(), so this loader must already be
     * prepared and the source must share its decodeOptions.
     */
    public final void executeAsync(BitmapSource source, LoadCallback callback)
    {
        new BitmapDecodeTask(this, callback).execute(new BitmapSource[] { source });
    }

    /**
     * Decodes the bitmap from the given source, applying
     * basic subsampling to maximize the resulting bitmap size
     * within the given limits.
     */
    protected final Bitmap decodeSource(BitmapSource source) throws FileNotFoundException
    {
        // Each pass reads the bounds, lets the strategy set inSampleSize, and then decodes the
        // pixels through the same decodeOptions.
        while (true)
        {
            try
            {
                // Reset so a factor from an earlier attempt does not carry into the bounds pass.
                decodeOptions.inSampleSize = 1;
                decodeOptions.inJustDecodeBounds = true;
                source.decode();
                sampleSizeStrategy.computeSampleSize(this, decodeOptions.outWidth,
                        decodeOptions.outHeight);

                decodeOptions.inJustDecodeBounds = false;
                return source.decode();
            }
            catch (OutOfMemoryError err)
            {
                System.gc();

                // The factor is sqrt(2)/2, which halves the area on each retry: 1000 becomes 707,
                // then 500.
                int previousWidth = targetWidth;
                int previousHeight = targetHeight;
                targetWidth = Math.round((float)targetWidth * (float)Math.sqrt(2) / 2);
                targetHeight = Math.round((float)targetHeight * (float)Math.sqrt(2) / 2);
                // Once either side falls below its minimum, or neither side can shrink any
                // further, the error is rethrown to the caller.
                if (targetWidth >= minWidth && targetHeight >= minHeight
                        && (targetWidth < previousWidth || targetHeight < previousHeight))
                {
                    continue;
                }
                else
                {
                    throw err;
                }
            }
        }
    }

    public final void prepare()
    {
        if (decodeOptions == null)
        {
            decodeOptions = createDefaultOptions();
        }
        if (sampleSizeStrategy == null)
        {
            sampleSizeStrategy = new FitSampleSizeStrategy();
        }
        // Every load starts again from the full limits, not from a size shrunk by an earlier
        // failure.
        targetWidth = maxWidth;
        targetHeight = maxHeight;
    }

    public final BitmapSource createSource(File file)
    {
        BitmapSource source = new FileBitmapSource(file, decodeOptions);

        if (useExifRotation)
        {
            // Exif rotation is read once, when the source is created and before any decoding.
            source = new RotatingBitmapSource(source, strictRotation);
            ((RotatingBitmapSource)source).rotationDegrees =
                    ((RotatingBitmapSource)source).rotator.getRotation(file.getAbsolutePath());
        }
        return source;
    }
}
