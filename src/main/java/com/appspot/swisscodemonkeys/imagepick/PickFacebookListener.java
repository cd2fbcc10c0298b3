/*
 * On click, starts the activity class given at construction with a plain intent and no request
 * code. So no result is delivered back to this activity.
 */
package com.appspot.swisscodemonkeys.imagepick;

import android.content.Intent;
import android.view.View;

/**
 * Opens the Facebook picker, which sends the picked photo on itself.
 */
final class PickFacebookListener implements View.OnClickListener {
  final ImagePickerActivity activity;
  final Class pickerClass;

  PickFacebookListener(ImagePickerActivity activity, Class pickerClass) {
    this.activity = activity;
    this.pickerClass = pickerClass;
  }

  @Override
  public final void onClick(View v) {
    activity.startActivity(new Intent(activity, pickerClass));
  }
}
