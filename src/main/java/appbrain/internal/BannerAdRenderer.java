/*
 * Renders one ad from a response into the banner. It resizes the icon URL to the target height and
 * makes it absolute when it is relative. It then wraps the ad's texts, the template's color scheme
 * and a click listener into view data, and replaces the banner's children with the created view at
 * full width.
 */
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
  final int templateIndex;

  BannerAdRenderer(BannerLoader banner,
      AdItem ad, AdResponse response, int index, int templateIndex,
      String clickUrl, String impressionUrl, ViewTemplate viewRenderer) {
    this.banner = banner;
    this.ad = ad;
    this.response = response;
    this.index = index;
    this.templateIndex = templateIndex;
    this.clickUrl = clickUrl;
    this.impressionUrl = impressionUrl;
    this.viewRenderer = viewRenderer;
  }

  @Override
  public final void render(int height) {
    String iconUrl = AdUrlBuilder.resize(ad.getIconUrl(), height, AdDimension.HEIGHT);
    // A URL starting with '/' is relative to the server, so the server URL is prefixed.
    if (iconUrl.startsWith("/")) {
      iconUrl = Environment2.getInstance().getServerUrl() + iconUrl;
    }
    // templateIndex must be a valid index into PromoViews.SCHEMES.
    AdData data = new AdData(response.getTitle(index),
        response.getDescription(index),
        response.getButtonText(index),
        iconUrl,
        PromoViews.SCHEMES[templateIndex],
        new BannerClickListener(this), height);
    View adView = viewRenderer.createView(banner.banner.getContext(), data);
    // Existing children are removed so the banner holds only this ad.
    banner.banner.removeAllViews();

    banner.banner.addView(
        adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, height));
    banner.banner.setVisibility(View.VISIBLE);
  }
}
