/*
 * Base class for gallery event handlers tied to a host activity. It keeps the activity and an
 * ErrorHandler built from the host; the result and pick callbacks do nothing unless a subclass
 * overrides them.
 */
package com.appspot.swisscodemonkeys.gallery.handler;

import android.app.Activity;
import android.content.Intent;

import common.ActivityHost;

import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;
import com.appspot.swisscodemonkeys.gallery.view.ErrorHandler;

public abstract class BaseActivityHandler implements GalleryEventListener {
    
    public final Activity activity;
    public final ErrorHandler errorHandler;
    
    public BaseActivityHandler(ActivityHost host) {
        activity = host.getHostActivity();
        errorHandler = new ErrorHandler(host);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
    
    @Override
    public void onItemPicked(ItemDetails item) {}

}
