/*
 * Click listener whose view must live in an EditImageActivity, since onClick casts the view's
 * context to one.
 */
package com.appspot.swisscodemonkeys.effects.view;

import android.view.View;

/**
 * Returns the edited image to the caller of the activity that shows the view.
 */
final class ApplyClickListener implements View.OnClickListener {
	final EditImageView view;

	ApplyClickListener(EditImageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		((EditImageActivity) view.getContext()).applyAndFinish();
	}
}
