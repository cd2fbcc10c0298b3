/*
 * Bundles what a gallery item screen needs from its host: the activity, the item decoded from the
 * intent's "scm.GALLERY_ITEM" bytes, the intent's data URI, an error handler and the display view.
 * It also prepares a BitmapLoader; BitmapLoadCallback later reads this request's error handler,
 * activity and view.
 */
package com.appspot.swisscodemonkeys.gallery.handler;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import common.ActivityHost;

import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;
import com.appspot.swisscodemonkeys.gallery.view.ErrorHandler;
import com.appspot.swisscodemonkeys.gallery.view.FlagDisplay;
import com.appspot.swisscodemonkeys.image.BitmapLoader;
import com.google.a.p;

public class GalleryItemRequest {
    
    private static final String TAG = GalleryItemRequest.class.getSimpleName();
    
    public final Activity activity;
    public final ItemDetails item;
    public final Uri dataUri;
    public final BitmapLoader imageLoader;

    final ErrorHandler errorHandler;
    public final FlagDisplay itemView;
    
    public GalleryItemRequest(ActivityHost host, FlagDisplay view) {
        activity = host.getHostActivity();
        errorHandler = new ErrorHandler(host);
        // The activity must already be assigned here, because parseItem reads its intent.
        item = parseItem();
        itemView = view;
        dataUri = activity.getIntent().getData();
        BitmapLoader loader = new BitmapLoader();
        BitmapFactory.Options options = BitmapLoader.createPurgeableOptions();
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, halving decode memory but
        // dropping alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        loader.decodeOptions = options;
        // These size limits are passed to the loader along with the purgeable RGB_565 options.
        loader.setMaxSize(800);
        loader.setMinSize(200);
        imageLoader = loader;
    }

    /** Parses the gallery item passed in the intent. */
    private ItemDetails parseItem() {
        ItemDetails item;
        try {
            item = ItemDetails.parseFrom(activity.getIntent().getByteArrayExtra("scm.GALLERY_ITEM"));
        } catch (p e) {
            // A parse failure turns into an unchecked exception, so constructing the request fails
            // instead of leaving item null.
            throw new RuntimeException("Should never happen: "+e.getMessage(), e);
        }
        return item;
    }

}
