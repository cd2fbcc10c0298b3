/*
 * Handles the preview's apply button: it has the owning WallpaperPreviewActivity apply the
 * wallpaper, then records a manual apply event with ScmAnalytics.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.view.View;

import ad.view.ScmAnalytics;

final class ApplyClickListener implements View.OnClickListener {
    final WallpaperPreviewActivity activity;

    ApplyClickListener(WallpaperPreviewActivity wallpaperPreviewActivity) {
      activity = wallpaperPreviewActivity;
    }

    @Override
    public final void onClick(View v) {
      activity.applyWallpaper();
      ScmAnalytics.trackEvent("preview", "apply", "manual", 1);
    }
  }
