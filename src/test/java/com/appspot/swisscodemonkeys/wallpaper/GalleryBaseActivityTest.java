/*
 * Builds the base gallery activity through its whole Robolectric lifecycle and fills a fresh
 * RoboMenu through onCreateOptionsMenu. It finds the entry whose title equals the wallpaper menu
 * string, selects it, and checks that the next started activity is the favourites screen.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;

import com.appspot.swisscodemonkeys.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** The other version of the gallery screen opens, and its wallpaper entry opens the favourites. */
@RunWith(RobolectricTestRunner.class)
public class GalleryBaseActivityTest {
  @Test
  public void wallpaperMenuOpensFavorites() {
    WallpaperGalleryBaseActivity activity =
        Robolectric.buildActivity(WallpaperGalleryBaseActivity.class).setup().get();
    RoboMenu menu = new RoboMenu(activity);
    activity.onCreateOptionsMenu(menu);
    MenuItem wallpaper = null;
    // Every item is checked and the last one with a matching title is kept; with no match,
    // wallpaper stays null and null is what gets selected.
    for (int i = 0; i < menu.size(); i++) {
      if (menu.getItem(i).getTitle().equals(activity.getString(R.string.wallpaper_menu))) {
        wallpaper = menu.getItem(i);
      }
    }
    activity.onOptionsItemSelected(wallpaper);
    // getNextStartedActivity takes the intent that the selection handed to startActivity.
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(ShowFavoritesActivity.class.getName(), next.getComponent().getClassName());
  }
}
