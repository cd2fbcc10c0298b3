/*
 * Holds three int constants set once in the static block; stateC equals
 * DrawableIds.drawableDivider.
 */
package com.appspot.swisscodemonkeys.misc;

public final class DrawableStates {
    public static final int stateA;
    public static final int stateB;
    public static final int stateC;

    static {
        stateA = 2130837625;
        stateB = 2130837634;
        stateC = 2130837653;
    }
}
