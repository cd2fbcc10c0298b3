/*
 * One helper is made per activity, and that activity must also be its ActivityHost. The activity
 * forwards its lifecycle calls here; listeners get resume, pause and destroy in the order they
 * were added, and resume then reloads the host's preferences. showDialog records each dialog so
 * that onDestroy can dismiss all that are left, and key presses go straight to the host.
 */
package common;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Does the common work of the app's activities: passes their lifecycle to the registered
 * listeners, keeps their dialogs and hands them the preferences on resume.
 */
public final class ActivityHelper {

  /** The line put above the link in shared texts. */
  private static String tagline = "";

  /**
   * Static, so one value is shared by every helper in the process, and setTagline changes it for
   * all later shares.
   */
  public final Activity activity;

  /** The application label, known from onCreate on. */
  public String appName;

  private final ActivityHost host;

  private final List<ResultListener> listeners = new ArrayList<ResultListener>();

  private final List<Dialog> dialogs = new ArrayList<Dialog>();

  /**
   * Filled by setState; a second value for the same key replaces the first.
   */
  private final Map<Object, Boolean> states = new HashMap<Object, Boolean>();

  /** The activity must be an ActivityHost. */
  public ActivityHelper(Activity activity) {
    this.activity = activity;
    // The cast fails here, at construction, when the activity is not an ActivityHost.
    this.host = (ActivityHost) activity;
  }

  public static boolean shouldShowMenu() {
    return true;
  }

  public static String getShareHeader() {
    return tagline;
  }

  public static void setTagline(String text) {
    tagline = text;
  }

  public String getMarketUrl(String marketId) {
    // Builds the store link from the given id.
    return "market://details?id=" + marketId;
  }

  public void onCreate() {
    // Stays null until onCreate has run.
    appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
  }

  public void onResume() {
    for (ResultListener listener : listeners) {
      listener.onHostResume();
    }
    // Runs after the listeners, on every resume, with the host's own preferences.
    host.onPreferencesLoaded(host.getSharedPrefs());
  }

  public void onPause() {
    for (ResultListener listener : listeners) {
      listener.onHostPause();
    }
  }

  /** Tells the listeners and closes the dialogs that are still open. */
  public void onDestroy() {
    for (ResultListener listener : listeners) {
      listener.onHostDestroy();
    }
    // Cleared so that no listener is called after destroy.
    listeners.clear();
    for (Dialog dialog : dialogs) {
      DialogUtils.dismiss(dialog);
    }
    dialogs.clear();
  }

  public void showDialog(Dialog dialog) {
    // A dialog shown again is recorded only once.
    if (!dialogs.contains(dialog)) {
      dialogs.add(dialog);
    }
    dialog.show();
  }

  public void addResultListener(ResultListener listener) {
    // Duplicates are kept, so a listener added twice gets every call twice.
    listeners.add(listener);
  }

  public void setState(Object key, boolean value) {
    states.put(key, value);
  }

  public boolean handleKeyDown(int keyCode, KeyEvent event) {
    return host.handleKeyDown(keyCode, event);
  }
}
