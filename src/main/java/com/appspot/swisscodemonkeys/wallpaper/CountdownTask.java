/*
 * Timer task that, on each tick, posts a CountdownUpdater to the preview activity's UI thread,
 * because the Timer runs its tasks on a background thread.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import java.util.TimerTask;

final class CountdownTask extends TimerTask {
    final WallpaperPreviewActivity activity;

    CountdownTask(WallpaperPreviewActivity wallpaperPreviewActivity) {
      activity = wallpaperPreviewActivity;
    }

    @Override
    public final void run() {
      activity.runOnUiThread(new CountdownUpdater(this));
    }
  }
