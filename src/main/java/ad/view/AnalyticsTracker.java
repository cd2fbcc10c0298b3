/*
 * Holds the analytics state that this package's tasks share: the Tracker created by TrackerInit,
 * the custom dimensions loaded from preferences and a flag for the referrer report. The
 * constructor starts a dedicated HandlerThread and queues TrackerInit first. Tasks posted to that
 * handler later therefore run after the Tracker exists.
 */
package ad.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsTracker {
  final Context context;
  final Handler handler;
  Tracker tracker;
  final List customVars = new ArrayList();
  final Runnable reloadTask = new PrefsLoadTask(this);
  boolean referrerTracked;

  AnalyticsTracker(Context context) {
    this.context = context.getApplicationContext();
    HandlerThread ht = new HandlerThread("analyt");
    ht.start();
    this.handler = new Handler(ht.getLooper());
    handler.post(new TrackerInit(this));
  }

  final void loadCustomVars(SharedPreferences prefs) {
    // Clearing first means a reload replaces the old dimensions instead of adding to them.
    customVars.clear();
    
    // Reads the keys ana_cust1 to ana_cust4. Only the second comma-separated part is kept, so
    // "x,y" and "x,y,z" both give the value y.
    for (int i = 0; i < 4; i++) {
      String key = "ana_cust" + (i + 1);
      String val = prefs.getString(key, "");
      if (val.length() > 0) {
        CustomDimension cd = new CustomDimension();
        cd.index = i + 1;
        String[] split = val.split(",");
        cd.value = split[1];
        customVars.add(cd);
      }
    }
  }
}
