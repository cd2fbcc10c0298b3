package com.appspot.swisscodemonkeys.imagepick;

import android.content.Intent;
import android.view.View;

/**
 * Lets the user pick an image from the gallery; the result comes back as request 100.
 */
final class PickGalleryListener implements View.OnClickListener {
  final ImagePickerActivity activity;

  PickGalleryListener(ImagePickerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.setType("image/*");
    activity.startActivityForResult(intent, 100);
  }
}
