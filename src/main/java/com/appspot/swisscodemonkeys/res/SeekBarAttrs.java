/*
 * Holds one int constant, equal to StyleableAttrs.singleAttr2's element.
 */
package com.appspot.swisscodemonkeys.res;

public final class SeekBarAttrs {
    public static final int resId;

    static {
        resId = 2130772066;
    }
}
