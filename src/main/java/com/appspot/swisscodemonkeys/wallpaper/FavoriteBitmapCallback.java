/*
 * Receives the bitmap that LoadFavoriteTask decoded for a tapped favorite. A non-null bitmap
 * becomes the holder's active bitmap before the favorite's details open. A null result is ignored,
 * and nothing opens.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.graphics.Bitmap;

import common.AdLoadCallback;

import com.appspot.swisscodemonkeys.gallery.proto.LogEntry;

final class FavoriteBitmapCallback implements AdLoadCallback {
    final FavoriteClickListener parent;
    final LogEntry favorite;

    FavoriteBitmapCallback(FavoriteClickListener favoriteClickListener, LogEntry data) {
      parent = favoriteClickListener;
      favorite = data;
    }

    @Override
    public final void onResult(Object result) {
      Bitmap bitmap = (Bitmap) result;
      if (bitmap != null) {
      	parent.activity.bitmapHolder.setActiveBitmap(bitmap);
        parent.activity.openDetails(favorite);
      }
    }
  }
