/*
 * Finishes a button expansion: when the expand animation ends it relabels the expanded button and
 * schedules its fade-out. It keeps the source label for RemoveViewListener to put back.
 */
package appbrain.internal;

import android.view.animation.Animation;

final class DelayedTextSwapListener implements Animation.AnimationListener {
    final ButtonExpandListener owner;
    final String text;
    final String originalText;

    DelayedTextSwapListener(ButtonExpandListener owner, String text, String originalText) {
        this.owner = owner;
        this.text = text;
        this.originalText = originalText;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        owner.expandedButton.setText(this.text);
        // After 10000 ms, so the new label shows for ten seconds before FadeOutRunnable runs.
        owner.expandedButton.postDelayed(new FadeOutRunnable(this), 10000);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationStart(Animation animation) {}
}
