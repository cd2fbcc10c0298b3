/*
 * Holds fixed layout resource identifiers. They are set in a static initializer, so they are not
 * compile-time constants.
 */
package com.appspot.swisscodemonkeys.resources;

public final class LayoutIds {
    public final static int galleryLayout;
    public final static int itemLayout;
    public final static int flagLayout;

    static {
        galleryLayout = 2130903081;
        itemLayout = 2130903082;
        flagLayout = 2130903091;
    }
}
