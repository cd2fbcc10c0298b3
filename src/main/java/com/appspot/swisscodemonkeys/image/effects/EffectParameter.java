/*
 * Shared base of FloatParameter and ColorParameter. Only ColorParameter adds a field of its own;
 * both keep their name, value and range here.
 */
package com.appspot.swisscodemonkeys.image.effects;

/**
 * A named setting of an ImageEffect with its current value and range.
 */
public class EffectParameter
{
    public final String name;
    public Float value;
    public float minValue;
    public float maxValue;

    public EffectParameter(String name, float value, float minValue, float maxValue)
    {
        this.name = name;
        this.value = value;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
