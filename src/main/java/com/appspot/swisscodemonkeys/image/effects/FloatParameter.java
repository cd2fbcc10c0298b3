/*
 * Passes name, starting value and range straight to EffectParameter. No check keeps value inside
 * minValue..maxValue.
 */
package com.appspot.swisscodemonkeys.image.effects;

/**
 * A number in minValue..maxValue, edited with a slider.
 */
public class FloatParameter extends EffectParameter
{
    public FloatParameter(String name, float value, float minValue, float maxValue)
    {
        super(name, value, minValue, maxValue);
    }
}
