/*
 * Receives the result of one custom event banner request for BannerRequestTask. A received view is
 * wrapped in LoadedBannerAdapter and stored in the task's single slot. Success and failure both
 * count down the latch the requester waits on, and the other callbacks do nothing.
 */
package ad.view;

import android.view.View;

import com.google.ads.mediation.customevent.CustomEventBannerListener;

final class BannerListener implements CustomEventBannerListener {
  final BannerRequestTask task;
  
  BannerListener(BannerRequestTask task) {
    this.task = task;
  }

  @Override
  public final void onClick() {}

  @Override
  public final void onDismissScreen() {}

  @Override
  public final void onFailedToReceiveAd() {
    task.latch.countDown();
  }

  @Override
  public final void onLeaveApplication() {}

  @Override
  public final void onPresentScreen() {}

  @Override
  public final void onReceivedAd(View view) {
    task.adViews[0] = new LoadedBannerAdapter(this, view);
    task.latch.countDown();
  }

}
