package com.appspot.swisscodemonkeys.wallpaper;

import android.app.Activity;

import com.appspot.swisscodemonkeys.gallery.proto.Request;

/**
 * Opens the app's screens from an activity: the gallery, the details of a Request, the preferences.
 */
public interface WallpaperApplier {
	void openGallery(Activity activity);
	void openDetails(Activity activity, Request request);
	void openPreferences(Activity activity);
	void openFavoriteDetails(Activity activity, Request request);

}
