/*
 * Mutable bag of ARGB colours for one ad view. Several colours are derived from others at
 * construction.
 */
package appbrain.internal;

/**
 * The colors of one ad view. Templates that show the button on its own background use
 * gradientTop/gradientBottom and titleColor for the content, gradientStart/gradientEnd and
 * textColor for the button.
 */
public final class ColorScheme {
  int gradientStart;
  int gradientEnd;
  int textColor;
  int buttonStart;
  int buttonEnd;
  /** 0 draws no outline. */
  int strokeColor;
  int buttonTextColor;
  int iconColor;
  int titleColor;
  int lineColor;
  int gradientTop;
  int gradientBottom;

  /**
   * White text on dark grey with a green button.
   */
  ColorScheme() {
    // -1 has every bit set and is opaque white as an ARGB int. It is used here for the text,
    // stroke, button text and icon.
    this(0xFF58A802, 0xFF3D7501, -1, 0xFF58A802, 0xFF3D7501, -1, -1, -1);
    gradientTop = 0xFF444444;
    gradientBottom = 0xFF111111;
  }

  ColorScheme(int gradientStart, int gradientEnd, int textColor, int buttonStart, int buttonEnd,
      int strokeColor, int buttonTextColor, int iconColor) {
    this.gradientStart = gradientStart;
    this.gradientEnd = gradientEnd;
    this.textColor = textColor;
    this.buttonStart = buttonStart;
    this.buttonEnd = buttonEnd;
    this.strokeColor = strokeColor;
    this.buttonTextColor = buttonTextColor;
    this.iconColor = iconColor;
    // Derived colours start equal to their partners: titles like text, lines like the icon,
    // content background like the button gradient. Fields set afterwards, as the default
    // constructor does, override them.
    titleColor = textColor;
    lineColor = iconColor;
    gradientTop = gradientStart;
    gradientBottom = gradientEnd;
  }
}
