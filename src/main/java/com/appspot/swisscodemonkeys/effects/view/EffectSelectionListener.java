/*
 * Callback interface with one method, given the chosen ImageEffect.
 */
package com.appspot.swisscodemonkeys.effects.view;

import com.appspot.swisscodemonkeys.image.effects.ImageEffect;

/**
 * Told when an effect is picked in an EditImageView.
 */
public interface EffectSelectionListener {
	void onEffectSelected(ImageEffect effect);
}
