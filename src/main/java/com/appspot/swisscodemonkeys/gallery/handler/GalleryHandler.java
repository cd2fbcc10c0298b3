package com.appspot.swisscodemonkeys.gallery.handler;

import android.content.Intent;

/**
 * Combines tab selection, paged loading and event handling for the gallery screen.
 */
public interface GalleryHandler extends CategoryTabs, GalleryDataSource, GalleryEventListener {

    /** check whether any search intent has arrived */
    void onNewIntent(final Intent intent);

    
}
