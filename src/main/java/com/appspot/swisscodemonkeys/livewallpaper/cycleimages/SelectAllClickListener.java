package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import android.view.View;

/**
 * Bound to the button that toggles select-all on the selection screen.
 */
final class SelectAllClickListener implements View.OnClickListener {
    final ImageSelectionActivity activity;
    
    SelectAllClickListener(ImageSelectionActivity activity) {
            this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
	    activity.toggleSelectAll();
    }
}
