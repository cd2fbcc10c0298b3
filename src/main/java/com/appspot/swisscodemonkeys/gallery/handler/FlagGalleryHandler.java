package com.appspot.swisscodemonkeys.gallery.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import common.ActivityHost;

import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;
import com.appspot.swisscodemonkeys.gallery.view.DefaultFlagActivity;
import com.google.a.p;

import java.io.File;

/**
 * Shows the downloaded item in DefaultFlagActivity first. The gallery result is returned only when
 * that activity reports back.
 */
public class FlagGalleryHandler extends DownloadGalleryHandler {

    private static final String TAG = FlagGalleryHandler.class.getSimpleName();

    /**
     * The superclass constructor has already set cacheDir before this initializer runs.
     */
    protected final File resultFile = new File(this.cacheDir, "result"); 

    public FlagGalleryHandler(final ActivityHost host) {
        super(host);
    }
    
    /** Moves the downloaded file to the result file and returns its Uri */
    @Override
    protected final Uri getResultUri() {
        // Moves the file so that a later download into the same file does not replace the returned
        // content. The result of renameTo is not checked.
        this.downloadFile.renameTo(this.resultFile);
        return Uri.fromFile(this.resultFile);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Request code 1 matches the one used in returnItem. A cancelled result leaves the gallery
        // open.
        if (requestCode == 1) {
            if (resultCode != Activity.RESULT_CANCELED) {
                try {
                    // The returned item comes from the result data, not from the originally
                    // clicked item.
                    final ItemDetails item = ItemDetails.parseFrom(data.getByteArrayExtra("scm.GALLERY_ITEM"));
                    finishWithItem(item);
                } catch (p e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Shows the flag activity for the downloaded item */
    @Override
    protected final void returnItem(final ItemDetails item) {
        final Intent intent = new Intent(this.activity, DefaultFlagActivity.class);
        intent.putExtra("scm.GALLERY_ITEM", item.toByteArray());
        // The flag activity gets the download file, before it is renamed.
        intent.setData(Uri.fromFile(this.downloadFile));
        this.activity.startActivityForResult(intent, 1);
    }

    
    @Override
    public final void onItemPicked(ItemDetails item) {
        // do nothing. Flag handler returns the result as soon as the results from the flag activity arrive.
    }

}
