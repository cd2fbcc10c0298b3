/*
 * Ad content around a banner view a custom event has already delivered. createView returns that
 * same view every time, and shown, hidden and removed events are ignored.
 */
package ad.view;

import android.view.View;

final class LoadedBannerAdapter implements AdContent {
  final BannerListener listener;
  final View view;

  LoadedBannerAdapter(BannerListener listener, View view) {
    this.listener = listener;
    this.view = view;
  }

  @Override
  public final View createView() {
    return view;
  }

  @Override
  public final void onAdShown(View view) {}

  @Override
  public final void onAdHidden(View view) {}

  @Override
  public final void onAdRemoved(View view) {}

}
