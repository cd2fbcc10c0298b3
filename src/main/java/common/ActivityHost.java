/*
 * Implemented by the activity that an ActivityHelper casts at construction. On resume the helper
 * calls getSharedPrefs and passes the result to onPreferencesLoaded, and its handleKeyDown calls
 * straight through to the host's.
 */
package common;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.KeyEvent;

/**
 * An activity that hosts an ActivityHelper.
 */
public interface ActivityHost {

  Activity getHostActivity();

  void showDialog(Dialog dialog);

  /** Called by the helper on every resume with the default preferences. */
  void onPreferencesLoaded(SharedPreferences prefs);

  void addResultListener(ResultListener resultListener);

  void setState(Object key, boolean value);

  /** The activity's own key handling, bypassing the helper. */
  boolean handleKeyDown(int keyCode, KeyEvent event);

  SharedPreferences getSharedPrefs();
}
