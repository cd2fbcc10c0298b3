/*
 * Scales dp by the system display density; dpToPx adds 0.5 before the cast, so at density 1.5, 3
 * dp gives 4.5 + 0.5 = 5 px while dipToPxInt gives 4.
 */
package common;

import android.content.res.Resources;

/**
 * Converts dp to pixels with the system display metrics.
 */
public final class DensityUtil {

  private DensityUtil() {
  }

  /** Rounded to the nearest pixel. */
  public static int dpToPx(float dp) {
    return (int) (dipToPx(dp) + 0.5f);
  }

  public static float dipToPx(float dp) {
    return dp * Resources.getSystem().getDisplayMetrics().density;
  }

  /** Truncated to whole pixels. */
  public static int dipToPxInt(float dp) {
    return (int) dipToPx(dp);
  }
}
