package com.appspot.swisscodemonkeys.wallpaper;

import android.app.Activity;

import com.appspot.swisscodemonkeys.gallery.proto.Request;

/**
 * Applies or previews a Request for an activity bound through attach and detach.
 */
public interface WallpaperApplier {
	void apply(Activity activity, Request request);
	void preview(Activity activity, Request request);
	void attach(Activity activity);
	void detach(Activity activity);

}
