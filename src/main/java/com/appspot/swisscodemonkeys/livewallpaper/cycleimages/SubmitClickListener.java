/*
 * On click, returns the selected image paths to the caller and finishes the activity. The paths
 * are joined into one string extra and sent with RESULT_OK. With nothing selected, a toast is
 * shown and the activity stays open.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;

final class SubmitClickListener implements View.OnClickListener {
    final ImageSelectionActivity activity;
    
    SubmitClickListener(ImageSelectionActivity activity) {
            this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
	    // The unmodifiable view has the same size as the set, so this tests whether at least one
	    // image is selected.
	    if (Collections.unmodifiableSet(activity.adapter.selectedImages).size() > 0) {
    			Intent intent = new Intent();
    			// The paths are copied into a list in HashSet iteration order, not in the order
    			// they were tapped, and then joined.
    			intent.putExtra("scm.ImageSelectionActivity.SELECTED_IMAGES",
    			        ImageSourceSettings.joinPaths(
    			                new ArrayList(Collections.unmodifiableSet(activity.adapter.selectedImages))));
    			activity.setResult(Activity.RESULT_OK, intent);
    			activity.finish();
    	} else {
    	        Toast.makeText(
                        activity.getApplicationContext(), 
                        "Please select at least one image", 
                        Toast.LENGTH_LONG)
                        .show();
        }
    }
}
