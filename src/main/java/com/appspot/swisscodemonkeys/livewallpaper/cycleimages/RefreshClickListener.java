/*
 * Each click calls toggleSelectAll on the image selection activity; the clicked view is not used.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
    final ImageSelectionActivity activity;
    
    RefreshClickListener(ImageSelectionActivity activity) {
            this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
	    activity.toggleSelectAll();
    }
}
