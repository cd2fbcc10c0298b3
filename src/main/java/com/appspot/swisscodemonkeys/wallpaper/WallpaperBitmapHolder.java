/*
 * Holds one active bitmap for the wallpaper screens and limits its size. setActiveBitmap releases
 * the previously held bitmap to the BitmapPool and scales inputs larger than maxSize on either
 * side down to fit. clearActiveBitmap releases the bitmap and empties the slot. Both methods then
 * request garbage collection, so the holder releases any bitmap it holds when that bitmap is
 * replaced or cleared.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;

import com.appspot.swisscodemonkeys.image.BitmapPool;
import com.appspot.swisscodemonkeys.image.effects.ImageEffects;

public class WallpaperBitmapHolder {

	private static final String TAG = WallpaperBitmapHolder.class.getSimpleName();

	private final ImageEffects imageEffects;
	private final int maxSize;

	/**
	 * Null until the first setActiveBitmap and after clearActiveBitmap.
	 */
	Bitmap activeBitmap;

	public WallpaperBitmapHolder(Context context, int maxSize) {
	    imageEffects = new ImageEffects(context.getApplicationContext());
		this.maxSize = maxSize;
	  }

	  /**
	   * Releases the held bitmap to the pool, if there is one, and calls System.gc even when
	   * nothing was held.
	   */
	  public final void clearActiveBitmap() {
	    if (activeBitmap != null) {
	      BitmapPool.getInstance().release(activeBitmap);
	      activeBitmap = null;
	    }
	    System.gc();
	  }

	  public final void setActiveBitmap(Bitmap bitmap) {
	    new StringBuilder("setActiveBitmap: ").append(bitmap);
	    if (bitmap == null) {
	      WallpaperUtils.logStackTrace(Thread.currentThread().getStackTrace());
	    }
	    // Passing the bitmap already held keeps it rather than releasing it to the pool.
	    if (activeBitmap != null && bitmap != activeBitmap) {
	      BitmapPool.getInstance().release(activeBitmap);
	      activeBitmap = null;
	    }
	    System.gc();
	    new StringBuilder("setActiveBitmap, input size: ").append(bitmap.getWidth()).append("x")
	        .append(bitmap.getHeight());
	    if (bitmap.getWidth() > maxSize || bitmap.getHeight() > maxSize) {
	      // Scale the bitmap down so that it fits into maxSize x maxSize.
	      if (bitmap.isRecycled()) {
	        throw new IllegalArgumentException("Bitmap must not be recycled");
	      }
	      int width = bitmap.getWidth();
	      int height = bitmap.getHeight();
	      // The tighter of the two ratios wins, which keeps the aspect ratio: with maxSize 1024
	      // and a 2048x1536 input, 1024/2048 = 0.5 and 1024/1536 ≈ 0.67, so 0.5 gives 1024x768.
	      float scale = Math.min(Math.min((float) maxSize / width, (float) maxSize / height), 1.0f);
	      Bitmap scaled;
	      if (!(scale < 1.0f) && width % 1 == 0 && height % 1 == 0) {
	        scaled = imageEffects.bitmapPool.copy(bitmap);
	      } else {
	        // Scaling uses filtering to smooth the downscale.
	        Bitmap resized = Bitmap.createScaledBitmap(bitmap, (int) (width * scale) / 1 * 1,
	            (int) (scale * height) / 1 * 1, true);
	        // A result whose config differs from the input is copied through the pool, and the
	        // intermediate bitmap is recycled.
	        if (resized.getConfig() != bitmap.getConfig()) {
	          scaled = imageEffects.bitmapPool.copy(resized);
	          resized.recycle();
	        } else {
	          scaled = resized;
	        }
	      }
	      // An immutable result is replaced by a mutable copy with the same config.
	      if (!scaled.isMutable()) {
	        scaled = scaled.copy(scaled.getConfig(), true);
	      }
	      // Results that are not ARGB_8888 go through BitmapPool.copy; ARGB_8888 results are kept
	      // as they are.
	      if (scaled.getConfig() != Bitmap.Config.ARGB_8888) {
	        bitmap = BitmapPool.getInstance().copy(scaled);
	      } else {
	        bitmap = scaled;
	      }
	    }
	    new StringBuilder("setActiveBitmap, final size: ").append(bitmap.getWidth()).append("x")
	        .append(bitmap.getHeight()).append(", config: ").append(bitmap.getConfig().name());
	    // Inputs within maxSize on both sides are stored as given, with no copy or config change.
	    activeBitmap = bitmap;
	  }
	
}
