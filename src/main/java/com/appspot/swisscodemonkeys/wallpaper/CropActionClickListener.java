/*
 * Rotate button handler: each click calls WallpaperCropActivity.rotateBitmap on the activity it
 * was built with.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.view.View;

/**
 * On click, forwards to the crop activity's rotateBitmap.
 */
final class CropActionClickListener implements View.OnClickListener {
  final WallpaperCropActivity activity;

  CropActionClickListener(WallpaperCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    WallpaperCropActivity.rotateBitmap(activity);
  }
}
