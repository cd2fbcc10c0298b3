// Stand-in for the outside AdMob (legacy) SDK.
package com.google.ads;

public final class AdSize {
  public static final AdSize BANNER = new AdSize();

  private AdSize() {
  }
}
