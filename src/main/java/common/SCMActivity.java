/*
 * Plain Activity base that implements ActivityHost by forwarding dialogs, result listeners, state
 * and lifecycle events to an ActivityHelper built with this activity. Key presses go to the helper
 * first; handleKeyDown is how the default Activity handling is reached. Preferences come from the
 * default shared preferences of this context.
 */
package common;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

/**
 * Abstract base class for Application activities. This just hosts the helper
 * and forwards all calls to it.
 */
public abstract class SCMActivity extends Activity implements ActivityHost {

  private final ActivityHelper helper = new ActivityHelper(this);

  @Override
  public final void showDialog(Dialog dialog) {
    helper.showDialog(dialog);
  }

  /**
   * Final and empty, so subclasses cannot react to loaded preferences here, unlike the action-bar
   * base.
   */
  @Override
  public final void onPreferencesLoaded(SharedPreferences prefs) {
  }

  @Override
  public final void addResultListener(ResultListener resultListener) {
    helper.addResultListener(resultListener);
  }

  @Override
  public final void setState(Object key, boolean value) {
    helper.setState(key, value);
  }

  @Override
  public final boolean handleKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public final Activity getHostActivity() {
    return this;
  }

  @Override
  public final SharedPreferences getSharedPrefs() {
    return PreferenceManager.getDefaultSharedPreferences(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    helper.onCreate();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    helper.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // All key presses pass through the helper before any default handling.
    return helper.handleKeyDown(keyCode, event);
  }

  @Override
  public void onPause() {
    super.onPause();
    helper.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    helper.onResume();
  }
}
