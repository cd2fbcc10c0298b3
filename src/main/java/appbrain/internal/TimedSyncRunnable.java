package appbrain.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Runs one sync and records whether it succeeded.
 */
final class TimedSyncRunnable implements Runnable {
  private final PeriodicSync owner;
  private final Context context;
  private final long time;
  private final SharedPreferences prefs;

  TimedSyncRunnable(PeriodicSync owner,
      Context context, long time, SharedPreferences prefs) {
    this.owner = owner;
    this.context = context;
    this.time = time;
    this.prefs = prefs;
  }

  @Override
  public void run() {
    try {
      owner.sync(context);
      // Set time to now and set failure count to 0
      owner.storeSyncState(time, 0, 0, prefs);
    } catch (Exception e) {
      e.printStackTrace();
      // Increase failure count by one and don't change the full sync time
      owner.storeSyncState(prefs.getLong(owner.lastSyncKey, 0),
          time,
          prefs.getLong(owner.failureCountKey, 0) + 1, prefs);
    }
    // Released after success and after a caught failure alike, so a later sync can start.
    owner.syncRunning.set(false);
  }
}
