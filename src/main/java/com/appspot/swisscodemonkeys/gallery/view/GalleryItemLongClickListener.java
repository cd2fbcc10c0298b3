package com.appspot.swisscodemonkeys.gallery.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * Relays the long tap events on the image grid to the
 * gallery handler.
 */
final class GalleryItemLongClickListener implements AdapterView.OnItemLongClickListener {
  final DefaultGalleryActivity activity;

  GalleryItemLongClickListener(DefaultGalleryActivity activity) {
    this.activity = activity;
  }

  @Override public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
    activity.presenter.onItemPicked(activity.gridAdapter.getItemAt(position));
    // Returning true consumes the long press, so no regular click follows it.
    return true;
  }
}
