/*
 * Drives a minimal SCMFragmentActivity subclass through a Robolectric lifecycle to check how the
 * superclass calls its hooks. Screen answers the abstract hooks with no-ops or fixed results and
 * counts how often preferences are loaded. The one test expects a load on setup, another after a
 * pause and resume, and the menu key to be reported as handled.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A fragment screen runs its life through the helper, which hands it the preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SCMFragmentActivityTest {
  public static class Screen extends SCMFragmentActivity {
    /**
     * Goes up by one on each onPreferencesLoaded call. The test expects 1 after setup and 2 after
     * one pause/resume cycle, so an extra or missing load call fails it.
     */
    int preferencesLoaded;

    @Override public Activity getHostActivity() { return this; }
    @Override public void showDialog(Dialog dialog) { }
    @Override public void onPreferencesLoaded(SharedPreferences prefs) { preferencesLoaded++; }
    @Override public void addResultListener(ResultListener resultListener) { }
    @Override public void setState(Object key, boolean value) { }
    /**
     * Returns true only for the menu key; the test expects the inherited onKeyDown to take its
     * answer from this method.
     */
    @Override public boolean handleKeyDown(int keyCode, KeyEvent event) { return keyCode == KeyEvent.KEYCODE_MENU; }
    @Override public SharedPreferences getSharedPrefs() { return PreferenceManager.getDefaultSharedPreferences(this); }
  }

  @Test
  public void runsThroughTheHelper() {
    ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
    Screen screen = controller.get();
    assertEquals(1, screen.preferencesLoaded);
    assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
    // Pausing and then resuming must cause a second load, so the test expects preferences to be
    // handed over on every resume, not only at creation.
    controller.pause().resume();
    assertEquals(2, screen.preferencesLoaded);
    // Ends the lifecycle so the helper's pause, stop and destroy paths also run once without
    // throwing.
    controller.pause().stop().destroy();
  }
}
