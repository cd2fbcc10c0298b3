/*
 * Singleton that hands interstitial display to SdkCore and supplies the base URL that ad pings are
 * built on.
 */
package appbrain.internal;

import android.app.Activity;

import com.appbrain.SdkCore;

/**
 * Shows the SDK's own interstitials and names its ad server.
 */
final class Environment2 {
  private static final Environment2 instance = new Environment2();
  /** Placeholder host: this project has no ad server. */
  private static final String SERVER_URL = "http://ads.example";

  static Environment2 getInstance() {
    return instance;
  }

  /**
   * True if an interstitial was shown over the activity.
   */
  boolean showAd(Activity activity) {
    return SdkCore.showInterstitial(activity);
  }

  /**
   * Callers append paths such as /api/sample? directly, so the value carries no trailing slash.
   */
  String getServerUrl() {
    return SERVER_URL;
  }
}
