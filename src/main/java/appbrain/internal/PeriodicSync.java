/*
 * Base for background syncs. Subclasses implement sync, start guards against overlap with an
 * atomic flag, and storeSyncState writes the three timing values under keys derived from the name.
 */
package appbrain.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A sync that runs on a thread of its own, one at a time, and records in prefs when it last
 * succeeded, when it last failed and how often it has failed in a row.
 */
abstract class PeriodicSync {
  final String lastSyncKey;
  final String lastFailureKey;
  final String failureCountKey;
  final AtomicBoolean syncRunning = new AtomicBoolean(false);

  PeriodicSync(String name) {
    // A name of ads gives the keys ads_last, ads_failed and ads_failures.
    lastSyncKey = name + "_last";
    lastFailureKey = name + "_failed";
    failureCountKey = name + "_failures";
  }

  abstract void sync(Context context) throws Exception;

  /**
   * Starts a sync unless one is running.
   */
  final void start(Context context, SharedPreferences prefs) {
    // compareAndSet lets only one caller through while syncRunning is true. The others return
    // without starting a thread.
    if (syncRunning.compareAndSet(false, true)) {
      new Thread(new TimedSyncRunnable(this, context, System.currentTimeMillis(), prefs)).start();
    }
  }

  final void storeSyncState(long lastSync, long lastFailure, long failures,
      SharedPreferences prefs) {
    // All three values go into one edit, and apply writes them without blocking the caller.
    prefs.edit()
        .putLong(lastSyncKey, lastSync)
        .putLong(lastFailureKey, lastFailure)
        .putLong(failureCountKey, failures)
        .apply();
  }
}
