package com.appspot.swisscodemonkeys.image;

import android.graphics.Bitmap;

/**
 * Callback for asynchronous load operation.
 */
public interface LoadCallback
{
    /**
     * error is non-null only when decoding threw; bitmap can be null in either case.
     */
    public void onLoaded(Bitmap bitmap, Throwable error);

}
