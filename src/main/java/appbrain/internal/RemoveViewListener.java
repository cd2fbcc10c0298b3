/*
 * Ends the overlay cycle when the fade-out finishes: it puts back the source button's label and
 * removes the expanded button from the container.
 */
package appbrain.internal;

import android.view.animation.Animation;

final class RemoveViewListener implements Animation.AnimationListener {
    final FadeOutRunnable owner;

    RemoveViewListener(FadeOutRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.listener.owner.expandedButton.setText(this.owner.listener.originalText);
        // Once the button is detached, getParent returns null, so the next tap passes
        // ButtonExpandListener's guard and runs the whole cycle again.
        this.owner.listener.owner.container.removeView(this.owner.listener.owner.expandedButton);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationStart(Animation animation) {}
}
