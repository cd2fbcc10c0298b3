/*
 * Fetches a bitmap for a URL on a BackgroundTask pool thread, first from an LruCache sized in
 * bytes and otherwise over HttpURLConnection, then delivers it on the main thread. loadImage
 * records each load per view in pending; a finished load sets its bitmap only if it is still that
 * view's latest load, so quick rebinds don't show stale images. init must run before any load,
 * since download reads the cache field. Failed downloads return null and are not cached, so the
 * next request tries again.
 */
package common;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads images over HTTP in the background, keeps them in a memory cache and shows them.
 */
public final class ImageViewUtil {

  /**
   * Null until init; read and written from pool threads, with LruCache synchronizing its own get
   * and put.
   */
  private static LruCache<String, Bitmap> cache;

  /** The latest load of each view, so a recycled view shows only its own image. Main thread. */
  private static final Map<ImageView, LoadTask> pending = new HashMap<ImageView, LoadTask>();

  private ImageViewUtil() {
  }

  /** Sizes the cache to an eighth of the app's memory class. */
  public static void init(Application app) {
    int memoryClass = ((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
        .getMemoryClass();
    // Example: a memory class of 64 gives 64 * 1024 * 1024 / 8 = 8388608 bytes, 8 MB.
    cache = new LruCache<String, Bitmap>(memoryClass * 1024 * 1024 / 8) {
      @Override
      protected int sizeOf(String url, Bitmap bitmap) {
        // Counting bytes makes the limit above a byte budget rather than an entry count.
        return bitmap.getByteCount();
      }
    };
  }

  public static void loadImage(ImageView view, String url) {
    loadImage(view, url, null);
  }

  /** Sets the image on the view once loaded; the callback gets the bitmap, or null on failure. */
  public static void loadImage(ImageView view, String url, AdLoadCallback callback) {
    LoadTask task = new LoadTask(view, url, callback);
    // put replaces any earlier task for this view, which then finds itself stale in onPostExecute;
    // its download still runs to the end.
    pending.put(view, task);
    task.execute();
  }

  /** The callback gets the bitmap, or null on failure, on the main thread. */
  public static void loadBitmap(Context context, String url, AdLoadCallback callback) {
    // With no view the task skips pending and only feeds the callback.
    new LoadTask(null, url, callback).execute();
  }

  static Bitmap download(String url) {
    // Two loads that miss the cache for one URL both download, and the later put replaces the
    // first bitmap.
    Bitmap bitmap = cache.get(url);
    if (bitmap != null) {
      return bitmap;
    }
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      try {
        InputStream in = connection.getInputStream();
        try {
          // decodeStream gives null for data it cannot decode; that null is returned but not
          // cached.
          bitmap = BitmapFactory.decodeStream(in);
        } finally {
          in.close();
        }
      } finally {
        connection.disconnect();
      }
    } catch (IOException e) {
      Log.w("ImageViewUtil", "cannot load " + url, e);
      return null;
    }
    if (bitmap != null) {
      cache.put(url, bitmap);
    }
    return bitmap;
  }

  static final class LoadTask extends BackgroundTask {
    final ImageView view;
    final String url;
    final AdLoadCallback callback;

    LoadTask(ImageView view, String url, AdLoadCallback callback) {
      this.view = view;
      this.url = url;
      this.callback = callback;
    }

    @Override
    protected Object doInBackground(Object[] params) {
      return download(url);
    }

    @Override
    protected void onPostExecute(Object result) {
      // The identity check drops results for a view rebound to another load; the callback below is
      // still called either way.
      if (view != null && pending.get(view) == this) {
        pending.remove(view);
        // On failure the view keeps whatever it showed before.
        if (result != null) {
          view.setImageBitmap((Bitmap) result);
        }
      }
      if (callback != null) {
        callback.onResult(result);
      }
    }
  }
}
