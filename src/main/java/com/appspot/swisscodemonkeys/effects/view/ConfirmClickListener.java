/*
 * Click listener that calls applyEffect on its ImageEffectActivity, whatever view was clicked.
 */
package com.appspot.swisscodemonkeys.effects.view;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
	final ImageEffectActivity activity;

	ConfirmClickListener(ImageEffectActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.applyEffect();
	}
}
