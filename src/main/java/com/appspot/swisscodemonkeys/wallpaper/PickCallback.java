/*
 * Handles the result of fetching an item's image into a local file. On failure it shows either a
 * storage toast or a generic error toast. When the activity was started to return content, it
 * hands back the file's URI as its result and finishes. Otherwise it shows the progress dialog
 * again and starts an asynchronous decode; the DecodeCallback dismisses that dialog later and
 * begins cropping.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import ad.view.ScmAnalytics;
import common.AdLoadCallback;
import common.DialogUtils;
import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.gallery.cache.HtmlUtil;
import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;
import com.appspot.swisscodemonkeys.image.BitmapLoader;

import java.io.File;

final class PickCallback implements AdLoadCallback {
    final CropResultHandler handler;
    final ItemDetails item;
    final File file;

    PickCallback(CropResultHandler handler, ItemDetails itemDetails, File localImage) {
        this.handler = handler;
        this.item = itemDetails;
        this.file = localImage;
    }

    @Override
    public final void onResult(Object result) {
        // The result is a Throwable, or null on success; any other object would fail this cast.
        Throwable t = (Throwable) result;
        DialogUtils.dismiss(this.handler.errorHandler.progressDialog);
        CropResultHandler crh = this.handler;
        ItemDetails itemDetails = this.item;
        File localImage = this.file;
        if (t != null) {
            // A failure while external storage is unmounted gets the more specific message.
            if (!HtmlUtil.isExternalStorageMounted()) {
                Toast.makeText(crh.errorHandler.host.getHostActivity(), R.string.storageUnavailable, Toast.LENGTH_LONG).show();
            } else {
                crh.errorHandler.showErrorToast();
            }
        } else if (TextUtils.equals(crh.activity.getIntent().getAction(), Intent.ACTION_GET_CONTENT)) {
            ScmAnalytics.trackEvent("browse", "pick", itemDetails.getIconUrl(), 1L);
            Intent intent = new Intent();
            // The caller receives a file URI for the local copy, not the item's remote URL.
            intent.setData(Uri.fromFile(localImage));
            crh.activity.setResult(Activity.RESULT_OK, intent);
            crh.activity.finish();
        } else {
            crh.errorHandler.showProgress();
            BitmapLoader bitmapLoader = crh.bitmapLoader;
            DecodeCallback callback = new DecodeCallback(crh, itemDetails);
            // The shared loader is prepared before the new source is created and queued.
            bitmapLoader.prepare();
            bitmapLoader.executeAsync(bitmapLoader.createSource(localImage), callback);
        }
    }
}
