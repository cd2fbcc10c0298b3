/*
 * Opens a tapped favorite. The cursor row becomes a LogEntry, and when its URI still resolves to
 * the stored path, LoadFavoriteTask decodes the image in the background. FavoriteBitmapCallback
 * then opens the details.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import common.AdLoadCallback;

import com.appspot.swisscodemonkeys.gallery.proto.LogEntry;
import com.appspot.swisscodemonkeys.wallpaper.db.WallpaperDao;

final class FavoriteClickListener implements AdapterView.OnItemClickListener {
	final ShowFavoritesActivity activity;

	FavoriteClickListener(ShowFavoritesActivity showFavoritesActivity) {
	    activity = showFavoritesActivity;
	  }

	  @Override
	  public final void onItemClick(AdapterView parent, View view, int position, long id) {
	    LogEntry data = WallpaperDao.fromCursor((Cursor) parent.getItemAtPosition(position));
	    AdLoadCallback callback = new FavoriteBitmapCallback(this, data);
	    // A missing session id or a path that no longer matches makes the tap do nothing.
	    if (WallpaperUtils.isFavoriteUnchanged(activity, data)) {
	      new LoadFavoriteTask(activity, callback).execute(new LogEntry[]{data});
	    }
	  }
	}
