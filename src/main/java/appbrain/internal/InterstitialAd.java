/*
 * Stateless handle whose show hands the activity to Environment2's singleton, so every instance
 * behaves the same.
 */
package appbrain.internal;

import android.app.Activity;

/**
 * An interstitial prepared in advance for an activity, handed back when the activity exits.
 */
public final class InterstitialAd {
  /**
   * True if the interstitial was shown over the activity.
   */
  boolean show(Activity activity) {
    return Environment2.getInstance().showAd(activity);
  }
}
