/*
 * Receives a bitmap load result for a GalleryItemRequest. An error is reported and the activity
 * finishes; otherwise the bitmap is shown in the request's view.
 */
package com.appspot.swisscodemonkeys.gallery.handler;

import android.graphics.Bitmap;

import com.appspot.swisscodemonkeys.image.LoadCallback;

public final class BitmapLoadCallback implements LoadCallback {
    
    final GalleryItemRequest owner;
    public BitmapLoadCallback(GalleryItemRequest request) {
        owner = request;
    }
    
    @Override
    public final void onLoaded(Bitmap bitmap, Throwable error) {
        if (error != null) {
            owner.errorHandler.handleError(error);
            owner.activity.finish();
        } else {
            owner.itemView.showImage(bitmap);
        }
    }
}
