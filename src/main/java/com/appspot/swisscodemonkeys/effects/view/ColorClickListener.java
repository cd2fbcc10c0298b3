/*
 * Click listener for a colour parameter's button.
 */
package com.appspot.swisscodemonkeys.effects.view;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import colorpicker.ColorPickerDialogFragment;

import com.appspot.swisscodemonkeys.image.effects.ColorParameter;

/**
 * Opens the colour picker for the parameter; the picked colour comes back as a broadcast.
 */
final class ColorClickListener implements View.OnClickListener {
	final ModifyEffectView view;
	final ColorParameter parameter;

	ColorClickListener(ModifyEffectView view, ColorParameter parameter) {
		this.view = view;
		this.parameter = parameter;
	}

	@Override
	public final void onClick(View v) {
		// The parameter's current colour and name are passed to the dialog; the view's context
		// must be a FragmentActivity for the cast.
		ColorPickerDialogFragment.showDialog((FragmentActivity) view.getContext(), parameter.color,
			parameter.name);
	}
}
