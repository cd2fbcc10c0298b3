/*
 * Ends the flag screen without a result when its cancel button is tapped: the presenter's activity
 * finishes with RESULT_CANCELED and no data intent.
 */
package com.appspot.swisscodemonkeys.gallery.view;

import android.app.Activity;
import android.view.View;

import com.appspot.swisscodemonkeys.gallery.handler.GalleryItemRequest;

final class CancelFlagListener implements View.OnClickListener {
  final DefaultFlagActivity activity;

  CancelFlagListener(DefaultFlagActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View v) {
    GalleryItemRequest presenter = activity.presenter;
    presenter.activity.setResult(Activity.RESULT_CANCELED);
    presenter.activity.finish();
  }
}
