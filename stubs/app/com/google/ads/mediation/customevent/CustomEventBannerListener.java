// Stand-in for the outside AdMob (legacy) SDK.
package com.google.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {
  void onReceivedAd(View view);

  void onFailedToReceiveAd();

  void onClick();

  void onPresentScreen();

  void onDismissScreen();

  void onLeaveApplication();
}
