/*
 * Fades out the expanded button: run starts a 200 ms alpha animation from opaque to clear, and its
 * RemoveViewListener puts back the label and detaches the button.
 */
package appbrain.internal;

import android.view.View;
import android.view.animation.AlphaAnimation;

final class FadeOutRunnable implements Runnable {
    final DelayedTextSwapListener listener;

    FadeOutRunnable(DelayedTextSwapListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        View button = this.listener.owner.expandedButton;
        RemoveViewListener removeListener = new RemoveViewListener(this);
        AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(200);
        animation.startNow();
        animation.setAnimationListener(removeListener);
        button.startAnimation(animation);
    }
}
