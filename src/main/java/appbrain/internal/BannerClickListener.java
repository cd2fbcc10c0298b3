/*
 * Click handler for a rendered banner ad: it handles the click URL, sends a ping when the response
 * asks for click tracking, and notifies the banner's listener, printing any error the listener
 * throws.
 */
package appbrain.internal;

import android.view.View;

final class BannerClickListener implements View.OnClickListener {
  final BannerAdRenderer outer;

  BannerClickListener(BannerAdRenderer outer) {
    this.outer = outer;
  }

  @Override
  public final void onClick(View v) {
    AdTracker.handleClick(outer.banner.banner.getContext(), outer.clickUrl);
    if (outer.response.trackClicks) {
      AdTracker.sendPing(outer.banner.banner.getContext(), outer.impressionUrl,
          outer.banner.adUrl, outer.response.getTrackingParam(outer.index));
    }
    if (outer.banner.listener != null) {
      try {
        outer.banner.listener.a();
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }
}
