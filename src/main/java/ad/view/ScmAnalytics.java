/*
 * Static entry point for analytics. start creates the single AnalyticsTracker once, and the track
 * methods queue SendScreenTask or SendEventTask on its handler thread. Any track call made before
 * start only logs an error and sends nothing.
 */
package ad.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public class ScmAnalytics {
  private static final String TAG = ScmAnalytics.class.getSimpleName();
  private static AnalyticsTracker instance = null;
  
  /**
   * Starts tracking if needed, then records the activity as a screen view.
   */
  public static void startTracking(Activity activity) {
    start(activity);
    trackView(activity);
}

  /**
   * Synchronized so two concurrent first calls cannot create two trackers.
   */
  public static synchronized void start(Context context) {
    if (instance == null) {
      instance = new AnalyticsTracker(context);
    }
  }

  public static void trackView(Object activityOrFragment) {
    // Accepts a support Fragment, Activity, or a framework Fragment from API 11. The version
    // check guards use of the Fragment class.
    boolean validObject = (activityOrFragment instanceof android.support.v4.app.Fragment) || 
        (activityOrFragment instanceof Activity) || 
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && activityOrFragment instanceof Fragment);
    
    if (validObject) {
      // A screen name is a slash plus the simple class name, so MainActivity is tracked as
      // "/MainActivity".
      trackScreen("/" + activityOrFragment.getClass().getSimpleName());
    } else {
      // Any other kind of object fails at once, with its class name in the message.
      throw new RuntimeException("Object is not an Activity or Fragment: " + 
            activityOrFragment.getClass().getName());
    }
  }
  
  public static void trackScreen(String screen) {
    if (isStarted()) {
      AnalyticsTracker at = instance;
      at.handler.post(new SendScreenTask(at, screen));
    }
  }

  public static void trackEvent(String category, String action, String label, long value) {
    if (isStarted()) {
      AnalyticsTracker at = instance;
      at.handler.post(new SendEventTask(at, category, action, label, value));
    }
  }
  
  /**
   * Logs instead of throwing, so tracking before start is dropped rather than crashing the caller.
   */
  private static boolean isStarted() {
    boolean started = true;
    
    if (ScmAnalytics.instance == null) {
      started = false;
      Log.e(TAG, "SCMAnalytics track method called while not started.");
    }
    
    return started;
  }
}
