// Stand-in for the outside MoPub SDK: a grey "Ad" placeholder.
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MoPubView extends FrameLayout {
  private String adUnitId;
  private BannerAdListener listener;

  public MoPubView(Context context) {
    super(context);
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setBannerAdListener(BannerAdListener listener) {
    this.listener = listener;
  }

  /** Loads: without an ad unit id it fails, otherwise it shows the placeholder. */
  public void c() {
    if (adUnitId == null || adUnitId.isEmpty()) {
      if (listener != null) {
        listener.a();
      }
      return;
    }
    // A grey "Ad" label takes the place of a banner in this stub, while the MoPub SDK requests and
    // shows a real ad.
    TextView text = new TextView(getContext());
    text.setText("Ad");
    text.setGravity(Gravity.CENTER);
    text.setBackgroundColor(Color.LTGRAY);
    addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    if (listener != null) {
      listener.a(this);
    }
  }

  /** Destroy. */
  public void d() {
  }

  public interface BannerAdListener {
    /** Failed. */
    void a();

    /** Loaded. */
    void a(MoPubView view);

    /** Clicked. */
    void b();
  }
}
