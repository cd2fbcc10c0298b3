// Stand-in for the outside Google Analytics SDK.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
  private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

  public static GoogleAnalytics getInstance(Context context) {
    return INSTANCE;
  }

  public void c() {
  }

  public Tracker newTracker(String trackingId) {
    // The tracking id is ignored in this stub, while the SDK's tracker sends each hit under the id
    // it was given.
    return new Tracker();
  }
}
