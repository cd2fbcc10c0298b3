package com.appspot.swisscodemonkeys.wallpaper;

import android.app.Activity;

import com.appspot.swisscodemonkeys.gallery.proto.Request;

/**
 * Opens the app's screens from an activity: the gallery, the details of a Request, the preferences.
 */
public interface WallpaperApplier {
	void applyWallpaper(Activity activity);
	void applyWallpaperWithData(Activity activity, Request request);
	void resetWallpaper(Activity activity);
	void resetWallpaperWithData(Activity activity, Request request);

}
