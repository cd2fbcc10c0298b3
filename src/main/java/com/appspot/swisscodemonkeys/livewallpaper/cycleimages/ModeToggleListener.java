/*
 * Each click moves the activity's loader id through 1, 2, 3 and back to 1, resets the selection,
 * and starts the loader for the new id with the activity as its callbacks.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import android.view.View;

final class ModeToggleListener implements View.OnClickListener {
    final ImageSelectionActivity activity;
    
    ModeToggleListener(ImageSelectionActivity activity) {
            this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
	    	// Cycle through the three loader modes.
	    	if (activity.loaderId == 1) {
	    	    activity.loaderId = 2;
	    	} else if (activity.loaderId == 2) {
	    	    activity.loaderId = 3;
	    	} else if (activity.loaderId == 3) {
	    	    activity.loaderId = 1;
	    	}
            activity.updateSelection(null);
	    	// initLoader reuses an existing loader that already has this id instead of creating a
	    	// new one.
	    	activity.getSupportLoaderManager().initLoader(activity.loaderId, null, activity);
    }
}
