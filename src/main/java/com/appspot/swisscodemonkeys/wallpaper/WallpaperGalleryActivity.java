/*
 * Main gallery screen built on DefaultGalleryActivity, with a FavoritesActivityHelper as its
 * presenter for opening favorites and preferences. It adds a preferences item and a favorites item
 * that is always shown in the action bar. Back presses never reach the default handling. The first
 * press only shows a toast, and a second press within five seconds shows the interstitial.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import ad.view.ScmAnalytics;

import appbrain.internal.InterstitialController;

import common.AdSizeRules;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.gallery.handler.GalleryHandler;
import com.appspot.swisscodemonkeys.gallery.view.DefaultGalleryActivity;

/**
 * The main gallery activity.
 */
public class WallpaperGalleryActivity extends DefaultGalleryActivity {
  private static final int wallpaperMenuId = AdSizeRules.getInstance().nextId();
  private static final int prefsMenuId = AdSizeRules.getInstance().nextId();
  
  private long lastBackPressTime = 0;
  private Toast exitToast;

  private FavoritesActivityHelper controller;

  @Override
  public final void onPreferencesLoaded(SharedPreferences prefs) {
    super.onPreferencesLoaded(prefs);
    // New preferences mark the helper dirty and refresh it at once.
    controller.markDirty();
    controller.refreshIfMarked();
  }

  @Override
  public final GalleryHandler createPresenter() {
    return new FavoritesActivityHelper(this, this, new CropResultHandler(this));
  }

  @Override
  public void onBackPressed() {
    // a second back press within five seconds is handed to AppBrain
    long thisTime = System.currentTimeMillis();
    // Example: presses at 0 s and 3 s show the toast and then the interstitial; presses at 0 s and
    // 6 s show the toast twice.
    if (thisTime - lastBackPressTime > 5000) {
      lastBackPressTime = thisTime;
      exitToast = Toast.makeText(this, R.string.press_back_again_message, Toast.LENGTH_SHORT);
      exitToast.show();
    } else {
      if (exitToast != null) {
        exitToast.cancel();
        exitToast = null;
      }
      InterstitialController.showInterstitial(this);
    }
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The cast relies on createPresenter returning a FavoritesActivityHelper, which it does above.
    this.controller = (FavoritesActivityHelper) presenter;
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {

    menu.add(Menu.NONE, prefsMenuId, 0, R.string.txt_menu_preferences);
    // Preferences is added before the superclass items and favorites after them; returning true
    // shows the menu.
    super.onCreateOptionsMenu(menu);
    MenuItem wallpaper =
        menu.add(Menu.NONE,
            wallpaperMenuId, 0,
            R.string.txt_fav_title)
            .setIcon(R.drawable.ic_menu_favorites);
    MenuItemCompat.setShowAsAction(wallpaper, MenuItem.SHOW_AS_ACTION_ALWAYS);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    if (item.getItemId() == wallpaperMenuId) {
      controller.openFavorites();
    } else if (item.getItemId() == prefsMenuId) {
      ScmAnalytics.trackEvent("menu", "prefs", "", 0);
      controller.openPreferences();
    } else {
      return super.onOptionsItemSelected(item);
    }
    return true;
  }
}
