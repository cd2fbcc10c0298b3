/*
 * Click listener that finishes the view's activity; the view's context must be an Activity for the
 * cast.
 */
package com.appspot.swisscodemonkeys.effects.view;

import android.app.Activity;
import android.view.View;

/**
 * Drops the edits: the activity closes without a result, so its caller keeps its image.
 */
final class ResetClickListener implements View.OnClickListener {
	final EditImageView view;

	ResetClickListener(EditImageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		((Activity) view.getContext()).finish();
	}
}
