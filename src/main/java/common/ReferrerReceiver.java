/*
 * Stores the "referrer" string extra of a received broadcast in the default shared preferences
 * under a fixed key, and lets other code read it back through getReferrer.
 */
package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Receives referrer information.
 */
public class ReferrerReceiver extends BroadcastReceiver {

  private static final String KEY_REFERRER = "cmn.refkey";

  /**
   * Returns the referrer key if any, or null if none.
   */
  public static String getReferrer(SharedPreferences prefs) {
    return prefs.getString(KEY_REFERRER, null);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String referrer = intent.getStringExtra("referrer");
    // Broadcasts without the extra leave any earlier referrer unchanged; the edited value is
    // handed to AdSizeRules' save.
    if (referrer != null) {
      SharedPreferences.Editor ed =
          PreferenceManager.getDefaultSharedPreferences(context).edit();
      ed.putString(KEY_REFERRER, referrer);
      AdSizeRules.getInstance().save(ed);
    }
  }
}
