package com.appspot.swisscodemonkeys.gallery.cache;

public interface ItemSourceProvider
{

    /**
     * Returns the current Snapshot, a name with its no-derivatives licence filter flag.
     */
    public abstract Snapshot getSnapshot();
}
