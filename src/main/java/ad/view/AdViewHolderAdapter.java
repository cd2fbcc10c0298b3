/*
 * Exposes an AdView that AdLoadListener has already loaded. createView returns that same view
 * instead of building a new one. Lifecycle events reach it only when it is an AdView, and removal
 * does not clear child views here.
 */
package ad.view;

import android.view.View;

import com.google.android.gms.ads.AdView;

final class AdViewHolderAdapter implements AdContent {
  final AdLoadListener listener;
  
  AdViewHolderAdapter(AdLoadListener listener) {
    this.listener = listener;
  }

  @Override
  public final View createView() {
    return listener.view;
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
    if (view instanceof AdView)
      ((AdView) view).a();

  }

}
