/*
 * On click, makes a JPEG name in the app's external pictures folder and stores its path on the
 * activity. It then starts the camera with that file as output and request code 101.
 */
package com.appspot.swisscodemonkeys.imagepick;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

/**
 * Takes a photo with the camera into a file that photoPath names; the result comes back as
 * request 101.
 */
final class PickCameraListener implements View.OnClickListener {
  final ImagePickerActivity activity;

  PickCameraListener(ImagePickerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // The millisecond timestamp gives each shot its own file name.
    File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
        "photo_" + System.currentTimeMillis() + ".jpg");
    activity.photoPath = file.getAbsolutePath();
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
    activity.startActivityForResult(intent, 101);
  }
}
