package com.appspot.swisscodemonkeys.effects.view;

/**
 * An action shown over the effect preview. ModifyEffectView keeps the one it is given.
 */
public interface OverlayAction {
}
