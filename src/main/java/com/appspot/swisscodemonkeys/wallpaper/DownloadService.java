/*
 * Background service that downloads the image of one wallpaper row, chosen by the id extra, and
 * records the outcome in that row. It loads the row and downloads its image URL, or its thumbnail
 * URL when no image URL is set, to the SD card. It then writes the local path and resolved URI
 * back into the row. Each handled intent ends with an scm.DOWNLOAD_EVENT broadcast carrying the id
 * and a download status of finished or error. Intents without an id extra are ignored.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.appspot.swisscodemonkeys.gallery.cache.HtmlUtil;
import com.appspot.swisscodemonkeys.gallery.proto.LogEntry;
import com.appspot.swisscodemonkeys.wallpaper.db.WallpaperDao;

import java.io.IOException;

/**
 * Service for downloading wallpaper asynchronously.
 */
public class DownloadService extends IntentService {
  private static final String TAG = DownloadService.class.getSimpleName();

  public DownloadService() {
    super("download service");
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    Context context = getApplicationContext();
    if (intent.hasExtra("id")) {
      Intent intentComplete = new Intent("scm.DOWNLOAD_EVENT");
      final long id = intent.getLongExtra("id", -1);
      intentComplete.putExtra("id", id);
      WallpaperDao wallpaperDb = ((WallpaperBaseApplication) getApplication()).wallpaperDao;

      // get the item by id
      Cursor c = wallpaperDb.db.query("wallpaper", WallpaperDao.COLUMNS,
          "_id=" + id, null, null, null, null);
      final LogEntry item;
      if (c.getCount() > 0 && c.moveToFirst()) {
        item = WallpaperDao.fromCursor(c);
        c.close();
      } else {
        c.close();
        // A missing row still gets an error broadcast, so listeners waiting on this id hear back.
        intentComplete.putExtra("download", "error");
        sendBroadcast(intentComplete);
        return;
      }
      String url = HtmlUtil.toAbsoluteUrl(item.source.hasImageUrl()
          ? item.source.getImageUrl() : item.source.getThumbnailUrl());
      try {
        // The file name is the URL's hashCode, so a given URL always maps to the same file name.
        String path = WallpaperUtils.downloadToSdCard(this, url, url.hashCode() + "",
            "Wallpaper");
        String uriPath = WallpaperUtils.resolveUriPath(context, path);
        intentComplete.putExtra("download", "finished");
        LogEntry logEntry = LogEntry.toBuilder(item)
            .setExtra(path)
            .setEndTime(0)
            .setSessionId(uriPath)
            .build();
        wallpaperDb.update(logEntry);
        // The set_wallpaper flag from the request is passed on only after a successful download.
        intentComplete.putExtra("set_wallpaper", intent.getBooleanExtra("set_wallpaper", false));
      } catch (IOException e) {
        // On an I/O failure the path and URI are cleared, so the row keeps neither from this
        // attempt.
        LogEntry logEntry = LogEntry.toBuilder(item)
            .clearExtra()
            .clearSessionId()
            .setEndTime(0)
            .build();
        wallpaperDb.update(logEntry);
        intentComplete.putExtra("download", "error");
      }
      sendBroadcast(intentComplete);
    }
  }

  public static abstract class SyncBroadcastReceiver extends BroadcastReceiver {
  }
}
