package com.appspot.swisscodemonkeys.gallery.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * Relays the click events on the image grid to the
 * gallery handler.
 */
final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
  final DefaultGalleryActivity activity;

  GalleryItemClickListener(DefaultGalleryActivity activity) {
    this.activity = activity;
  }

  @Override public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    // A short tap goes to onItemClicked. A long press goes to onItemPicked instead.
    activity.presenter.onItemClicked(activity.gridAdapter.getItemAt(position));
  }
}
