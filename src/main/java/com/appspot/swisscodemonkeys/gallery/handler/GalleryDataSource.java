package com.appspot.swisscodemonkeys.gallery.handler;

import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;

import mopub.ads.LoadException;
import mopub.ads.list.LoadResult;

public interface GalleryDataSource {

    /**
     * Returns one page of results and throws LoadException when loading fails.
     */
    public LoadResult search() throws LoadException;

    public void setLoggingEnabled(final boolean enabled);
    
    /** 
     * Record the fact that the item was actually displayed to the user.
     */
    public void recordImpression(ItemDetails item);
}
