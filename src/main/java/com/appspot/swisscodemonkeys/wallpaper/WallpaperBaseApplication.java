/*
 * Application object that builds the shared state the wallpaper screens and services read. That
 * state is the DAO, a handler on a background db thread, the bitmap size limit with its bitmap
 * holder, and the search channel. onCreate opens the database and falls back to read-only when
 * getWritableDatabase throws SQLException. It then sizes bitmaps from the wallpaper dimensions and
 * the device memory. Subclasses supply createWallpaperApplier. onTerminate queues a DatabaseCloser
 * on the db thread and then quits that thread's looper.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.database.SQLException;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import appbrain.internal.InterstitialController;
import appbrain.internal.MoreAppsAd;
import appbrain.internal.MoreAppsButtonFactory;

import common.ActivityHelper;
import common.ImageViewUtil;

import ad.view.ScmAnalytics;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.gallery.cache.ItemSource;
import com.appspot.swisscodemonkeys.gallery.cache.ItemSourceProvider;
import com.appspot.swisscodemonkeys.search.SearchAds;
import com.appspot.swisscodemonkeys.search.SearchApplication;
import com.appspot.swisscodemonkeys.wallpaper.db.WallpaperDao;

/**
 * The main application class.
 */
@TargetApi(5)
public abstract class WallpaperBaseApplication extends Application
    implements ItemSource, ItemSourceProvider, SearchApplication {
  private static final String TAG = WallpaperBaseApplication.class.getSimpleName();

  // search channel
  private String searchChannel;
  private HandlerThread dbThread;

  /**
   * Returns the search channel configured for this application (or null if none is to be included).
   */
  @Override
  public final String getSearchChannel() {
    return searchChannel;
  }

  public abstract WallpaperApplier createWallpaperApplier();

  @Override
  public void onCreate() {

    super.onCreate();

    // SCM Analytics
    ScmAnalytics.start(this);
    ActivityHelper.setTagline("Get the best wallpapers for Android!");

    // open the database, read-only if it can't be written
    wallpaperDao = new WallpaperDao(this);
    WallpaperDao dao = wallpaperDao;
    try {
      dao.db = dao.helper.getWritableDatabase();
    } catch (SQLException e) {
      dao.db = dao.helper.getReadableDatabase();
    }
    // get a background thread, which is needed for some DB requests
    dbThread = new HandlerThread("db");
    dbThread.start();
    // Work posted to dbHandler runs on the db thread, not on the main thread.
    dbHandler = new Handler(dbThread.getLooper());

    // limit the bitmap size by screen and memory class
    final float fudge = 1.2f;
    // Example: a 1920 by 1080 wallpaper gives round(1.2 × 1920) = 2304, which the caps below cut
    // to 1600 on Honeycomb and later.
    int maxTextureSize =
        Math.round(fudge
            * Math.max(WallpaperUtils.getWallpaperHeight(this),
            WallpaperUtils.getWallpaperWidth(this)));

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      final ActivityManager am =
          (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
      // Before Honeycomb the cap follows the per-app memory class in MB: 800 at 16 or less, 960
      // below 32, and 1024 otherwise.
      if (am.getMemoryClass() <= 16) {
        maxTextureSize = Math.min(maxTextureSize, 800);
      } else if (am.getMemoryClass() < 32) {
        maxTextureSize = Math.min(maxTextureSize, 960);
      } else {
        maxTextureSize = Math.min(maxTextureSize, 1024);
      }
    } else {
      maxTextureSize = Math.min(maxTextureSize, 1600);
    }
    maxBitmapSize = maxTextureSize;
    bitmapHolder = new WallpaperBitmapHolder(this, maxBitmapSize);

    // Null when the manifest meta-data holds no non-zero search_ad_channel.
    searchChannel = SearchAds.getAdChannel(this.getApplicationContext());

    // More apps
    MoreAppsAd.setStyle(R.drawable.ic_more_apps,
        new MoreAppsButtonFactory("More apps"));
    MoreAppsAd.register();

    ImageViewUtil.init(this);

    // AppBrain
    InterstitialController.initAll(this);
  }

  @Override
  public void onTerminate() {
    dbHandler.post(new DatabaseCloser(this));
    dbThread.getLooper().quit();
    super.onTerminate();
  }

  /**
   * These fields are package-private and are read directly by the activities, the service and the
   * receiver in this package.
   */
  Handler dbHandler;
  int maxBitmapSize;

  WallpaperBitmapHolder bitmapHolder;
  WallpaperDao wallpaperDao;
}
