/*
 * Holds three int constants, each assigned once in the static block.
 */
package com.appspot.swisscodemonkeys.res;

public final class ColorIds {
    public static final int accentColorId;
    public static final int primaryColorId;
    public static final int textColorId;

    static {
        primaryColorId = 2130903068;
        accentColorId = 2130903079;
        textColorId = 2130903088;
    }
}
