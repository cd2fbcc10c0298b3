/*
 * Passes each click to the activity's static startImageSelection with the owning activity; the
 * clicked view is not used.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import android.view.View;

/**
 * Opens the custom image picker, ImageSelectionActivity, on click.
 */
final class ModeButtonClickListener implements View.OnClickListener {
    final ImageSelectionModeActivity activity;
    
    ModeButtonClickListener(ImageSelectionModeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        ImageSelectionModeActivity.startImageSelection(activity);
    }
}
