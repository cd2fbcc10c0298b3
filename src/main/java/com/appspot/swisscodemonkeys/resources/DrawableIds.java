/*
 * Holds a fixed drawable resource identifier, set in a static initializer.
 */
package com.appspot.swisscodemonkeys.resources;

public final class DrawableIds {
    public final static int placeholder;

    static {
        placeholder = 2130837653;
    }
}
