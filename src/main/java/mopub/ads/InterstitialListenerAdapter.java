/*
 * Relays MoPub interstitial callbacks one-to-one onto a Google Ads custom-event interstitial
 * listener: a() to received, b() to failed, c() to screen presented, d() to leaving the
 * application and e() to dismissed. The listener is its only state.
 */
package mopub.ads;

import com.google.ads.mediation.customevent.CustomEventInterstitialListener;
import com.mopub.mobileads.MoPubInterstitial;

final class InterstitialListenerAdapter implements MoPubInterstitial.InterstitialAdListener {
    private CustomEventInterstitialListener listener;

    public InterstitialListenerAdapter(CustomEventInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public final void a() {
        listener.onReceivedAd();
    }

    @Override
    public final void b() {
        listener.onFailedToReceiveAd();
    }

    @Override
    public final void c() {
        listener.onPresentScreen();
    }

    @Override
    public final void d() {
        listener.onLeaveApplication();
    }

    @Override
    public final void e() {
        listener.onDismissScreen();
    }
}
