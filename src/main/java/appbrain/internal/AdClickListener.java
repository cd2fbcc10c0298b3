/*
 * Click handler that launches an ad action with its stored id and URL from the banner's context,
 * then notifies the banner's listener if one is set.
 */
package appbrain.internal;

import android.view.View;

public final class AdClickListener implements View.OnClickListener {
  final BannerLoader banner;
  final int actionId;
  final String actionUrl;

  public AdClickListener(BannerLoader banner, int actionId, String actionUrl) {
    this.banner = banner;
    this.actionId = actionId;
    this.actionUrl = actionUrl;
  }

  @Override
  public final void onClick(View v) {
    AdActionLauncher.launch(banner.banner.getContext(), actionId, actionUrl);
    // Call the listener.
    if (banner.listener != null) {
      // Listener failures are printed and swallowed so they cannot break the click.
      try {
        banner.listener.a();
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }
}
