package com.appspot.swisscodemonkeys.wallpaper;

import android.graphics.Bitmap;

import common.DialogUtils;
import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;
import com.appspot.swisscodemonkeys.image.LoadCallback;

/**
 * Final step after the bitmap decode. It closes the progress dialog that PickCallback reopened.
 */
final class DecodeCallback implements LoadCallback {
    final CropResultHandler activity;
    final ItemDetails item;

    DecodeCallback(CropResultHandler loadImageActivity, ItemDetails itemDetails) {
        this.activity = loadImageActivity;
        this.item = itemDetails;
    }

    @Override
    public final void onLoaded(Bitmap bitmap, Throwable throwable) {
        String tag = CropResultHandler.TAG;
        new StringBuilder("onBitmapDecoded: ").append(bitmap).append(", throwable: ").append(throwable);
        DialogUtils.dismiss(this.activity.galleryView.progressDialog);
        // Only a decode without a throwable reaches finishCrop, so finishCrop never sees a failed
        // load.
        if (throwable != null) {
            this.activity.galleryView.handleError(throwable);
        } else {
            this.activity.finishCrop(this.item, bitmap);
        }
    }
}
