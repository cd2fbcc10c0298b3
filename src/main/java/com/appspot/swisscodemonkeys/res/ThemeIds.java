/*
 * Holds a single int constant assigned in the static block.
 */
package com.appspot.swisscodemonkeys.res;

public final class ThemeIds {
    public static final int resId;

    static {
        resId = 2131230753;
    }
}
