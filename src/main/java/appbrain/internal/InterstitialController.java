/*
 * Decides what appears when an activity closes: a due feedback dialog, an interstitial ad subject
 * to a minimum pause, or a fallback ad from Environment2. The activity is finished whenever no
 * feedback dialog takes over. init and initAll start the SDK and configure FeedbackManager from
 * remote settings, with callbacks that report dialog showing, clicks and market openings. Static
 * fields hold the interstitial manager and the last show time for the whole process.
 */
package appbrain.internal;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import common.AdLoadCallback;
import common.AppConfig;
import common.AppEnvironment;
import common.FeedbackManager;
import com.appbrain.RemoteSettings;
import com.appbrain.SdkCore;

public final class InterstitialController {
  private static InterstitialManager interstitial = null;
  /**
   * Seconds since the epoch at the last interstitial attempt; the starting value of 0 lets the
   * first attempt pass the pause check.
   */
  private static int lastShowTime = 0;

  /**
   * Returns defValue when the key is missing or its text does not parse, e.g. "2.5" gives 2.5 but
   * "abc" gives defValue.
   */
  private static double getDoubleSetting(RemoteSettings settings, String key,
      double defValue) {
    double value = defValue;
    String text = settings.getString(key);
    if (text != null) {
      try {
        value = Double.parseDouble(text);
      } catch (Exception e) {
        // Ignore
      }
    }
    return value;
  }

  public static InterstitialAd getAd() {
    return interstitial != null ? interstitial.getAd() : null;
  }

  /**
   * Helper method that initializes app feedback and interstitial ads.
   */
  public static void init(Context context) {
    SdkCore.init(context);
    initFeedback();
  }

  /**
   * Helper method that initializes app feedback/interstitial ads fully.
   */
  public static void initAll(Context context) {
    AppEnvironment.init(context);
    SdkCore.initAll(context);
    initFeedback();
  }

  /**
   * Shows feedback if possible, otherwise finishes the activity.
   */
  public static boolean showInterstitial(final Activity activity) {
    return showInterstitialOrFinish(activity, null);
  }

  /**
   * Returns false only when the feedback dialog was shown. Otherwise it returns true, after either
   * showing an interstitial or finishing the activity.
   */
  public static boolean showInterstitialOrFinish(final Activity activity, InterstitialAd ad) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    boolean shown = false;
    if (interstitial != null) {
      // A due feedback dialog takes priority over the ad; if it is due but showFeedback returns
      // false, control falls through to finishing without trying the ad.
      if (FeedbackManager.isFeedbackDue(activity, prefs)) {
        AppConfig.get(activity);
        if (FeedbackManager.showFeedback(activity, prefs)) {
          return false;
        }
      } else if (ad != null) {
        // Check for interstitial pause
        if (interstitial != null && ad != null) {
          RemoteSettings settings = SdkCore.getSettings();
          double interstitialPause =
              getDoubleSetting(settings, "interstitial_pause", 60.0);
          int now = (int) (System.currentTimeMillis() / 1000);
          // With a 60 second pause and a last show at 1000, now = 1060 gives 1060 < 1060, which is
          // false, so no ad is shown; at 1061 the ad is tried. lastShowTime is set before show, so
          // even a failed show restarts the pause.
          if (interstitialPause + lastShowTime < now) {
            lastShowTime = now;
            shown = ad.show(activity);
          }
        }
        if (shown) {
          return true;
        }
      }
    } else {
      // Fallback stuff
      SdkCore.checkInit();
      // Without an interstitial manager, the fallback ad is tried first, and feedback is tried
      // only when that ad is not shown.
      Environment2 fallbackEnv = Environment2.getInstance();
      if (!fallbackEnv.showAd(activity)) {
        AppConfig.get(activity);
        if (FeedbackManager.showFeedback(activity, prefs)) {
          return false;
        }
      }
    }
    activity.finish();
    return true;
  }

  /**
   * Configures the feedback dialog from the remote settings.
   */
  private static void initFeedback() {
    final AdLoadCallback showCallback = new ShowFeedbackCallback();
    final AdLoadCallback clickCallback = new ClickFeedbackCallback();
    FeedbackCallbacks.clickCallback = clickCallback;
    FeedbackCallbacks.showCallback = showCallback;

    RemoteSettings settings = SdkCore.getSettings();
    double feedbackCutoff = getDoubleSetting(settings, "feedback_cutoff", 3.9);
    // Settings arrive as text and integer ones are truncated, so a feedback_period of "3.7"
    // becomes 3.
    int feedbackPeriod = (int) getDoubleSetting(settings, "feedback_period",
        3.0);
    int feedbackMaxShow = (int) getDoubleSetting(settings, "feedback_maxshow",
        3.0);
    String feedbackText = settings.getString("feedback_text", null);
    String feedbackAfter = settings.getString("feedback_after", null);

    String simpleTitle = settings.getString("feedback_simple_title", null);
    String simpleMessage = settings.getString("feedback_simple_message", null);
    double simplePercentage
        = getDoubleSetting(settings, "feedback_simple_percentage", 0);
    // Math.random() is in [0, 1), so the setting is a fraction: 0 never picks the simple dialog,
    // 0.25 picks it about a quarter of the time, and 1 or more always picks it.
    boolean simple = Math.random() < simplePercentage;

    final String type = simple ? "simple" : "full";
    final AdLoadCallback marketCallback = new FeedbackMarketCallback(type);

    FeedbackManager.configure(feedbackText, feedbackCutoff,
        feedbackAfter, feedbackPeriod, feedbackMaxShow, simple,
        simpleTitle, simpleMessage, marketCallback);
  }
}
