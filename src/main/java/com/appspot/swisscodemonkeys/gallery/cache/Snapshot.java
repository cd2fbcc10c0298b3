package com.appspot.swisscodemonkeys.gallery.cache;

/**
 * A name and a no-derivatives licence filter flag, both fixed at construction.
 */
public final class Snapshot
{

    public Snapshot(String name, boolean withNoDerivs)
    {
        this.name = name;
        this.withNoDerivs = withNoDerivs;
    }

    public final boolean withNoDerivs;
    public final String name;
}
