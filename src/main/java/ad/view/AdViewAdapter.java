/*
 * Wraps a MediationProvider's id as ad content that requests a fresh AdView and forwards the
 * view's shown, hidden and removed events to it. Each event method ignores views that are not
 * AdView instances.
 */
package ad.view;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

final class AdViewAdapter implements AdContent {
  final MediationProvider adConfig;
  final Context context;
  
  AdViewAdapter(MediationProvider adConfig, Context context) {
    this.adConfig = adConfig;
    this.context = context;
  }

  @Override
  public final View createView() {
    // Each call makes and requests a new AdView, so calling createView twice starts two requests.
    AdView adView = new AdView(context);
    adView.setAdUnitId(adConfig.id);
    adView.setAdSize(AdSize.g);
    com.google.android.gms.ads.c builder = new com.google.android.gms.ads.c();
    adView.a(builder.a());
    return adView;
  }

  @Override
  public final void onAdShown(View view) {
    if (view instanceof AdView)
      ((AdView) view).c();
  }

  @Override
  public final void onAdHidden(View view) {
    if (view instanceof AdView)
      ((AdView) view).b();
  }

  @Override
  public final void onAdRemoved(View view) {
    if (view instanceof AdView) {
      AdView adView = (AdView) view;
      adView.removeAllViews();
      adView.a();
    }
  }
}
