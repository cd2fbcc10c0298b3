// Stand-in for the outside AdMob (legacy) SDK.
package com.google.ads.mediation.customevent;

public interface CustomEventInterstitialListener {
  void onReceivedAd();

  void onFailedToReceiveAd();

  void onPresentScreen();

  void onDismissScreen();

  void onLeaveApplication();
}
