// Stand-in for the outside Google Mobile Ads SDK: a grey "Ad" placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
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

  /**
   * The size is dropped, unlike in the SDK; the placeholder just fills the frame.
   */
  public void setAdSize(AdSize size) {
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  /**
   * Loads, and tells the listener later on the main thread: without an ad unit id it fails (0,
   * internal error), offline it fails (2, network error), otherwise it shows the placeholder.
   */
  public void a(AdRequest request) {
    NetworkInfo network = ((ConnectivityManager) getContext()
        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    final int error = adUnitId == null || adUnitId.isEmpty() ? 0
        : network == null || !network.isConnected() ? 2 : -1;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (error >= 0) {
        if (listener != null) {
          listener.onAdFailedToLoad(error);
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
    });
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
