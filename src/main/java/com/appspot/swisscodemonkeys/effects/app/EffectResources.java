/*
 * Lazily creates one shared EffectResources, which holds a bitmap, a paint and the BitmapPool
 * instance fetched in its private constructor.
 */
package com.appspot.swisscodemonkeys.effects.app;

import android.graphics.Bitmap;
import android.graphics.Paint;

import com.appspot.swisscodemonkeys.image.BitmapPool;

public class EffectResources {
  Bitmap bitmap;
  Paint paint;

  private final BitmapPool bitmapPool;

  private static EffectResources instance;

  private EffectResources() {
    bitmapPool = BitmapPool.getInstance();
  }

  public static EffectResources getInstance() {
    if (instance == null) {
      instance = new EffectResources();
    }
    return instance;
  }
}
