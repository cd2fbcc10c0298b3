/*
 * Shares one bitmap reference across the process through a lazily made singleton. Both accessors
 * synchronize on the instance, so a reader on any thread sees the last bitmap set, and the bitmap
 * stays referenced until it is replaced.
 */
package com.apptornado.image;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Hands one bitmap from one activity to the next; setting a new one replaces the old.
 */
public class ImageHolder {
  private static ImageHolder instance;
  private Bitmap bitmap;

  /**
   * Static synchronized, so two first calls at once still make only one instance.
   */
  public static synchronized ImageHolder getInstance() {
    if (instance == null) {
      instance = new ImageHolder();
    }
    return instance;
  }

  public synchronized Bitmap getBitmap() {
    return bitmap;
  }

  /** The bitmap is kept in memory only, so the context is not used. */
  public synchronized void setBitmap(Context context, Bitmap bitmap) {
    this.bitmap = bitmap;
  }
}
