/*
 * Loads the holder's bitmap in doInBackground, then in onPostExecute shows either that bitmap or
 * the placeholder when the result is null.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import android.graphics.Bitmap;

import com.appspot.swisscodemonkeys.R;

import common.BackgroundTask;

public final class ThumbnailLoadTask extends BackgroundTask {
	private final ThumbnailHolder holder;	
	public ThumbnailLoadTask(ThumbnailHolder holder) {
		this.holder = holder;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		// The file is read from the shared holder when the load runs, so it is whatever file the
		// holder points to at that moment.
		return holder.loadBitmap();
	}

	@Override
	protected void onPostExecute(Object result) {
		Bitmap bitmap = (Bitmap) result;
		if (bitmap == null) {
			holder.thumbnail.setImageResource(R.drawable.thumbnail_placeholder);
		} else {
			holder.thumbnail.setImageBitmap(bitmap);
		}
	}
}
