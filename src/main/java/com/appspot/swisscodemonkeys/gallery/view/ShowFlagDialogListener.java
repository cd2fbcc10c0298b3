/*
 * Opens a new FlagDialog for the presenter's item, on the presenter's activity, each time the flag
 * button is tapped.
 */
package com.appspot.swisscodemonkeys.gallery.view;

import android.view.View;

import com.appspot.swisscodemonkeys.gallery.handler.GalleryItemRequest;

final class ShowFlagDialogListener implements View.OnClickListener {
  final DefaultFlagActivity activity;

  ShowFlagDialogListener(DefaultFlagActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View view) {
    GalleryItemRequest presenter = activity.presenter;
    new FlagDialog(presenter.activity, presenter.item).show();
  }
}
