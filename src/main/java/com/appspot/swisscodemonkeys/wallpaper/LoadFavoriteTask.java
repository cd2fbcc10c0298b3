/*
 * Loads a favorite's image off the main thread. doInBackground reads the LogEntry passed to
 * execute and decodes the image at the URI stored as its session id. onPostExecute forwards the
 * result to the AdLoadCallback given at construction.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.net.Uri;

import common.AdLoadCallback;
import common.BackgroundTask;

import com.appspot.swisscodemonkeys.gallery.proto.LogEntry;
import com.appspot.swisscodemonkeys.image.ImageUtils;

final class LoadFavoriteTask extends BackgroundTask {
	final ShowFavoritesActivity activity;
  final AdLoadCallback callback;

  LoadFavoriteTask(ShowFavoritesActivity showFavoritesActivity, AdLoadCallback bitmapCallback) {
    activity = showFavoritesActivity;
    callback = bitmapCallback;
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    // Only the first element is read; FavoriteClickListener passes a one-element array.
    LogEntry data = ((LogEntry[]) params)[0];
    new StringBuilder("load favorite. uri: ").append(data.getSessionId());
    // Decodes sampled down to the app's maxBitmapSize. onPostExecute passes the result, possibly null, to
    // the callback.
    return ImageUtils.decodeUriSampled(activity.getBaseContext(),
        Uri.parse(data.getSessionId()), activity.wallpaperApp.maxBitmapSize);
  }

  @Override
  protected final void onPostExecute(Object result) {
  	callback.onResult(result);
  }
}
