/*
 * Holds one int constant, which ColorPickerDialog passes to setTitle.
 */
package com.appspot.swisscodemonkeys.ui;

public final class LayoutRoot {
    public static final int resId;

    static {
        resId = 2131492977;
    }
}
