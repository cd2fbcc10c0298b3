// Stand-in for the outside MoPub SDK.
package com.mopub.mobileads;

public class CustomEventInterstitialAdapter {
  /** Invalidated. */
  public boolean a;
  public CustomEventInterstitial c;

  /** Invalidate. */
  public void e() {
  }
}
