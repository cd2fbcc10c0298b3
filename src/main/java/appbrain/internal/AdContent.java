/*
 * Immutable holder of one ad's text, button label, colours and click handler.
 */
package appbrain.internal;

import android.view.View;

/**
 * One ad as the view builders draw it: a text and a button, scaled to the banner height.
 */
public final class AdContent extends DensityScaler {
  final String text;
  final String buttonText;
  final ColorScheme scheme;
  final int height;
  final View.OnClickListener clickListener;

  AdContent(String text, String buttonText, ColorScheme scheme, int height,
      View.OnClickListener clickListener) {
    // The height goes to DensityScaler and is also kept here for the builders to read.
    super(height);
    this.text = text;
    this.buttonText = buttonText;
    this.scheme = scheme;
    this.height = height;
    this.clickListener = clickListener;
  }
}
