// Stand-in for the outside Google Mobile Ads SDK.
package com.google.android.gms.ads.search;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class SearchAdView extends AdView {
  public SearchAdView(Context context) {
    super(context);
  }
}
