package appbrain.internal;

import android.view.View;
import android.widget.FrameLayout;

import common.AdDimension;
import common.AdUrlBuilder;
import scm.proto.AdItem;
import scm.proto.AdResponse;

final class BannerAdRenderer implements AdViewFactory {
  final BannerLoader banner;
  final AdItem ad;
  final AdResponse response;
  final String clickUrl;
  final String impressionUrl;
  final ViewTemplate viewRenderer;
  final int index;
  final int sizeCode;

  BannerAdRenderer(BannerLoader banner,
      AdItem ad, AdResponse response, int index, int sizeCode,
      String clickUrl, String impressionUrl, ViewTemplate viewRenderer) {
    this.banner = banner;
    this.ad = ad;
    this.response = response;
    this.index = index;
    this.sizeCode = sizeCode;
    this.clickUrl = clickUrl;
    this.impressionUrl = impressionUrl;
    this.viewRenderer = viewRenderer;
  }

  @Override
  public final void render(int height) {
    // The icon is resized to the render height; a server-relative result gets the server URL in
    // front.
    String iconUrl = AdUrlBuilder.resize(ad.getIconUrl(), height, AdDimension.HEIGHT);
    if (iconUrl.startsWith("/")) {
      iconUrl = Environment2.getInstance().getServerUrl() + iconUrl;
    }
    // sizeCode holds the template index, so it must be a valid index into PromoViews.SCHEMES.
    AdData data = new AdData(response.getTitle(index),
        response.getDescription(index),
        response.getButtonText(index),
        iconUrl,
        PromoViews.SCHEMES[sizeCode],
        new BannerClickListener(this), height);
    View ad = viewRenderer.createView(banner.banner.getContext(), data);
    // Existing children are removed first, so the banner shows only this ad.
    banner.banner.removeAllViews();

    banner.banner.addView(
        ad, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, height));
    banner.banner.setVisibility(View.VISIBLE);
  }
}
