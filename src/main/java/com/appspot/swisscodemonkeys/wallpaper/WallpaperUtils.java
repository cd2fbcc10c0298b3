/*
 * Static helpers for the wallpaper screens. They cover desired wallpaper dimensions with a
 * display-size fallback, setting the wallpaper from a content URI, saving bitmaps or downloaded
 * images into the MediaStore, and the delete confirmation dialog wired to RunOnOkListener and
 * CancelClickListener. Favorites are LogEntry values whose session id holds an image URI and whose
 * extra holds a file path. isFavoriteUnchanged compares that path with the path the URI resolves
 * to, and deleteFavorite deletes the URI.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.Images.Media;
import android.view.WindowManager;
import android.widget.Toast;

import ad.view.ScmAnalytics;

import common.HttpClientProvider;
import common.HttpResponses;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.gallery.cache.HtmlUtil;
import com.appspot.swisscodemonkeys.gallery.proto.LogEntry;
import com.appspot.swisscodemonkeys.image.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;

/**
 * Utilities for the wallpaper apps.
 */
@TargetApi(5)
public class WallpaperUtils {

	private static final String TAG = WallpaperUtils.class.getSimpleName();
  
  /**
   * Returns the width of the wallpaper on the homescreen.
   */
  public static int getWallpaperWidth(Context context) {
    WallpaperManager wpm = WallpaperManager.getInstance(context);
    int dim = wpm.getDesiredMinimumWidth();
    // Implausibly small values are replaced by (or scaled with) the display size.
    if (dim <= 10) {
    	WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    	if (dim <= 0) {
    		dim = wm.getDefaultDisplay().getWidth();
    	} else {
    		ScmAnalytics.trackEvent("baddim", "width", String.valueOf(dim), 1);
    		// A small positive value is treated as a multiple of the screen width: a reported 2 on
    		// a 720-pixel display gives 1440, and the raw value is logged.
    		dim *= wm.getDefaultDisplay().getWidth();
    	}
    }
    return dim;
  }

  /**
   * Returns the height of the wallpaper on the homescreen.
   */
  public static int getWallpaperHeight(Context context) {
    WallpaperManager wpm = WallpaperManager.getInstance(context);
    int dim = wpm.getDesiredMinimumHeight();
    // Implausibly small values are replaced by (or scaled with) the display size.
    if (dim <= 10) {
    	WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    	if (dim <= 0) {
    		dim = wm.getDefaultDisplay().getHeight();
    	} else {
    		ScmAnalytics.trackEvent("baddim", "height", String.valueOf(dim), 1);
    		// This follows the same rule as the width, so a reported 1 on a 1280-pixel-tall
    		// display gives 1280.
    		dim *= wm.getDefaultDisplay().getHeight();
    	}
    }
    return dim;
  }

  /**
   * Sets the given uri to be the wallpaper.
   */
  public static void setWallpaperFromUri(Context context, String uriString)
      throws IOException {
    Uri uri = Uri.parse(uriString);
    WallpaperManager wpm = WallpaperManager.getInstance(context);
    ContentResolver cr = context.getContentResolver();
    // Opening through the ContentResolver lets any URI it accepts be used, and the stream is
    // closed after setStream returns.
    InputStream inputStream = cr.openInputStream(uri);
    wpm.setStream(inputStream);
    inputStream.close();
  }

  /**
   * Saves the bitmap and returns the uri.
   */
  public static Uri saveBitmapToMediaStore(Context context, String sessionId,
      Bitmap bitmap) throws IOException {
    try {
      int hashCode;
      int bitmapHashCode = 0;
      // The name mixes the session id's hash with an XOR of every tenth pixel in each direction,
      // so the same session and image give the same name. A 25x25 bitmap samples x and y in {0,
      // 10, 20}, which is nine pixels.
      hashCode = sessionId.hashCode();
      for (int x = 0; x < bitmap.getWidth(); x += 10) {
        for (int y = 0; y < bitmap.getHeight(); y += 10) {
          bitmapHashCode ^= bitmap.getPixel(x, y);
        }
      }
      hashCode ^= bitmapHashCode;
      String name = Integer.toString(hashCode);
      Uri uri = ImageUtils.saveImage(
              context, "Wallpaper Images", name, "Wallpaper");
      // A null URI from saveImage is reported as an IOException.
      if (uri == null) {
        throw new IOException("Create-uri returned null");
      }
      OutputStream out = context.getContentResolver().openOutputStream(uri);
      // The image is written as JPEG at quality 90, whatever the source format.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
      out.close();
      return uri;
    } catch (IllegalStateException e) {
      // Only this state error becomes an IOException; other IllegalStateExceptions propagate
      // unchanged.
      if (e.getMessage().contains("Unable to create new file")) {
        throw new IOException(e.getMessage());
      }
      throw e;
    }
  }

  /**
   * Inserts a new MediaStore image row, copies the stream into it in 16 KB chunks and returns the
   * row's URI string. Any failure, including a null insert result, is reported as a single
   * IOException.
   */
  private static String writeStreamToUri(ContentValues values,
      ContentResolver resolver, InputStream is) throws IOException {
    try {
      Uri uri = resolver.insert(Media.EXTERNAL_CONTENT_URI, values);
      OutputStream os = resolver.openOutputStream(uri);
      byte[] buffer = new byte[16 * 1024];
      while (true) {
        int byteRead = is.read(buffer);
        if (byteRead == -1) {
          break;
        }
        os.write(buffer, 0, byteRead);
      }
      os.flush();
      os.close();
      return uri.toString();
    } catch (java.lang.Exception ex) {
      /**
       * in case writing fails
       */
      throw new IOException("error during saving");
    }
  }
  
  /**
   * Returns the file path behind a content URI string, or "" when parsing or resolving fails or
   * gives null, so callers compare against "" rather than null.
   */
  public static String resolveUriPath(Context context, String dataUri) {
    String filePath = null;
    try {
      Uri uri = Uri.parse(dataUri); 
      filePath = ImageUtils.getDataPath(context, uri);
    } catch (Exception e) {
      // Unresolvable URIs yield an empty path.
    }
    return filePath != null ? filePath : "";
  }

  /**
   * Downloads url into the Wallpaper Images folder on external storage, named name plus the URL's
   * extension, registers it in the MediaStore and returns its URI string. If a MediaStore row
   * already points at that destination and the file still exists, that row's URI is returned and
   * nothing is downloaded.
   */
  public static String downloadToSdCard(Context context, String url, String name,
      String title) throws IOException {
    if (!HtmlUtil.isExternalStorageMounted()) {
      throw new IOException("Can't access SD card.");
    }
    String albumName = "Wallpaper Images";
    ContentValues values = ImageUtils.buildContentValues(title, albumName);
    values.put(Media.MIME_TYPE, ImageUtils.mimeTypeOf(url));
    String ext = ImageUtils.extensionOf(url);
    String destination = new File(Environment.getExternalStorageDirectory(), albumName)
        .toString() + "/" + name + ext;
    ContentResolver cr = context.getContentResolver();
    // Check if file already exists 

    Cursor existingCursor = cr.query(
        Media.EXTERNAL_CONTENT_URI,
        null, 
        Media.DATA + "=?", 
        new String[]{destination}, 
        null);
    if (existingCursor != null) {
      try {
        if (existingCursor.moveToFirst()) {
          int columnIndex = existingCursor.getColumnIndex("_id");
          if (columnIndex != -1) {
            String existingUri = Uri.withAppendedPath(
                Media.EXTERNAL_CONTENT_URI, 
                existingCursor.getString(columnIndex)).toString();
            String filePath = resolveUriPath(context, existingUri);
            // A row whose file has been removed from disk is not reused; the image is downloaded
            // again.
            if (!filePath.equals("") && new File(filePath).exists()) {
              return existingUri;
            }
          }
        }
      } finally {
        existingCursor.close();
      }
    }
    HttpClient httpClient = HttpClientProvider.get(context);
    HttpGet httpGet = new HttpGet(url);
    HttpResponse httpResponse = httpClient.execute(httpGet);
    try {
      // Any status other than 200 fails before anything is written.
      if (httpResponse.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
        throw new IOException("bad response "
            + httpResponse.getStatusLine().getStatusCode());
      }
      HttpEntity entity = httpResponse.getEntity();
      // The whole body is buffered in memory before it is copied into the MediaStore.
      BufferedHttpEntity buf = new BufferedHttpEntity(entity);
      InputStream is = buf.getContent();
      // DATA is set only now, so the row inserted by writeStreamToUri points at destination.
      values.put(Media.DATA, destination);
      return writeStreamToUri(values, cr, is);
    } finally {
      // The response is released both on success and on error.
      HttpResponses.release(httpResponse);
    }
  }

  /**
   * Returns true once delete returns without throwing, however many rows it removed. A missing
   * session id gives false with no message, and an exception shows delete_failed and gives false.
   */
  public static boolean deleteFavorite(Context context, LogEntry data) {
    boolean deleted = false;
    if (data.hasSessionId()) {
      try {
        Uri uri = Uri.parse(data.getSessionId());
        ContentResolver cr = context.getContentResolver();
        cr.delete(uri, null, null);
        deleted = true;
      } catch (Exception e) {
        Toast.makeText(context, R.string.delete_failed, Toast.LENGTH_LONG).show();
      }
    }
    return deleted;
  }

  /**
   * False when there is no session id. Otherwise the result is true only when the URI still
   * resolves to the path stored in extra, and an unresolvable URI gives "", which matches only an
   * empty extra.
   */
  public static boolean isFavoriteUnchanged(Context context, LogEntry data) {
    boolean result = false;
    if (data.hasSessionId()) {
      String uri = data.getSessionId();
      String path = resolveUriPath(context, uri);
      result = path.equals(data.getExtra());
    }
    return result;
  }

  public static void logStackTrace(StackTraceElement[] stackTrace) {
    for (StackTraceElement elem : stackTrace) {
      new StringBuilder("---").append(elem.getClassName()).append(".").append(elem.getMethodName())
          .append(": ").append(elem.getLineNumber());
    }
  }

  public static void confirmDelete(Context context, final Runnable confirmRunnable) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    // The dialog is not cancelable, so only Delete, which runs confirmRunnable and then cancels,
    // or Cancel closes it.
    builder.setMessage("Delete?").setCancelable(false)
        .setPositiveButton(R.string.delete, new RunOnOkListener(confirmRunnable))
        .setNegativeButton(R.string.cancel, new CancelClickListener());
    AlertDialog alert = builder.create();
    alert.show();
  }

}
