/*
 * Set button handler on the details activity: each click forwards to its presenter's setWallpaper.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.view.View;

final class SetWallpaperClickListener implements View.OnClickListener {
  final WallpaperDetailsActivity activity;

  SetWallpaperClickListener(WallpaperDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.presenter.setWallpaper();
  }
}
