/*
 * Gallery controller for the favorites flow. Crop results are passed unchanged to the
 * CropResultHandler given at construction, which the superclass also receives. openFavorites
 * starts the favorites list, and markDirty sets the loader's autoRefresh flag. openPreferences
 * builds a fresh WallpaperApplier from the application on every call.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.app.Activity;
import android.content.Intent;

import com.appspot.swisscodemonkeys.gallery.handler.GalleryController;
import com.appspot.swisscodemonkeys.gallery.view.GalleryView;

public class FavoritesActivityHelper extends GalleryController {
  private final CropResultHandler resultHandler;

  public FavoritesActivityHelper(Activity activity, GalleryView galleryView,
      CropResultHandler resultHandler) {
    super(activity, galleryView, resultHandler);
    this.resultHandler = resultHandler;
  }

  static final String TAG = FavoritesActivityHelper.class.getSimpleName();

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    resultHandler.onActivityResult(requestCode, resultCode, data);
  }

  public final void openFavorites() {
    activity.startActivity(new Intent(activity, ShowFavoritesActivity.class));
  }

  public final void markDirty() {
    loader.autoRefresh = true;
  }

  /**
   * Opens the preferences screen through the application's wallpaper applier.
   */
  public final void openPreferences() {
    WallpaperApplier applier = ((WallpaperBaseApplication) activity.getApplication()).createWallpaperApplier();
    applier.openPreferences(activity);
  }
}
