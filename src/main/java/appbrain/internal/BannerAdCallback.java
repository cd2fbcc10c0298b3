/*
 * Handles the ad response for a banner load. If the response carries HTML, it is shown in a
 * JavaScript-enabled WebView. Otherwise one ad is chosen, a view template is picked, the tracking
 * URL is built, and a BannerAdRenderer is stored as the banner's pending render and drawn at the
 * computed height. Either way, the task's listener is told whether an ad was shown.
 */
package appbrain.internal;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import common.AdLoadCallback;
import scm.proto.AdItem;
import scm.proto.AdResponse;

final class BannerAdCallback implements AdLoadCallback {
  final BannerLoadTask task;

  BannerAdCallback(BannerLoadTask task) {
    this.task = task;
  }

  @Override
  public final void onResult(Object obj) {
    AdResponse resp = (AdResponse) obj;
    boolean success = false;
    // A null response, or one with neither ads nor HTML, leaves success false.
    if (resp != null && (resp.getAdCount() != 0 || resp.hasHtml())) {
      BannerLoader owner = task.owner;
      if (resp.hasHtml()) {
        owner.adUrl = resp.getTrackingToken() + "&html=1";
        WebView html = new WebView(owner.banner.getContext());
        html.getSettings().setJavaScriptEnabled(true);
        html.loadData(resp.getHtml(), "text/html", "UTF-8");
        owner.banner.removeAllViews();

        owner.banner.addView(html, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.FILL_PARENT, owner.computeHeight()));
        owner.banner.setVisibility(View.VISIBLE);
        success = true;
        // No renderer is kept for the HTML view.
        owner.pendingRender = null;
      } else {
        int index = AdRequester.getInstance().selectAd(owner.banner.getContext(), resp);
        if (index >= 0) {
          success = true;
          AdItem ad = resp.ads.size() == 0 ? AdItem.getDefaultInstance() : resp.ads.get(index);
          int sizeType = owner.sizeType;
          ViewTemplate vr;
          if (owner.renderer == null) {
            // Size types outside 0..3 are replaced by a random index, which depends on whether the
            // ad has an icon.
            if (sizeType < 0 || sizeType >= 4) {
              sizeType = PromoViews.pickRandomIndex(!TextUtils.isEmpty(ad.getIconUrl()));
            }
            vr = PromoViews.createBuilder(sizeType);
          } else {
            // A custom renderer is reported as size type 10.
            sizeType = 10;
            vr = owner.renderer;
          }
          int tpl = vr.randomIndex();
          long bannerId = ad.bannerId;
          // bt packs the size type and the template: for size type 2 and template 1, 2*1000+4096+1
          // = 6097.
          UrlParamsBuilder bp = new UrlParamsBuilder().withBt(sizeType * 1000 + 4096 + tpl);
          if (PromoViews.isExcluded(sizeType)) {
            bp.appendParam("bi", String.valueOf(bannerId));
          }
          owner.adUrl = resp.getTrackingToken() + bp.toString();

          final String clickAction = resp.getClickUrl(index);
          final String impressionUrl = resp.getImpressionUrl(index);
          AdViewFactory ltr = new BannerAdRenderer(
              owner, ad, resp, index, tpl, clickAction, impressionUrl, vr);
          int height = owner.computeHeight();
          owner.pendingRender = new PendingRender();
          owner.pendingRender.renderer = ltr;
          owner.pendingRender.height = height;
          ltr.render(owner.computeHeight());
        }
      }
    }
    task.listener.a(success);
  }
}
