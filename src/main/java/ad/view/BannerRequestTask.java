/*
 * Starts one custom event banner request at BANNER size with the config's extra data. A
 * BannerListener routes the result into the shared adViews slot and latch. A caller holding the
 * same array and latch can then wait for the answer.
 */
package ad.view;

import android.app.Activity;

import com.google.ads.AdSize;
import com.google.ads.mediation.customevent.CustomEventBanner;

import java.util.concurrent.CountDownLatch;

final class BannerRequestTask implements Runnable {
  final CustomEventProvider adConfig;
  final CustomEventBanner banner;
  final CountDownLatch latch;
  final AdContent[] adViews;
  final Activity activity;
  
  BannerRequestTask(CustomEventProvider config, CustomEventBanner banner, CountDownLatch latch, AdContent[] adViews, Activity activity) {
    this.adConfig = config;
    this.banner = banner;
    this.latch = latch;
    this.adViews = adViews;
    this.activity = activity;
  }

  @Override
  public final void run() {
    banner.requestBannerAd(new BannerListener(this), this.activity, "label", 
        this.adConfig.extraData, AdSize.BANNER, null, null);
  }
}
