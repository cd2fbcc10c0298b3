/*
 * Listener that an ImageAnimator calls once per update and once at the end.
 */
package com.appspot.swisscodemonkeys.effects;

/**
 * Told after each step of an ImageAnimator; finished is true for the last one.
 */
public interface AnimationCallback {
    void onAnimationStep(boolean finished);
}
