/*
 * Forwards MoPub banner callbacks to a Google Ads custom-event banner listener. On failure it
 * first calls d() on the adapter's current banner and then reports the failure. A loaded view is
 * passed on as the received ad, and a click as onClick.
 */
package mopub.ads;

import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.mopub.mobileads.MoPubView;

final class BannerListenerAdapter implements MoPubView.BannerAdListener {
    final MopubAdapter adapter;
    final CustomEventBannerListener listener;

    BannerListenerAdapter(MopubAdapter adapter, CustomEventBannerListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void a() {
        adapter.banner.d();
        listener.onFailedToReceiveAd();
    }

    @Override
    public final void a(MoPubView view) {
        listener.onReceivedAd(view);
    }

    @Override
    public final void b() {
        listener.onClick();
    }
}
