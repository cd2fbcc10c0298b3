package appbrain.internal;

import android.app.Activity;

import com.appbrain.SdkCore;

/**
 * Shows the SDK's own interstitials.
 */
final class Environment2 {
  private static final Environment2 instance = new Environment2();

  static Environment2 getInstance() {
    return instance;
  }

  /**
   * True if an interstitial was shown over the activity.
   */
  boolean showAd(Activity activity) {
    return SdkCore.showInterstitial(activity);
  }
}
