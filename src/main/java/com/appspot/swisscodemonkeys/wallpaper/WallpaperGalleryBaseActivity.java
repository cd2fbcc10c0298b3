/*
 * Gallery screen that adds a favorites entry and a preferences entry to DefaultGalleryActivity's
 * menu, with FavoritesActivityHelper as presenter. Back must be pressed twice within five seconds
 * to leave, and the exit goes through InterstitialController. onCreate casts the inherited
 * presenter to FavoritesActivityHelper, which holds when it is the helper that createPresenter
 * returns.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import ad.view.ScmAnalytics;
import appbrain.internal.InterstitialAd;
import appbrain.internal.InterstitialController;

import common.AdSizeRules;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.gallery.handler.GalleryHandler;
import com.appspot.swisscodemonkeys.gallery.view.DefaultGalleryActivity;

public class WallpaperGalleryBaseActivity extends DefaultGalleryActivity {

  private FavoritesActivityHelper optionsHandler;

  /**
   * Starts at 0, so the very first press is always more than 5000 ms later and only shows the
   * hint.
   */
  private long lastBackPressTime = 0;

  private Toast toast;

  /**
   * Both ids are taken from AdSizeRules.getInstance().nextId() when the class loads, and
   * onOptionsItemSelected compares item ids against them.
   */
  private final static int wallpaperMenuId = AdSizeRules.getInstance().nextId();
  private final static int prefsMenuId = AdSizeRules.getInstance().nextId();

  protected InterstitialAd adHelper;

  @Override
  public final void onPreferencesLoaded(SharedPreferences prefs) {
    super.onPreferencesLoaded(prefs);
    // The helper is marked dirty after the superclass has handled the loaded preferences.
    optionsHandler.markDirty();
  }
  
  @Override
  public final GalleryHandler createPresenter() {
    // CropResultHandler receives this activity, so crop results come back through the helper built
    // here.
    return new FavoritesActivityHelper(this, this, new CropResultHandler(this));
  }

  @Override
  public void onBackPressed() {
    // The first press, or a press more than 5000 ms after the last counted one, only shows the
    // hint. A press inside that window cancels the hint and calls
    // InterstitialController.showInterstitialOrFinish.
    long currentTime = System.currentTimeMillis();
    // Presses at 0 ms and 3000 ms exit. A press at 7000 ms after one at 0 only shows the hint
    // again and restarts the window.
    if (currentTime - lastBackPressTime > 5000) {
      lastBackPressTime = currentTime;
      toast = Toast.makeText(this, R.string.press_back_to_exit, Toast.LENGTH_SHORT);
      toast.show();
    } else {
      // toast can already be null when a third press falls in the same window, because the time is
      // not reset after the second press.
      if (toast != null) {
        toast.cancel();
        toast = null;
      }
      InterstitialController.showInterstitialOrFinish(this, adHelper);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     optionsHandler = (FavoritesActivityHelper) presenter;
     adHelper = InterstitialController.getAd();
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Preferences is added before super.onCreateOptionsMenu and the wallpaper entry after it, so
    // items the superclass adds with the same order land between them.
    menu.add(Menu.NONE, prefsMenuId, 0, R.string.preferences);
    super.onCreateOptionsMenu(menu);
    MenuItem menuItem = menu.add(Menu.NONE, wallpaperMenuId, 0,
        R.string.wallpaper_menu);
    menuItem.setIcon(R.drawable.wallpaper_menu_icon);
    // The wallpaper entry is always shown as an action.
    MenuItemCompat.setShowAsAction(menuItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled = true;
    if (item.getItemId() == wallpaperMenuId) {
      // The wallpaper entry opens the favorites screen.
      optionsHandler.openFavorites();
    } else if (item.getItemId() == prefsMenuId) {
      ScmAnalytics.trackEvent("menu", "prefs", "", 0);
      optionsHandler.openPreferences();
    } else {
      // Unknown items fall back to the superclass, and its result is returned.
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

}
