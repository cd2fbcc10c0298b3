/*
 * Holds four int constants, each assigned once in the static block; drawableDivider has the same
 * value as DrawableStates.stateC.
 */
package com.appspot.swisscodemonkeys.drawables;

public final class DrawableIds {
    public static final int drawableBack;
    public static final int drawableDivider;
    public static final int drawablePressed;
    public static final int drawableSelected;

    static {
        drawableBack = 2130837595;
        drawablePressed = 2130837596;
        drawableDivider = 2130837653;
        drawableSelected = 2130837658;
    }
}
