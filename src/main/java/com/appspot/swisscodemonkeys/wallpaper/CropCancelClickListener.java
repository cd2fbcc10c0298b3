/*
 * Cancel button handler that finishes the crop activity it was built with on each click, and does
 * nothing else.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.view.View;

final class CropCancelClickListener implements View.OnClickListener {
  final WallpaperCropActivity activity;

  CropCancelClickListener(WallpaperCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
