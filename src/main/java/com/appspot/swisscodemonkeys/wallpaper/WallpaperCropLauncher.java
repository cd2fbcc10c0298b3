/*
 * Starts WallpaperCropActivity for a gallery item. The intent carries the item's serialized bytes
 * and the home-screen wallpaper aspect ratio. The bitmap itself goes through the ImageHolder
 * singleton rather than the intent.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;

import com.apptornado.image.ImageHolder;

public class WallpaperCropLauncher {
	
	private static final String TAG = WallpaperCropLauncher.class.getSimpleName();
	
	public static void startCrop(final Activity activity, 
  		final Bitmap bitmap, final ItemDetails data) {
 
    Intent intent = new Intent(activity, WallpaperCropActivity.class);
  	intent.putExtra("extra_gallery_item", data.toByteArray());
  	// Width over height as a float; for example, 1440 and 1280 give 1.125.
  	intent.putExtra("extra_aspect_ratio",
        (float) WallpaperUtils.getWallpaperWidth(activity) / WallpaperUtils.getWallpaperHeight(activity));
    new StringBuilder("Before crop: ")
        .append(bitmap.getWidth()).append("x").append(bitmap.getHeight());
    ImageHolder.getInstance().setBitmap(activity, bitmap);
  	// Request code 1 identifies the crop result in the calling activity's onActivityResult.
  	activity.startActivityForResult(intent, 1);
	}

}
