/*
 * Holds two int constants; ColorPickerDialog inflates layoutPicker as its content.
 */
package com.appspot.swisscodemonkeys.ui;

public final class LayoutIds {
    public static final int layoutPanel;
    public static final int layoutPicker;

    static {
        layoutPicker = 2130903072;
        layoutPanel = 2130903078;
    }
}
