/*
 * Seek bar listener that acts only on progress changes; the start and stop of a touch do nothing.
 */
package com.appspot.swisscodemonkeys.effects.view;

import android.widget.SeekBar;

/**
 * Renders the preview again once a slider has changed its parameter.
 */
final class SliderRefreshListener implements SeekBar.OnSeekBarChangeListener {
	final ModifyEffectView view;

	SliderRefreshListener(ModifyEffectView view) {
		this.view = view;
	}

	@Override
	public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
		// Also runs for changes not made by the user, since fromUser is not checked.
		view.regenerateBitmap();
	}

	@Override
	public final void onStartTrackingTouch(SeekBar bar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar bar) {
	}
}
