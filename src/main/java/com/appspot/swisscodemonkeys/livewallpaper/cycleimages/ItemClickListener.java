/*
 * Toggles the selection of a tapped grid item. The row id is mapped to a path through
 * ImageSourceSettings, and the path is added to or removed from the adapter's shared set. The
 * tapped cell's mark is updated in place, and the select-all label is refreshed. An id with no
 * path shows an error toast and leaves the set unchanged.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

final class ItemClickListener implements AdapterView.OnItemClickListener {
    final ImageSelectionActivity activity;
    
    ItemClickListener(ImageSelectionActivity activity) {
            this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView parentView, View view, int position, long rowId) {
	    // The path comes from the settings lookup by row id, not from the cursor.
	    final String path = ImageSourceSettings.getInstance(
                    activity.getApplicationContext()).getPathForId(rowId);
	    if (path != null) {
    	    final CycleImagesAdapter adapter = activity.adapter;
    	    boolean selected;
    	    // A click toggles the path in the shared set. The mark on this cell is set directly,
    	    // and the select-all label is refreshed.
    	    if (adapter.selectedImages.contains(path)) {
    		    adapter.selectedImages.remove(path);
    		    selected = false;
    	    } else {
    		    adapter.selectedImages.add(path);
    		    selected = true;
    	    }
            // The holder was stored as the tag in newView; changing the mark here avoids rebinding
            // the whole grid.
            ThumbnailHolder holder = (ThumbnailHolder) view.getTag();
            holder.selectionMark.setVisibility(selected ? View.VISIBLE : View.GONE);
            activity.updateSelectAllLabel();
	    } else {
                Toast.makeText(
                    activity.getApplicationContext(), 
                    "An error occurred", 
                    Toast.LENGTH_LONG).show();
	    }
    }
}
