// Stand-in for the outside Google Mobile Ads SDK.
package com.google.android.gms.ads;

public abstract class AdListener {
  /** Ad loaded. */
  public void a() {
  }

  public void onAdFailedToLoad(int errorCode) {
  }
}
