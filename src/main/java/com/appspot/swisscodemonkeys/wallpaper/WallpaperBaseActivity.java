/*
 * Common base for the wallpaper screens. In onCreate it takes the wallpaper applier, the DAO and
 * the database handler from the application object, then starts analytics and the interstitial
 * controller. Subclasses use these protected fields and call addSCMView after setting a layout
 * that may hold an adsLayout frame. It adds a preferences menu entry, and it routes that entry to
 * the preferences screen and the home button to the gallery.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import ad.view.SCMView;
import ad.view.ScmAnalytics;

import appbrain.internal.InterstitialController;

import common.AdSizeRules;
import common.SCMActionBarActivity;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.wallpaper.db.WallpaperDao;

/**
 * Base activity of the wallpaper screens.
 */
public class WallpaperBaseActivity extends SCMActionBarActivity {
  private static final String TAG = WallpaperBaseActivity.class.getSimpleName();
  private static final int prefsMenuId = AdSizeRules.getInstance().nextId();
  public static String PACKAGE_NAME = "com.appspot.swisscodemonkeys.wallpaper";
  public static String PACKAGE_NAME_FX = "com.appspot.swisscodemonkeys.wallpaperfx";
  public static String PACKAGE_NAME_XMAS = "com.appspot.swisscodemonkeys.xmas";
  protected Handler handler;
  protected WallpaperApplier menuActions;
  protected WallpaperDao database;

  /**
   * Replaces anything in the adsLayout frame with a fresh SCMView that fills it; layouts without
   * that frame are left as they are.
   */
  protected final void addSCMView() {
    final FrameLayout adsLayout = (FrameLayout) findViewById(R.id.adsLayout);
    if (adsLayout != null) {
      adsLayout.removeAllViews();
      adsLayout.addView(new SCMView(this),
          new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
          FrameLayout.LayoutParams.FILL_PARENT));
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The cast requires the application class to extend WallpaperBaseApplication; otherwise it
    // throws ClassCastException.
    menuActions = ((WallpaperBaseApplication) getApplication()).createWallpaperApplier();

    database = ((WallpaperBaseApplication) getApplication()).wallpaperDao;
    handler = ((WallpaperBaseApplication) getApplication()).dbHandler;

    // SCM Analytics
    ScmAnalytics.start(this);

    // AppBrain
    InterstitialController.init(this);
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    menu.add(Menu.NONE, prefsMenuId, 0, R.string.txt_menu_preferences);
    return super.onCreateOptionsMenu(menu);
  }
  
  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      menuActions.openGallery(this);
    } else if (item.getItemId() == prefsMenuId) {
      ScmAnalytics.trackEvent("menu", "prefs", "", 0);
      menuActions.openPreferences(this);
    } else {
      return super.onOptionsItemSelected(item);
    }
    // Returning true marks the home and preferences items as handled.
    return true;
  }
}
