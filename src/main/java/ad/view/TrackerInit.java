/*
 * First task on the analytics thread. It loads the custom dimensions, registers the reload task
 * with TrackerHooks and creates the Tracker from the analytics_id setting. It then schedules the
 * referrer report ten seconds later on the same thread.
 */
package ad.view;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import common.AppConfig;
import common.TrackerHooks;

import com.google.android.gms.analytics.GoogleAnalytics;

final class TrackerInit implements Runnable {
  final AnalyticsTracker tracker;
  
  TrackerInit(AnalyticsTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void run() {
    SharedPreferences prefs = 
        PreferenceManager.getDefaultSharedPreferences(tracker.context);
    
    tracker.loadCustomVars(prefs);
    TrackerHooks.register(tracker.reloadTask);
    
    GoogleAnalytics instance = 
        GoogleAnalytics.getInstance(tracker.context);
    
    instance.c();
    // Send tasks use this Tracker, and they are queued behind this task on the same handler, so
    // they never run before it is set.
    tracker.tracker = instance.newTracker(AppConfig.getString(
        AppConfig.get(tracker.context).settings, "analytics_id"));

    ReferrerTask referrerTask = new ReferrerTask(tracker);
    tracker.handler.postDelayed(referrerTask, 10000);
  }
}
