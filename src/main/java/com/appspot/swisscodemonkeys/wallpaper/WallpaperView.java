/*
 * Display operations WallpaperDetailsPresenter calls to show the preview, title, attribution links
 * and the set and favorite buttons.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.graphics.Bitmap;

public interface WallpaperView {
  void setPreviewBitmap(Bitmap bitmap);

  void setFavoriteAction(FavoriteAction favoriteAction);

  void setItemTitle(CharSequence title);

  void setAttribution(CharSequence attribution, boolean enableLinks);

  void setSetButtonState(boolean enable, WallpaperStatus state);
}
