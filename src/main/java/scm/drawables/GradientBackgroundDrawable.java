/*
 * Wraps GradientDrawable so callers pass only two color ints, while the orientation and the
 * two-stop color array are fixed in the constructor.
 */
package scm.drawables;

import android.graphics.drawable.GradientDrawable;

/**
 * Fills its bounds with a vertical gradient from startColor at the top to endColor at the bottom.
 */
public class GradientBackgroundDrawable extends GradientDrawable {
  public GradientBackgroundDrawable(int startColor, int endColor) {
    super(Orientation.TOP_BOTTOM, new int[] {startColor, endColor});
  }
}
