package com.appspot.swisscodemonkeys.wallpaper;

import android.view.View;

/**
 * On click, forwards to the crop activity's applyCrop.
 */
final class CropApplyClickListener implements View.OnClickListener {
  final WallpaperCropActivity activity;

  CropApplyClickListener(WallpaperCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    WallpaperCropActivity.applyCrop(activity);
  }
}
