/*
 * Receives the load result, records whether an ad is visible, logs the impression if the banner
 * has window focus, forwards the result and clears the loading flag.
 */
package appbrain.internal;

public final class BannerListener implements com.appbrain.h {
  final BannerLoader banner;

  public BannerListener(BannerLoader banner) {
    this.banner = banner;
  }

  @Override
  public final void a() {
  }

  @Override
  public final void a(boolean ready) {
    banner.adVisible.set(ready);
    if (ready && banner.banner.hasWindowFocus()) {
      banner.logImpressionOnce();
    }
    if (banner.listener != null) {
      banner.listener.a(banner.adVisible.get());
    }
    banner.loading.set(false);
  }
}
