package com.appspot.swisscodemonkeys.gallery.cache;

/**
 * A URL and a cacheable flag, both fixed at construction.
 */
public final class Snapshot
{

    public Snapshot(String s, boolean flag)
    {
        url = s;
        cacheable = flag;
    }

    public final boolean cacheable;
    public final String url;
}
