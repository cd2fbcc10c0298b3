/*
 * Navigates between the gallery, details and preferences activities. A request reaches the details
 * screen as its serialized bytes in the "data" extra, and the receiving activity must parse it
 * back.
 */
package com.appspot.swisscodemonkeys.wallpaperapp;

import android.app.Activity;
import android.content.Intent;

import common.SCMPreferenceActivity;

import com.appspot.swisscodemonkeys.gallery.proto.Request;
import com.appspot.swisscodemonkeys.wallpaper.Preferences;
import com.appspot.swisscodemonkeys.wallpaper.WallpaperApplier;
import com.appspot.swisscodemonkeys.wallpaper.WallpaperDetailsActivity;
import com.appspot.swisscodemonkeys.wallpaper.WallpaperGalleryActivity;

public class ActivityNavigator implements WallpaperApplier {
    private static final String TAG = ActivityNavigator.class.getSimpleName();

    @Override
    public final void openGallery(Activity activity) {
        Intent intent = new Intent(activity, WallpaperGalleryActivity.class);
        // CLEAR_TOP together with NEW_TASK brings back an existing gallery and removes the
        // activities above it, instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    public final void openDetails(Activity activity, Request request) {
        Intent intent = new Intent(activity, WallpaperDetailsActivity.class);
        intent.putExtra("data", request.toByteArray());
        activity.startActivity(intent);
    }

    @Override
    public final void openPreferences(Activity activity) {
        SCMPreferenceActivity.launchForResult(activity, Preferences.class);
    }

    @Override
    public final void openFavoriteDetails(Activity activity, Request request) {
        // Behaves the same as openDetails.
        openDetails(activity, request);
    }
}
