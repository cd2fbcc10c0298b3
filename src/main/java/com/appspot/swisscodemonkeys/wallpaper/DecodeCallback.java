/*
 * Handles the end of an asynchronous bitmap decode. It closes the progress dialog that was opened
 * before decoding. It then passes a failure to the error handler, or passes the bitmap and its
 * item to the crop step of the shared CropResultHandler.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.graphics.Bitmap;

import common.DialogUtils;
import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;
import com.appspot.swisscodemonkeys.image.LoadCallback;

final class DecodeCallback implements LoadCallback {
    final CropResultHandler handler;
    final ItemDetails item;

    DecodeCallback(CropResultHandler handler, ItemDetails itemDetails) {
        this.handler = handler;
        this.item = itemDetails;
    }

    @Override
    public final void onLoaded(Bitmap bitmap, Throwable throwable) {
        new StringBuilder("onBitmapDecoded: ").append(bitmap).append(", throwable: ").append(throwable);
        // The dialog is dismissed before the branch, so it closes whether decoding failed or not.
        DialogUtils.dismiss(this.handler.errorHandler.progressDialog);
        // Only a decode without a throwable reaches startCrop, so startCrop never sees a failed
        // load.
        if (throwable != null) {
            this.handler.errorHandler.handleError(throwable);
        } else {
            this.handler.startCrop(this.item, bitmap);
        }
    }
}
