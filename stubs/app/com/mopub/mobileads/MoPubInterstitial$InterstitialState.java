// Stand-in for the outside MoPub SDK (named as the code imports it).
package com.mopub.mobileads;

public enum MoPubInterstitial$InterstitialState {
  NOT_READY
}
