/*
 * Hands each installed-apps report to a new thread.
 */
package appbrain.internal;

import android.content.Context;

/**
 * Tells the ad server which apps are installed.
 */
final class AppInfoReporter {
  final Context context;

  AppInfoReporter(Context context) {
    // Keeping the application context rather than the passed one means the reporter does not hold
    // on to an activity.
    this.context = context.getApplicationContext();
  }

  /**
   * Sends on a thread of its own which of apps are installed, along with otherApps and source;
   * both lists are comma separated.
   */
  void report(String apps, String otherApps, String source) {
    new Thread(new SendAppsRunnable(this, apps, otherApps, source)).start();
  }
}
