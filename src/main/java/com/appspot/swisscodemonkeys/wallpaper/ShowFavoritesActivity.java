/*
 * Screen that lists the saved favorites from the database, with an empty view when there are none.
 * A fresh favorites cursor is queried in onStart and closed in onStop, so the adapter holds a live
 * cursor only while the activity is started. Clicks and long clicks go to listener objects built
 * with this activity.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CursorAdapter;
import android.widget.ListView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.gallery.proto.RequestInfo;
import com.appspot.swisscodemonkeys.gallery.proto.LogEntry;
import com.appspot.swisscodemonkeys.gallery.proto.Request;
import com.appspot.swisscodemonkeys.gallery.proto.RequestBuilder;
import com.appspot.swisscodemonkeys.image.BitmapMemoryCache;
import com.appspot.swisscodemonkeys.wallpaper.db.WallpaperDao;

/**
 * The favorites activity.
 */
public class ShowFavoritesActivity extends WallpaperBaseActivity {
  static final String TAG = ShowFavoritesActivity.class.getSimpleName();
  ListView favoritesList;
  WallpaperBitmapHolder bitmapHolder;
  BitmapMemoryCache thumbnailCache;
  private Cursor cursor;
  WallpaperBaseApplication wallpaperApp;

  /**
   * Saves the favorite at the given position with enabled set to false and removes it through
   * WallpaperUtils. It then gives the list adapter a freshly queried favorites cursor, so the list
   * reflects the saved change.
   */
  protected final void removeFavorite(final ListView parent, final AdapterView<?> view,
      final int position) {
    LogEntry item = WallpaperDao.fromCursor((Cursor) view.getItemAtPosition(position));
    LogEntry logEntry = LogEntry.toBuilder(item)
        .setEnabled(false)
        .build();
    database.save(logEntry);
    WallpaperUtils.deleteFavorite(this, item);
    ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
    CursorAdapter cursorAdapter = (CursorAdapter) parent.getAdapter();
    cursorAdapter.changeCursor(database.queryFavorites());
  }


  /**
   * Wraps the favorite's source info in a request and hands it to menuActions to open the details
   * screen.
   */
  protected final void openDetails(final LogEntry item) {
    RequestBuilder builder = Request.newBuilder();
    RequestInfo source = item.source;
    // A favorite without a source can't be opened, so this fails fast.
    if (source == null) {
      throw new NullPointerException();
    }
    builder.info = source;
    // Because info is assigned directly instead of through a builder setter, bit 1 of bitField is
    // set by hand here.
    builder.bitField |= 1;
    Request req = builder.build();
    menuActions.openFavoriteDetails(this, req);
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.txt_fav_title);
    wallpaperApp = (WallpaperBaseApplication) getApplication();
    bitmapHolder = wallpaperApp.bitmapHolder;
    // This is a separate cache from the application-wide holder kept in
    // bitmapHolder.
    thumbnailCache = new BitmapMemoryCache();

    setContentView(R.layout.favorites);
    favoritesList = (ListView) findViewById(R.id.list);
    favoritesList.setEmptyView(findViewById(R.id.empty));
    favoritesList.setOnItemClickListener(new FavoriteClickListener(this));
    favoritesList.setOnItemLongClickListener(new FavoriteLongClickListener(this));

    addSCMView();
  }
  
  @Override
  protected void onStart() {
    super.onStart();
    cursor = database.queryFavorites();
    final FavoritesAdapter favoritesListAdapter =
        new FavoritesAdapter(this, this, cursor);
    favoritesList.setAdapter(favoritesListAdapter);
  }
  
  @Override
  protected void onStop() {
    super.onStop();

    // Closes the cursor opened in onStart; the next start queries a new one.
    cursor.close();
  }
}
