/*
 * Connects the SeekBar inside an EffectParameterSlider to that slider's listener list. A progress
 * change is applied at once when the delay is 0; otherwise it is put off through the slider's
 * timer. Touch start and stop events are passed straight on to every listener.
 */
package com.appspot.swisscodemonkeys.effects.view;

import android.widget.SeekBar;

final class ParameterSliderListener implements SeekBar.OnSeekBarChangeListener {
	final EffectParameterSlider slider;
	
	ParameterSliderListener(EffectParameterSlider slider) {
		this.slider = slider;
	}
	
	@Override
	public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
	    if (slider.delay == 0) {
	        slider.applyProgress(bar, progress, fromUser);
	    } else {
	        // Each new change replaces the one still waiting, so only the last position within the
	        // delay is applied. For example, with a delay of 100, moves at 0 ms and 50 ms apply
	        // once, at 150 ms.
	        slider.cancelPendingUpdate();
	        slider.scheduleUpdate(bar, progress, fromUser);
	    }
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {				
		java.util.Iterator iterator = slider.listeners.iterator();
		while (iterator.hasNext()) {
			SeekBar.OnSeekBarChangeListener listener = (SeekBar.OnSeekBarChangeListener) iterator.next();
			listener.onStartTrackingTouch(seekBar);
		}
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {		
		java.util.Iterator iterator = slider.listeners.iterator();
		while (iterator.hasNext()) {
			SeekBar.OnSeekBarChangeListener listener = (SeekBar.OnSeekBarChangeListener) iterator.next();
			listener.onStopTrackingTouch(seekBar);
		}
	}
}
