/*
 * Turns a tap on a drawer row into a category choice by passing the row position to
 * selectDrawerItem, which selects the category, refreshes the highlight and closes the drawer.
 */
package com.appspot.swisscodemonkeys.gallery.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * The listener for the categories in the drawer.
 */
final class DrawerItemClickListener implements AdapterView.OnItemClickListener {
  final DefaultGalleryActivity activity;

  DrawerItemClickListener(DefaultGalleryActivity activity) {
    this.activity = activity;
  }

  @Override public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.selectDrawerItem(position);
  }
}
