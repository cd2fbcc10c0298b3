package com.appspot.swisscodemonkeys.image;

import android.graphics.Bitmap;

import common.BackgroundTask;

/**
 * Convenience task for decoding a bitmap asynchronously.
 */
final class BitmapDecodeTask extends BackgroundTask {
	
    /**
     * Every Throwable is caught, so the callback always runs with either a result or the error.
     */
    final BitmapLoader loader;
    final LoadCallback callback;

    /** Any exception encountered during execution, or null. */
    private Throwable error;

	BitmapDecodeTask(BitmapLoader loader, LoadCallback callback) {
		super();
		this.loader = loader;
		this.callback = callback;
	}

    /**
     * Decodes the bitmap from the given source, applying
     * basic subsampling to maximize the resulting bitmap size
     * within the given limits.
     */
    private Bitmap decodeSource(BitmapSource... sources)
    {
        Bitmap bitmap = null;
        try
        {
            // Only the first source is decoded; any others are ignored.
            bitmap = loader.decodeSource(sources[0]);
            return bitmap;
        }
        catch (Throwable e)
        {
            this.error = e;
            return bitmap;
        }
    }

    @Override
    protected final Object doInBackground(Object[] os)
    {
        return decodeSource((BitmapSource[]) os);
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        Bitmap bitmap = (Bitmap) result;
        // error stays null on success; if decoding threw, the bitmap is null.
        callback.onLoaded(bitmap, error);
    }
}
