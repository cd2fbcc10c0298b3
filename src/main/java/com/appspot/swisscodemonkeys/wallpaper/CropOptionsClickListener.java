/*
 * Options button handler: each click opens a new FlagDialog for the crop activity's galleryItem,
 * read when the click happens rather than at construction.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.view.View;

import com.appspot.swisscodemonkeys.gallery.view.FlagDialog;

final class CropOptionsClickListener implements View.OnClickListener {
  final WallpaperCropActivity activity;

  CropOptionsClickListener(WallpaperCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    new FlagDialog(activity, activity.galleryItem).show();
  }
}
