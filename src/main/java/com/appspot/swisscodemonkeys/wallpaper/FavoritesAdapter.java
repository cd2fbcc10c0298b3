/*
 * Cursor adapter for the favorites list: each row turns its cursor position into a LogEntry
 * through WallpaperDao and shows a caption and a thumbnail. Thumbnails are decoded from the saved
 * image's URI with a 256 sampling target and cached per URI in the activity's thumbnailCache.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.gallery.proto.LogEntry;
import com.appspot.swisscodemonkeys.gallery.proto.RequestInfo;
import com.appspot.swisscodemonkeys.image.ImageUtils;
import com.appspot.swisscodemonkeys.wallpaper.db.WallpaperDao;

public final class FavoritesAdapter extends CursorAdapter {
  public FavoritesAdapter(ShowFavoritesActivity activity, Context context, Cursor cursor) {
    super(context, cursor);
    this.activity = activity;
  }

  final ShowFavoritesActivity activity;

  @Override
  public void bindView(View view, Context context, Cursor cursor) {
    TextView textView = (TextView) view.findViewById(R.id.title);
    LogEntry entry = WallpaperDao.fromCursor(cursor);
    RequestInfo source = entry.source;
    // Blank parts are left out of the caption. Title "Sunset " and author "Ann" give "Sunset -
    // Ann", a blank title gives "Ann", and a blank author gives the title untrimmed.
    textView.setText(source.getTitle().trim().length() == 0
        ? source.getAuthor().trim()
        : source.getAuthor().trim().length() == 0
        ? source.getTitle()
        : source.getTitle().trim() + " - " +
            source.getAuthor().trim());
    ImageView imageView = (ImageView) view.findViewById(R.id.thumbnail);
    // An entry with no image URI, or whose image no longer matches its record, gets the
    // placeholder and never touches the cache.
    if (!entry.hasSessionId() || !WallpaperUtils.isFavoriteUnchanged(context, entry)) {
      imageView.setImageResource(R.drawable.no_image);
    } else {
      Bitmap bitmap = activity.thumbnailCache.get(entry.getSessionId());
      if (bitmap == null) {
        bitmap =
            ImageUtils.decodeUriSampled(activity.getBaseContext(), Uri.parse(entry.getSessionId()), 256);
        // Failed decodes are not cached, so the next bind tries the URI again.
        if (bitmap != null) {
          activity.thumbnailCache.put(entry.getSessionId(), bitmap);
        }
      }
      if (bitmap != null) {
        imageView.setImageBitmap(bitmap);
      } else {
        imageView.setImageResource(R.drawable.no_image);
      }
    }
  }

  @Override
  public View newView(Context context, Cursor cursor, ViewGroup parent) {
    return LayoutInflater.from(context).inflate(R.layout.favorite_item, null);
  }
}
