// Stand-in for the outside MoPub SDK.
package com.mopub.mobileads;

public abstract class CustomEventInterstitial {
  public abstract void showInterstitial();
}
