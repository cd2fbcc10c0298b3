/*
 * Runnable that requests a banner ad for the owner's context and placement; the response goes to a
 * BannerAdCallback, which reports to the given listener.
 */
package appbrain.internal;

import scm.proto.AdType;

/**
 * Requests a banner ad.
 */
public final class BannerLoadTask implements Runnable {
  final BannerLoader owner;
  final com.appbrain.h listener;
  final String placement;
  final boolean refresh;

  public BannerLoadTask(BannerLoader owner, String placement,
      com.appbrain.h listener, boolean refresh) {
    this.owner = owner;
    this.placement = placement;
    this.listener = listener;
    this.refresh = refresh;
  }

  @Override
  public final void run() {
    // The callback reads the owner and listener from this task.
    AdRequester.getInstance().requestAds(
        owner.banner.getContext(), AdType.BANNER, placement, new BannerAdCallback(this), refresh);
  }
}
