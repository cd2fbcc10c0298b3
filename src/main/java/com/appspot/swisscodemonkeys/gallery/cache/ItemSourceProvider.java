package com.appspot.swisscodemonkeys.gallery.cache;

public interface ItemSourceProvider
{

    /**
     * Returns the current Snapshot, a URL with its cacheable flag.
     */
    public abstract Snapshot getSnapshot();
}
