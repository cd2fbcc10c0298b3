/*
 * Backs the wallpaper details screen. handleIntent parses the Request from the intent's data extra
 * and fills in the title and attribution. onResume shows the active bitmap from the application's
 * shared WallpaperBitmapHolder and reloads the favorite record from WallpaperDao. handleIntent
 * must run first, because onResume reads wallpaper.info at once. A favorite is a LogEntry whose
 * session id holds the saved image's URI. favoriteItem caches the current record, and
 * refreshButtons derives both button states from it after toggleFavorite, setWallpaper and
 * onResume.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import common.ActivityHost;

import ad.view.ScmAnalytics;

import com.apptornado.image.ImageHolder;
import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.gallery.cache.HtmlUtil;
import com.appspot.swisscodemonkeys.gallery.proto.LogEntry;
import com.appspot.swisscodemonkeys.gallery.proto.LogEntryBuilder;
import com.appspot.swisscodemonkeys.gallery.proto.Request;
import com.appspot.swisscodemonkeys.gallery.proto.RequestInfo;
import com.appspot.swisscodemonkeys.gallery.view.ErrorHandler;
import com.appspot.swisscodemonkeys.image.effects.ImageEffects;
import com.appspot.swisscodemonkeys.wallpaper.db.WallpaperDao;
import com.google.a.p;

import java.io.IOException;

@TargetApi(7)
public class WallpaperDetailsPresenter {
  static final String TAG = WallpaperDetailsPresenter.class.getSimpleName();

  final Activity activity;
  private final WallpaperBitmapHolder bitmapHolder;
  /**
   * Set by handleIntent; every action reads its info.
   */
  protected Request wallpaper;
  private final WallpaperView view;

  private final ErrorHandler errorHandler;

  protected final ImageEffects imageEffects;

  private final WallpaperDao database;

  protected WallpaperManager wallpaperManager;
  /**
   * setWallpaper copies it into the caller intent as EXTRA_AUTO_FAVORITE, which handleIntent reads
   * to decide whether to add a favorite.
   */
  boolean autoFavorite;

  private WallpaperBaseApplication app;
  /**
   * Stored favorite record for the current wallpaper, or null when there is none; after each save,
   * its timestamp holds the id the DAO returned.
   */
  protected LogEntry favoriteItem;

  public WallpaperDetailsPresenter(ActivityHost host, WallpaperView view) {
    this.activity = host.getHostActivity();
    this.view = view;
    errorHandler = new ErrorHandler(host);
    app = (WallpaperBaseApplication) activity.getApplication();
    database = app.wallpaperDao;
    bitmapHolder = app.bitmapHolder;
    imageEffects = new ImageEffects(activity.getApplicationContext());
    wallpaperManager = WallpaperManager.getInstance(activity);
  }

  /**
   * Returns the current system wallpaper as a bitmap, or null when there is none or memory runs
   * out. A BitmapDrawable's own bitmap is returned directly. Any other drawable is drawn at its
   * intrinsic size onto a new ARGB_8888 bitmap; at 1080 by 1920 that is about 8 MB.
   */
  private static Bitmap getWallpaperBitmap(WallpaperManager mWallpaperManager) {
    Bitmap wallpaperBitmap;
    try {
      Drawable drawable = mWallpaperManager.getDrawable();
      if (drawable == null) {
        wallpaperBitmap = null;
      } else if (drawable instanceof BitmapDrawable) {
        wallpaperBitmap = ((BitmapDrawable) drawable).getBitmap();
      } else {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
            drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        wallpaperBitmap = bitmap;
      }
    } catch (OutOfMemoryError e) {
      wallpaperBitmap = null;
    }
    return wallpaperBitmap;
  }

  /**
   * Builds on any record already stored for this wallpaper id so its other fields survive, then
   * points it at the image's URI and resolved file path and saves it as enabled.
   */
  private void addFavorite(Uri uri) {
    String path = WallpaperUtils.resolveUriPath(activity, uri.toString());
    LogEntry currentFavorite = database.findByWallpaperId(wallpaper.info.getWallpaperId());
    LogEntryBuilder builder = currentFavorite == null
        ? LogEntry.newBuilder()
        : LogEntry.toBuilder(currentFavorite);
    favoriteItem = builder
        .setSessionId(uri.toString())
        .setExtra(path)
        .build();
    updateFavorite(Boolean.valueOf(true));
  }

  /**
   * Each save rebuilds from favoriteItem, attaches the wallpaper's info as source and writes
   * through the DAO. Disabling clears the path and URI, so the record no longer refers to an
   * image.
   */
  private void updateFavorite(Boolean enabled) {
    LogEntryBuilder builder;
    if (favoriteItem != null) {
      builder = LogEntry.toBuilder(favoriteItem);
    } else {
      builder = LogEntry.newBuilder();
    }
    RequestInfo source = wallpaper.info;
    if (source == null) {
      throw new NullPointerException();
    }
    builder.source = source;
    builder.bitField0 |= 2;
    // Bit 0x8 is set once the entry has a start time.
    if (enabled != null || (builder.bitField0 & 8) != 8) {
      builder.setStartTime(System.currentTimeMillis());
    }
    if (enabled != null) {
      builder.setEnabled(enabled);
      if (!enabled) {
        builder.clearExtra();
        builder.clearSessionId();
      }
    }
    LogEntry le = builder.build();
    // The returned id is put only on the in-memory copy and is not saved back.
    long id = database.save(le);
    favoriteItem = LogEntry.toBuilder(le)
        .setTimestamp(id)
        .build();
  }

  private void refreshButtons() {
    // The set button is disabled and shown as DOWNLOADING only for a record with no image URI and
    // a non-zero endTime. No record, a saved URI or an endTime of 0 each enable it.
    if (favoriteItem == null || favoriteItem.hasSessionId() || favoriteItem.endTime == 0) {
      view.setSetButtonState(true, WallpaperStatus.NORMAL);
    } else {
      view.setSetButtonState(false, WallpaperStatus.DOWNLOADING);
    }
    // Removal is offered only while the record is enabled.
    if (favoriteItem != null && favoriteItem.enabled) {
      view.setFavoriteAction(FavoriteAction.REMOVE_FROM_FAVORITES);
    } else {
      view.setFavoriteAction(FavoriteAction.ADD_TO_FAVORITES);
    }
  }

  public final void onResume() {
    new StringBuilder("onResume: wallpaper: ").append(wallpaper.info.getWallpaperId());
    if (bitmapHolder.activeBitmap == null) {
      errorHandler.showErrorToast();
      activity.finish();
    } else {
      Bitmap bitmap = bitmapHolder.activeBitmap;
      view.setPreviewBitmap(bitmap);

      if (wallpaper != null && wallpaper.info.hasWallpaperId()) {
        // The record is reloaded on each resume, so changes saved while the screen was paused are
        // picked up.
        favoriteItem = database.findByWallpaperId(wallpaper.info.getWallpaperId());
        if (favoriteItem != null) {
          // A record whose saved image no longer matches, as judged by
          // WallpaperUtils.isFavoriteUnchanged, loses its URI, bit 0x40 and endTime and is written
          // back. refreshButtons then enables the set button again.
          if (!favoriteItem.hasSessionId() || WallpaperUtils.isFavoriteUnchanged(activity, favoriteItem)) {
          } else {
            LogEntryBuilder builder = LogEntry.toBuilder(favoriteItem)
                .clearSessionId();
            builder.bitField0 &= ~0x40;
            builder.endTime = 0L;
            favoriteItem = builder.build();
            database.update(favoriteItem);
          }
        }
      }

      refreshButtons();
    }
  }

  public final void handleIntent(Intent intent) {
    try {
      // A parse failure or a null request closes the screen before any view is touched.
      wallpaper = Request.parseFrom(intent.getByteArrayExtra("data"));
      if (wallpaper == null) {
        activity.finish();
        return;
      }
      new StringBuilder("handleIntent: wallpaper.getWallpaperId: ").append(wallpaper.info.getWallpaperId());
    } catch (p e) {
      e.printStackTrace();
      activity.finish();
      return;
    }
    boolean linkCaption;
    CharSequence attributionText = null;
    String titleText = wallpaper.info.hasTitle() ? wallpaper.info.getTitle() : null;
    view.setItemTitle(titleText);
    // The attribution is a link when the author has a non-blank URL and plain "by" text otherwise.
    // It is null with links off when there is no author.
    if (wallpaper.info.hasAuthor()) {
      if (wallpaper.info.hasAuthorUrl() && wallpaper.info.getAuthorUrl().trim().length() > 0) {
        attributionText = HtmlUtil.buildLink(wallpaper.info.getAuthor(), wallpaper.info.getAuthorUrl());
        linkCaption = true;
      } else {
        attributionText = "by " + wallpaper.info.getAuthor();
        linkCaption = false;
      }
    } else {
      linkCaption = false;
    }
    view.setAttribution(attributionText, linkCaption);

    // The flag is removed after use, so handling the same intent again does not add the favorite
    // twice.
    if (intent.getBooleanExtra("EXTRA_AUTO_FAVORITE", false)) {
      addFavorite((Uri) intent.getParcelableExtra("EXTRA_WALLPAPER_URI"));
      intent.removeExtra("EXTRA_AUTO_FAVORITE");
    }
  }

  public final void toggleFavorite() {
    boolean isFavorite = favoriteItem != null && favoriteItem.enabled;
    // Adding reuses the image the record already points to, or saves the active bitmap to the
    // MediaStore under the wallpaper's file name. If saving fails, the labelled break skips
    // addFavorite and only the buttons are refreshed.
    if (!isFavorite) {
      ScmAnalytics.trackEvent("details", "favorite", wallpaper.info.getLabel(), 0L);

      saveFavorite: {
        Uri uri;
        if (favoriteItem != null && favoriteItem.hasSessionId()) {
          uri = Uri.parse(favoriteItem.getSessionId());
        } else {
          try {
            uri = WallpaperUtils.saveBitmapToMediaStore(activity, wallpaper.info.getFileName(), bitmapHolder.activeBitmap);
          } catch (Exception e) {
            Toast.makeText(activity, "Error saving wallpaper", Toast.LENGTH_LONG).show();
            break saveFavorite;
          }
        }
        addFavorite(uri);
        Toast.makeText(activity, activity.getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
      }
    } else {
      ScmAnalytics.trackEvent("details", "unfavorite", wallpaper.info.getLabel(), 0L);
      // The removal toast appears only when the delete succeeded, but the record is disabled
      // either way.
      if (WallpaperUtils.deleteFavorite(activity, favoriteItem)) {
        Toast.makeText(activity, activity.getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
      }
      updateFavorite(Boolean.valueOf(false));
    }
    refreshButtons();
  }

  public final void setWallpaper() {
    ScmAnalytics.trackEvent("details", "set_wallpaper", wallpaper.info.getLabel(), 0L);

    try {
      // The active bitmap is saved to the MediaStore on every call, before either path is chosen.
      String uri = WallpaperUtils.saveBitmapToMediaStore(activity, wallpaper.info.getFileName(),
          bitmapHolder.activeBitmap).toString();

      if (uri == null) {
        throw new NullPointerException("uri must not be null");
      }

      if (wallpaper == null || !wallpaper.info.hasWallpaperId()) {
        throw new NullPointerException("wallpaperId must not be null");
      }

      try {
        WallpaperManager wm = WallpaperManager.getInstance(activity);
        if (wm == null) {
          throw new NullPointerException("wm == null");
        }

        WallpaperInfo info = wm.getWallpaperInfo();
        Bitmap currentWallpaper = getWallpaperBitmap(wm);
        // With no live wallpaper (getWallpaperInfo returns null) and a readable current image, the
        // new wallpaper is applied at once. The previous image goes into the ImageHolder
        // singleton, the home screen is brought up, a preview activity starts over it, and this
        // screen finishes.
        if (info == null && currentWallpaper != null) {
          WallpaperUtils.setWallpaperFromUri(activity, uri);
          ImageHolder.getInstance().setBitmap(activity, currentWallpaper);

          Intent mainIntent = new Intent(Intent.ACTION_MAIN);
          mainIntent.addCategory(Intent.CATEGORY_HOME);
          mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          activity.startActivity(mainIntent);

          Uri wallpaperUri = Uri.parse(uri);
          Intent previewIntent = new Intent(activity.getApplicationContext(), WallpaperPreviewActivity.class);
          previewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          previewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
          previewIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
          previewIntent.putExtra("extraHasEffect", true);
          previewIntent.putExtra("extraWallpaper", wallpaper.toByteArray());
          // A copy of this screen's intent plus the extras handleIntent reads: data, the saved URI
          // and the auto-favorite flag.
          Intent callerIntent = new Intent(activity.getIntent());
          callerIntent.putExtra("EXTRA_WALLPAPER_URI", wallpaperUri);
          callerIntent.putExtra("EXTRA_AUTO_FAVORITE", autoFavorite);
          callerIntent.putExtra("data", wallpaper.toByteArray());
          previewIntent.putExtra("extraCallerIntent", callerIntent);
          activity.startActivity(previewIntent);
          activity.finish();
        } else {
          // With a live wallpaper or no readable current image, the user must confirm; OK applies
          // the saved URI through SetWallpaperConfirmListener.
          AlertDialog.Builder builder = new AlertDialog.Builder(activity);
          builder.setCancelable(false);
          builder.setMessage(R.string.set_wallpaper_confirmation);
          builder.setPositiveButton(R.string.ok, new SetWallpaperConfirmListener(this, uri));
          builder.setNegativeButton(R.string.cancel, new DismissDialogListener(this));
          builder.create().show();
        }
      } catch (NullPointerException e) {
        throw new NullPointerException("NPE in show wallpaper preview");
      }
    } catch (IOException e) {
      showSetError();
    }
    refreshButtons();
  }

  /**
   * Also called by SetWallpaperConfirmListener when applying the URI fails.
   */
  protected final void showSetError() {
    Toast.makeText(activity, "Error while setting wallpaper", Toast.LENGTH_LONG).show();
  }
}
