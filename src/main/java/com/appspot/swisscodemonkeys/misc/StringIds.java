/*
 * Holds one int constant, equal to IntegerIds.resId.
 */
package com.appspot.swisscodemonkeys.misc;

public final class StringIds {
    public static final int resId;

    static {
        resId = 2131034113;
    }
}
