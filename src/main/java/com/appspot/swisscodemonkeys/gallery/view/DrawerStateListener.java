package com.appspot.swisscodemonkeys.gallery.view;

import com.appspot.swisscodemonkeys.R;

/**
 * Monitors the state of the drawer and swaps the icon of the
 * action bar's home button accordingly.
 */
final class DrawerStateListener implements android.support.v4.widget.k {
  final DefaultGalleryActivity activity;

  DrawerStateListener(DefaultGalleryActivity activity) {
    this.activity = activity;
  }

  /**
   * Switches the home icon to the back drawable.
   */
  @Override public final void a() {
    activity.n.b().a(R.DrawableIds.drawableBack);
  }

  /**
   * Restores the same drawable that onCreate sets first.
   */
  @Override public final void b() {
    activity.n.b().a(R.DrawableIds.drawablePressed);
  }
}
