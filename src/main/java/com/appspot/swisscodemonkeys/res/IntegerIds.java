/*
 * Holds one int constant, equal to StringIds.resId.
 */
package com.appspot.swisscodemonkeys.res;

public final class IntegerIds {
    public static final int resId;

    static {
        resId = 2131034113;
    }
}
