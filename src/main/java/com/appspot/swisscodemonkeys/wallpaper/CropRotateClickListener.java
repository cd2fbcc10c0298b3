package com.appspot.swisscodemonkeys.wallpaper;

import android.view.View;

/**
 * On click, forwards to the crop activity's rotateBitmap.
 */
final class CropRotateClickListener implements View.OnClickListener {
  final WallpaperCropActivity activity;

  CropRotateClickListener(WallpaperCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    WallpaperCropActivity.rotateBitmap(activity);
  }
}
