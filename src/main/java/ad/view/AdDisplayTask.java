/*
 * Builds the ad's view and places it in the SCM view: fade-in when no ad is shown, a slide when
 * one is, and clearing the view when no view comes back. It runs on the view's handler, posted by
 * AdLoaderThread. It updates the view's shared currentAd and hasAd fields and clears loading at
 * the end, so maybeLoadAd can start the next load.
 */
package ad.view;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import common.ErrorReporter;

final class AdDisplayTask implements Runnable {

	final AdLoaderThread loader;
	final AdContent ad;

	AdDisplayTask(AdLoaderThread loader, AdContent ad) {
		this.loader = loader;
		this.ad = ad;
	}

	@Override
	public final void run() {
		View child = null;
		if (ad != null) {
			// If createView throws, the error is reported and the ad is treated like a null view,
			// so the view is cleared below.
			try {
				child = ad.createView();
			} catch (Throwable t) {
				t.printStackTrace();
				ErrorReporter.report(loader.view.getContext(), t,
						"Exception in creating ad.");
			}
		}
		if (child != null) {
			if (!loader.view.hasAd) {
				loader.view.removeAllViews();
				loader.view.addView(child);
				AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
				fadeIn.setDuration(500L);
				fadeIn.startNow();
				fadeIn.setFillAfter(true);
				fadeIn.setInterpolator(new AccelerateInterpolator());
				child.startAnimation(fadeIn);
			} else {
				// Replace the shown ad with a slide transition
				if (loader.view.getChildCount() == 1) {
					// With exactly one child, the old view stays attached while it slides out; the
					// listener is given that child and the outgoing currentAd.
					final View lastChild = loader.view.getChildAt(0);
					loader.view.addView(child);
					Animation slideOut = AnimationHelper.createSlideAnimation(0.0F, -1.0F);
					slideOut.setAnimationListener(new AnimationEndListener(
							loader.view.animations, lastChild,
							loader.view.currentAd));
					lastChild.startAnimation(slideOut);
					child.startAnimation(AnimationHelper.createSlideAnimation(1.0F, 0.0F));
				} else {
					// With zero or several children there is no single view to slide out, so they
					// are replaced without animation.
					loader.view.removeAllViews();
					loader.view.addView(child);
				}
				child.requestLayout();
			}
			// currentAd is updated only after the listener above has captured the previous ad.
			loader.view.currentAd = ad;
			loader.view.hasAd = true;
		} else {
			loader.view.removeAllViews();
			loader.view.currentAd = null;
			loader.view.hasAd = false;
		}
		loader.view.invalidate();
		// Cleared on every path. Until then, maybeLoadAd refuses to start another load.
		loader.view.loading = false;
	}

}
