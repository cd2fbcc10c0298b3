/*
 * Drives a 0-to-1 ValueAnimator and, on each frame, rebuilds the shared matrix as a scale followed
 * by a translation, each moved linearly from start to end by the interpolated fraction. The public
 * fields must be set before start; callback, startTranslate and endTranslate are read on every
 * frame.
 */
package com.appspot.swisscodemonkeys.effects;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.view.animation.Interpolator;

/**
 * Animates a scale-and-translate matrix from the start values to the end values.
 */
public class ImageAnimator extends AnimatorListenerAdapter
    implements ValueAnimator.AnimatorUpdateListener {
    private final Matrix matrix;
    public long duration;
    public Interpolator interpolator;
    public float startScale;
    public float endScale;
    public float[] startTranslate;
    public float[] endTranslate;
    public AnimationCallback callback;

    public ImageAnimator(Matrix matrix) {
        this.matrix = matrix;
    }

    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(this);
        animator.addListener(this);
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float f = (Float) animation.getAnimatedValue();
        // For example, startScale 1, endScale 3 and fraction 0.5 give scale 2.
        float scale = startScale + (endScale - startScale) * f;
        matrix.setScale(scale, scale);
        // The translation is posted after the scale, so it is in view pixels and is not itself
        // scaled.
        matrix.postTranslate(startTranslate[0] + (endTranslate[0] - startTranslate[0]) * f,
            startTranslate[1] + (endTranslate[1] - startTranslate[1]) * f);
        callback.onAnimationStep(false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // ValueAnimator also calls this after a cancel, so the final step is reported either way.
        callback.onAnimationStep(true);
    }
}
