/*
 * Finishes a download started by DownloadGalleryHandler.onItemClicked. The progress dialog is
 * dismissed either way; a non-null Throwable state goes to the error handler, and null passes the
 * item to returnItem.
 */
package com.appspot.swisscodemonkeys.gallery.handler;

import common.AdLoadCallback;
import common.DialogUtils;

import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;

final class DownloadCallback implements AdLoadCallback {

    final ItemDetails item;
    final DownloadGalleryHandler owner;

    DownloadCallback(final DownloadGalleryHandler owner, final ItemDetails item) {
        this.owner = owner;
        this.item = item;
    }
    
    @Override
    public final void onResult(final Object state) {
        final Throwable error = (Throwable)state;
        DialogUtils.dismiss(this.owner.errorHandler.progressDialog);
        if (error != null) {
            this.owner.errorHandler.handleError(error);
        } else {
            this.owner.returnItem(this.item);
        }
    }
}
