// Stand-in for the outside Google Mobile Ads SDK: a grey "Ad" placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
  private String adUnitId;
  private AdListener listener;

  public AdView(Context context) {
    super(context);
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdSize(AdSize size) {
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  /** Loads: without an ad unit id it fails, otherwise it shows the placeholder. */
  public void a(AdRequest request) {
    if (adUnitId == null || adUnitId.isEmpty()) {
      if (listener != null) {
        listener.onAdFailedToLoad(0);
      }
      return;
    }
    TextView text = new TextView(getContext());
    text.setText("Ad");
    text.setGravity(Gravity.CENTER);
    text.setBackgroundColor(Color.LTGRAY);
    addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    if (listener != null) {
      listener.a();
    }
  }

  /** Destroy. */
  public void a() {
  }

  /** Pause. */
  public void b() {
  }

  /** Resume. */
  public void c() {
  }
}
