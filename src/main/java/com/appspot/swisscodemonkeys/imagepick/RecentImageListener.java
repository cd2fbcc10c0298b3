/*
 * Holds one URI given at construction and hands it to activity.selectImage on every click, without
 * any new prompt.
 */
package com.appspot.swisscodemonkeys.imagepick;

import android.net.Uri;
import android.view.View;

/**
 * Picks the recently used image again.
 */
final class RecentImageListener implements View.OnClickListener {
  final ImagePickerActivity activity;
  final Uri uri;

  RecentImageListener(ImagePickerActivity activity, Uri uri) {
    this.activity = activity;
    this.uri = uri;
  }

  @Override
  public final void onClick(View v) {
    activity.selectImage(uri);
  }
}
