package com.appspot.swisscodemonkeys.gallery.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import common.ActivityHost;

import com.appspot.swisscodemonkeys.gallery.cache.CacheDirProvider;
import com.appspot.swisscodemonkeys.gallery.cache.Downloader;
import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;

import java.io.File;

/**
 * Downloads a clicked item to a cache file, then finishes the activity with RESULT_OK and the
 * file's URI.
 */
public class DownloadGalleryHandler extends BaseActivityHandler {
    
    private static final String TAG = DownloadGalleryHandler.class.getSimpleName();
    
    /** The downloader for saving the remote file to local */
    protected final Downloader downloader = new Downloader();

    /** The file where we will store the content that we download */
    protected final File downloadFile;
    
    /** The cache directory we're going to use for temporary files. */
    protected final File cacheDir;
    
    public DownloadGalleryHandler(ActivityHost host) {
        super(host);
        // cacheDir must be set before downloadFile, which depends on it.
        cacheDir = new CacheDirProvider(activity).getCacheDir();
        // The file name is fixed, so each download overwrites the previous one.
        downloadFile = new File(this.cacheDir, "download"); 
    }
    
    /** Return the URI to return to the calling activity. 
     * Default impl. returns a File Uri to the downloaded file */
    protected Uri getResultUri() {
        return Uri.fromFile(this.downloadFile);
    }
    
    /** handle successful download. 
     * Default impl. returns the result URI */
    protected void returnItem(ItemDetails item) {
        finishWithItem(item);
    }

    /** show progress and download the item */
    @Override
    public final void onItemClicked(final ItemDetails item) {
        // The progress dialog is dismissed by DownloadCallback on both success and failure.
        this.errorHandler.showProgress();
        this.downloader.download(
                item.getAttribution(), this.downloadFile,
                new DownloadCallback(this, item));
    }
    
    protected final void finishWithItem(ItemDetails item) {
        Intent intent = new Intent();
        // getResultUri may have side effects in subclasses and runs before setResult.
        intent.setData(this.getResultUri());
        // Callers read the item bytes from "extra_gallery_item".
        intent.putExtra("extra_gallery_item", item.toByteArray());
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
    
}
