/*
 * Holds fixed string resource identifiers. They are set in a static initializer, so other classes
 * read them at run time rather than inlining them.
 */
package com.appspot.swisscodemonkeys.resources;

public final class StringIds {
    public final static int galleryTitle;
    public final static int flagTitle;
    public final static int searchHint;
    public final static int errorMessage;
    
    static {
        galleryTitle = 2131492973;
        flagTitle = 2131492974;
        searchHint = 2131493107;
        errorMessage = 2131493108;
    }
}
