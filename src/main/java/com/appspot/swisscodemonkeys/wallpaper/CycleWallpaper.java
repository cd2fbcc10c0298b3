/*
 * Broadcast receiver that sets the wallpaper to the next favorite in turn. It keeps its position
 * in the default shared preferences under wallpaper_cycle. On each broadcast it queries the
 * favorites, picks the row at the stored index modulo the row count, applies that row when the
 * favorite check passes, and stores the following index. With no favorites it shows a toast and
 * opens the gallery activity in a new task instead, leaving the stored index untouched.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.gallery.proto.LogEntry;
import com.appspot.swisscodemonkeys.wallpaper.db.WallpaperDao;

/**
 * Receives an intent and sets the wallpaper with the next picture from the favorites.
 */
public class CycleWallpaper extends BroadcastReceiver {

  public CycleWallpaper() {
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    int cycle = prefs.getInt("wallpaper_cycle", 0);
    WallpaperDao wallpaperDb = ((WallpaperBaseApplication) context.getApplicationContext()).wallpaperDao;

    Cursor cursor = wallpaperDb.queryFavorites();

    int newCycle;
    if (cursor.getCount() == 0) {
      cursor.close();
      Toast.makeText(context, "No favorites saved yet.", Toast.LENGTH_SHORT).show();
      Intent galleryIntent = new Intent(context, WallpaperGalleryActivity.class);
      galleryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(galleryIntent);
    } else {
      // Example: a stored 7 with 3 favorites picks row 1 and saves 2, so the next broadcast picks
      // row 2.
      newCycle = cycle % cursor.getCount();
      if (!cursor.moveToPosition(newCycle)) {
        cursor.moveToFirst();
        newCycle = 0;
      } else {
        newCycle++;
      }
      final LogEntry item = WallpaperDao.fromCursor(cursor);

      if (WallpaperUtils.isFavoriteUnchanged(context, item)) {
        try {
          WallpaperUtils.setWallpaperFromUri(context, item.getSessionId());
        } catch (Exception e) {
          Toast.makeText(context, "Error while setting wallpaper", Toast.LENGTH_SHORT).show();
        }
      }
      
      cursor.close();
      
      SharedPreferences.Editor edit = prefs.edit();
      edit.putInt("wallpaper_cycle", newCycle);
      edit.commit();
    }
  }
}
