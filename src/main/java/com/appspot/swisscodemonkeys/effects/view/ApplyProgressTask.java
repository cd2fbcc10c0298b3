/*
 * Carries one progress change from the timer to EffectParameterSlider.applyProgress.
 */
package com.appspot.swisscodemonkeys.effects.view;

import android.widget.SeekBar;

import java.util.TimerTask;

/**
 * Fires on the slider's timer and applies the progress on the UI thread.
 */
final class ApplyProgressTask extends TimerTask {
	final EffectParameterSlider slider;
	final SeekBar bar;
	final int progress;
	final boolean fromUser;

	ApplyProgressTask(EffectParameterSlider slider, SeekBar bar, int progress, boolean fromUser) {
		this.slider = slider;
		this.bar = bar;
		this.progress = progress;
		this.fromUser = fromUser;
	}

	@Override
	public final void run() {
		// run() is on the Timer's thread, so the change is posted to slider.handler instead of
		// touching the SeekBar here.
		slider.handler.post(new Runnable() {
			@Override
			public void run() {
				slider.applyProgress(bar, progress, fromUser);
			}
		});
	}
}
