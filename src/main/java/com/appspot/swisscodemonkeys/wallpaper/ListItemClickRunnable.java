package com.appspot.swisscodemonkeys.wallpaper;

import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Defers removing a favorite to the activity, carrying the list, the adapter view and the
 * position of the long-pressed item.
 */
final class ListItemClickRunnable implements Runnable {
  final ShowFavoritesActivity activity;

  final ListView listView;

  final AdapterView adapterView;

  final int position;

  ListItemClickRunnable(ShowFavoritesActivity activity, ListView listView, AdapterView adapterView, int position) {
    this.activity = activity;
    this.listView = listView;
    this.adapterView = adapterView;
    this.position = position;
  }

  @Override
  public void run() {
    activity.removeFavorite(listView, adapterView, position);
  }
}
