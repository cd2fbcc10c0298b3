// Stand-in for the outside Google Mobile Ads SDK (AdRequest builder under the name the code calls).
package com.google.android.gms.ads;

public final class c {
  public AdRequest a() {
    return new AdRequest();
  }
}
