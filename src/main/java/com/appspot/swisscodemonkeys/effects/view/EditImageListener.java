/*
 * Selection listener that hands every picked effect straight to EditImageActivity.openEffect, with
 * no filtering.
 */
package com.appspot.swisscodemonkeys.effects.view;

import com.appspot.swisscodemonkeys.image.effects.ImageEffect;

/**
 * Opens the picked effect for editing.
 */
final class EditImageListener implements EffectSelectionListener {
	final EditImageActivity activity;

	EditImageListener(EditImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onEffectSelected(ImageEffect effect) {
		activity.openEffect(effect);
	}
}
