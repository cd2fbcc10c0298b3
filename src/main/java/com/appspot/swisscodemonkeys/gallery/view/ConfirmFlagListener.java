/*
 * Accepts the shown image: the presenter's item is serialized to bytes and put in a result intent
 * under "scm.GALLERY_ITEM". The intent is returned with RESULT_OK, and the presenter's activity is
 * then finished.
 */
package com.appspot.swisscodemonkeys.gallery.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.appspot.swisscodemonkeys.gallery.handler.GalleryItemRequest;

final class ConfirmFlagListener implements View.OnClickListener {
  final DefaultFlagActivity activity;

  ConfirmFlagListener(DefaultFlagActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View v) {
    GalleryItemRequest presenter = activity.presenter;
    Intent intent = new Intent();
    // Whoever started this activity for a result reads the item back from this extra, so the key
    // has to match on both sides.
    intent.putExtra("scm.GALLERY_ITEM", presenter.item.toByteArray());
    presenter.activity.setResult(Activity.RESULT_OK, intent);
    presenter.activity.finish();
  }
}
