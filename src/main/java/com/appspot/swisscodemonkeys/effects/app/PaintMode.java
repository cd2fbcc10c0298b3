/*
 * Enum whose value selects how touches on the paint view act.
 */
package com.appspot.swisscodemonkeys.effects.app;

/**
 * What a touch on an EffectPaintView does: move the image, or paint colour or effect.
 */
public enum PaintMode {
  MOVE, PAINT_COLOR, PAINT_EFFECT
}
