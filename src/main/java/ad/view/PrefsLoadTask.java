/*
 * Re-reads the custom dimensions from the default shared preferences. AnalyticsTracker keeps one
 * of these as reloadTask, and TrackerInit registers it with TrackerHooks.
 */
package ad.view;

import android.preference.PreferenceManager;

final class PrefsLoadTask implements Runnable {
  final AnalyticsTracker tracker;

  PrefsLoadTask(AnalyticsTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void run() {
    this.tracker.loadCustomVars(PreferenceManager.getDefaultSharedPreferences(this.tracker.context));
  }
}
