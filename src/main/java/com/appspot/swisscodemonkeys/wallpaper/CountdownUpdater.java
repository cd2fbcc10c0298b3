/*
 * Runs on the UI thread once per timer tick. It either shows the seconds left of the preview's
 * countdown or, once that has run out, applies the wallpaper automatically and records an auto
 * apply event.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import ad.view.ScmAnalytics;

import com.appspot.swisscodemonkeys.R;

final class CountdownUpdater implements Runnable {
    final CountdownTask task;

    CountdownUpdater(CountdownTask countdownTask) {
      task = countdownTask;
    }

    @Override
    public final void run() {
      WallpaperPreviewActivity activity = task.activity;
      long now = System.currentTimeMillis();
      long stopTime = activity.startTime + 10000;
      if (now < stopTime) {
        // Integer division truncates, so 3500 ms left shows 3 and 900 ms left shows 0.
        long timeToGo = (stopTime - now) / 1000;
        activity.countdownView
            .setText(activity.getString(R.string.countdown_format, timeToGo));
      } else {
        activity.applyWallpaper();
        ScmAnalytics.trackEvent("preview", "apply", "auto", 1);
      }
    }
  }
