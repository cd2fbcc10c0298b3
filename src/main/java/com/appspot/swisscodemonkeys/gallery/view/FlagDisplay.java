package com.appspot.swisscodemonkeys.gallery.view;

import android.graphics.Bitmap;

/**
 * An abstraction of a screen that allows the user to flag an image.
 */
public interface FlagDisplay {
  void showImage(Bitmap bitmap);

  void showInfo(String author, String sourceUrl, String copyright);
}
