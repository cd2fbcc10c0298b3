/*
 * A long press on a favorite asks for confirmation through WallpaperUtils.confirmDelete; on
 * confirm, a ListItemClickRunnable acts on the item at that position.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.view.View;
import android.widget.AdapterView;

final class FavoriteLongClickListener implements AdapterView.OnItemLongClickListener {
	final ShowFavoritesActivity activity;

	FavoriteLongClickListener(ShowFavoritesActivity showFavoritesActivity) {
	    activity = showFavoritesActivity;
	  }

	  @Override
	  public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
	    WallpaperUtils.confirmDelete(activity,
	    		new ListItemClickRunnable(activity, activity.favoritesList, parent, position));
	    // Returning true marks the long press as consumed.
	    return true;
	  }
	}
