/*
 * Runnable that closes the application's wallpaper database through its DAO, and does nothing when
 * the DAO's db field is null.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import com.appspot.swisscodemonkeys.wallpaper.db.WallpaperDao;

final class DatabaseCloser implements Runnable {
  final WallpaperBaseApplication application;

  DatabaseCloser(WallpaperBaseApplication application) {
    this.application = application;
  }

  @Override
  public void run() {
    WallpaperDao wallpaperDao = application.wallpaperDao;
    if (wallpaperDao.db != null) {
      wallpaperDao.db.close();
    }
  }
}
