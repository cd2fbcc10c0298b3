/*
 * Immutable holder of one ad's texts, icon URL, colours and click handler for the template views.
 */
package appbrain.internal;

import android.view.View;

/**
 * One ad as the view templates draw it, scaled to the banner height.
 */
public final class AdData extends DensityScaler {
  final String title;
  final String description;
  final String buttonText;
  /** The icon's URL. */
  final String icon;
  final ColorScheme scheme;
  final View.OnClickListener clickListener;

  AdData(String title, String description, String buttonText, String icon, ColorScheme scheme,
      View.OnClickListener clickListener, int height) {
    // Unlike AdContent, the height is only handed to DensityScaler and is not kept in a field of
    // its own.
    super(height);
    this.title = title;
    this.description = description;
    this.buttonText = buttonText;
    this.icon = icon;
    this.scheme = scheme;
    this.clickListener = clickListener;
  }
}
