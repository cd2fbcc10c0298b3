/*
 * Writes the preview activity's originalWallpaper through WallpaperManager off the main thread. On
 * completion it dismisses the progress dialog shown by setWallpaperInBackground and returns to the
 * caller.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.app.WallpaperManager;

import common.BackgroundTask;
import common.DialogUtils;

import java.io.IOException;

final class SetWallpaperTask extends BackgroundTask {
	final WallpaperPreviewActivity activity;
	final WallpaperManager wallpaperManager;

	SetWallpaperTask(WallpaperPreviewActivity wallpaperPreviewActivity, WallpaperManager wallpaperManager) {
	    activity = wallpaperPreviewActivity;
	    this.wallpaperManager = wallpaperManager;
	  }
	
	  private Void setWallpaperBitmap() {
	  	try {
	  		wallpaperManager.setBitmap(activity.originalWallpaper);
	    } catch (IOException e) {
	      // A failure leaves the current wallpaper in place.
	    }
	    return null;
	  }

	  @Override
	  protected final Object doInBackground(Object[] params) {
	  	return setWallpaperBitmap();
	  }

	  @Override
	  protected final void onPostExecute(Object result) {
	    DialogUtils.dismiss(activity.progressDialog);
	    // Sets EXTRA_AUTO_FAVORITE to false on the caller intent before finishWithResult starts
	    // it; the apply path leaves that extra untouched.
	    activity.callerIntent.putExtra("EXTRA_AUTO_FAVORITE", false);
	    activity.finishWithResult();
	  }
}
