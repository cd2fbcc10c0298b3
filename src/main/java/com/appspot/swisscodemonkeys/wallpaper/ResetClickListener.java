/*
 * Handles the preview's reset button: it starts writing the activity's originalWallpaper back in
 * the background and records a reset event with ScmAnalytics.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.view.View;

import ad.view.ScmAnalytics;

final class ResetClickListener implements View.OnClickListener {
    final WallpaperPreviewActivity activity;

    ResetClickListener(WallpaperPreviewActivity wallpaperPreviewActivity) {
      activity = wallpaperPreviewActivity;
    }

    @Override
    public final void onClick(View v) {
      activity.setWallpaperInBackground();
      ScmAnalytics.trackEvent("preview", "reset", "", 1);
    }
  }
