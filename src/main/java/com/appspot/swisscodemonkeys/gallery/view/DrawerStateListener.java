package com.appspot.swisscodemonkeys.gallery.view;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.appspot.swisscodemonkeys.R;

/**
 * Monitors the state of the drawer and swaps the icon of the
 * action bar's home button accordingly.
 */
final class DrawerStateListener extends DrawerLayout.SimpleDrawerListener {
  final DefaultGalleryActivity activity;

  DrawerStateListener(DefaultGalleryActivity activity) {
    this.activity = activity;
  }

  /**
   * Switches the home icon to the back drawable.
   */
  @Override public final void onDrawerOpened(View drawerView) {
    activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.drawableBack);
  }

  /**
   * Restores the same drawable that onCreate sets first.
   */
  @Override public final void onDrawerClosed(View drawerView) {
    activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.drawablePressed);
  }
}
