/*
 * Provides Google Ads custom-event banner and interstitial mediation on top of MoPub objects. Each
 * request builds a new MoPub object from the activity, uses the server parameter as the ad unit,
 * attaches a listener adapter that forwards results to the mediation listener, and starts loading.
 * showInterstitial does something only after requestInterstitialAd has run. destroy tears down
 * whichever objects exist and nulls them, so a repeated call does nothing.
 */
package mopub.ads;

import android.app.Activity;

import common.Proguard$KeepMembers;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.google.ads.mediation.customevent.CustomEventInterstitial;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;
import com.mopub.mobileads.CustomEventInterstitialAdapter;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubInterstitial$InterstitialState;
import com.mopub.mobileads.MoPubView;

public class MopubAdapter implements Proguard$KeepMembers, CustomEventBanner, CustomEventInterstitial {
    /**
     * Package-private because BannerListenerAdapter reaches it through the adapter on a failed
     * load.
     */
    MoPubView banner = null;
    private MoPubInterstitial interstitial;

    @Override
    public void destroy() {
        if (banner != null) {
            banner.d();
            banner = null;
        }
        if (interstitial != null) {
            interstitial.f = true;
            if (interstitial.b != null) {
                interstitial.b.e();
                interstitial.b = null;
            }
            // The listener is detached before d() runs, so no banner callback reaches it during or
            // after teardown.
            interstitial.a.setBannerAdListener(null);
            interstitial.a.d();
            interstitial = null;
        }
    }

    @Override
    public void requestBannerAd(CustomEventBannerListener listener, Activity activity, String label, String serverParameter, AdSize adSize, MediationAdRequest request, Object customEvent) {
        banner = new MoPubView(activity);
        banner.setAdUnitId(serverParameter);
        banner.setBannerAdListener(new BannerListenerAdapter(this, listener));
        banner.c();
    }

    @Override
    public void requestInterstitialAd(CustomEventInterstitialListener listener, Activity activity, String label, String serverParameter, MediationAdRequest request, Object customEvent) {
        interstitial = new MoPubInterstitial(activity, serverParameter);
        interstitial.c = new InterstitialListenerAdapter(listener);
        // The state starts at NOT_READY, so showInterstitial ignores this interstitial until that
        // state changes.
        interstitial.e = MoPubInterstitial$InterstitialState.NOT_READY;
        if (interstitial.b != null) {
            interstitial.b.e();
            interstitial.b = null;
        }
        interstitial.f = false;
        interstitial.a.c();
    }

    @Override
    public void showInterstitial() {
        if (interstitial != null) {
            // The state's ordinal is mapped through the table from MoPubInterstitial.e(). Only
            // case 1 shows the ad, and only when b exists, its flag a is false and its c is
            // non-null.
            switch (MoPubInterstitial.e()[interstitial.e.ordinal()]) {
                case 1:
                    if (interstitial.b != null) {
                        CustomEventInterstitialAdapter adapter = interstitial.b;
                        if (!adapter.a && adapter.c != null) {
                            adapter.c.showInterstitial();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
