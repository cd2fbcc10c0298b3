/*
 * On any click, whichever view it came from, calls toggleFavorite on the presenter of the activity
 * given at construction.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.view.View;

/**
 * Toggles the shown wallpaper's favorite state through the details presenter.
 */
final class DetailsFavoriteClickListener implements View.OnClickListener {
  final WallpaperDetailsActivity activity;

  DetailsFavoriteClickListener(WallpaperDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.presenter.toggleFavorite();
  }
}
