package com.appspot.swisscodemonkeys.gallery.handler;

import android.content.Intent;

import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;

/**
 * BaseActivityHandler leaves onItemClicked abstract, so every concrete handler must implement it.
 */
public interface GalleryEventListener {
    
    /** forward the onActivityResult call */
    void onActivityResult(int requestCode, int resultCode, Intent data);
    
    /** called when an item has been picked. */
    void onItemPicked(final ItemDetails item);
    
    /** called when the item has been clicked. */
    void onItemClicked(ItemDetails item);
    
}
