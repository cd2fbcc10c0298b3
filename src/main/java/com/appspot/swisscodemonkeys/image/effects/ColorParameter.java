/*
 * Keeps the colour as an int in color. The float value and range handed to the superclass are a
 * constant 0 in 0..1.
 */
package com.appspot.swisscodemonkeys.image.effects;

/**
 * A colour, edited with the colour picker.
 */
public class ColorParameter extends EffectParameter
{
    public int color;

    public ColorParameter(String name, int color)
    {
        super(name, 0f, 0f, 1f);
        this.color = color;
    }
}
