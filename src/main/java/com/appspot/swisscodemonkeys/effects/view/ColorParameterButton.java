/*
 * Button whose left compound drawable shows a chosen colour.
 */
package com.appspot.swisscodemonkeys.effects.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import common.DensityUtil;

/**
 * A button that shows a colour swatch left of its text.
 */
public class ColorParameterButton extends Button {

	public ColorParameterButton(Context context) {
		super(context);
	}

	public static ColorParameterButton create(Context context) {
		return new ColorParameterButton(context);
	}

	/**
	 * color must not be null, since it is unboxed.
	 */
	public void setColor(Integer color) {
		ColorDrawable swatch = new ColorDrawable(color.intValue());
		int size = DensityUtil.dpToPx(24.0F);
		// setCompoundDrawables uses the drawable's own bounds, so the square is sized before it is
		// set.
		swatch.setBounds(0, 0, size, size);
		setCompoundDrawables(swatch, null, null, null);
	}
}
