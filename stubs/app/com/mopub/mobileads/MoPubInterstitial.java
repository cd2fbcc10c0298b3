// Stand-in for the outside MoPub SDK: an interstitial never loads and shows nothing.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
  public MoPubView a;
  public CustomEventInterstitialAdapter b;
  public InterstitialAdListener c;
  public MoPubInterstitial$InterstitialState e = MoPubInterstitial$InterstitialState.NOT_READY;
  public boolean f;

  /**
   * The ad unit id is ignored in this stub, unlike MoPub, whose interstitial loads ads for it.
   */
  public MoPubInterstitial(Activity activity, String adUnitId) {
    a = new MoPubView(activity) {
      @Override
      public void c() {
        if (MoPubInterstitial.this.c != null) {
          MoPubInterstitial.this.c.b();
        }
      }
    };
  }

  /** Switch map over the states: no state is ready. */
  public static int[] e() {
    return new int[MoPubInterstitial$InterstitialState.values().length];
  }

  public interface InterstitialAdListener {
    /** Loaded. */
    void a();

    /** Failed. */
    void b();

    /** Shown. */
    void c();

    /** Clicked. */
    void d();

    /** Dismissed. */
    void e();
  }
}
