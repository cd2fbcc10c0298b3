// Stand-in for the outside Google Mobile Ads SDK: AdListener under the other name the code calls.
package com.google.android.gms.ads;

public abstract class a_2 extends AdListener {
  /** Ad failed to load. */
  public void a(int errorCode) {
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    a(errorCode);
  }
}
