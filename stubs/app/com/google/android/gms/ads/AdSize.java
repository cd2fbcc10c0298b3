// Stand-in for the outside Google Mobile Ads SDK.
package com.google.android.gms.ads;

public final class AdSize {
  /** Banner. */
  public static final AdSize a = new AdSize(320, 50);
  /** Smart banner. */
  public static final AdSize g = new AdSize(-1, -2);

  /**
   * Width and height are ignored, unlike the SDK's.
   */
  public AdSize(int width, int height) {
  }
}
