/*
 * Renders an ad from a given title, body, color scheme and click listener. The view builder makes
 * a view from these plus the height, and that view replaces the banner's contents at full width
 * and that height before the banner is shown.
 */
package appbrain.internal;

import android.view.View;
import android.widget.FrameLayout;

public final class InlineAdRenderer implements AdViewFactory {
  final BannerLoader banner;
  final String title;
  final String body;
  final ColorScheme icon;
  final View.OnClickListener clickListener;
  final ViewBuilder viewFactory;

  public InlineAdRenderer(BannerLoader banner, String title, String body,
      ColorScheme icon, View.OnClickListener clickListener, ViewBuilder viewFactory) {
    this.banner = banner;
    this.title = title;
    this.body = body;
    this.icon = icon;
    this.clickListener = clickListener;
    this.viewFactory = viewFactory;
  }

  @Override
  public final void render(int height) {
    AdContent data = new AdContent(title, body, icon, height, clickListener);
    // Clearing first keeps a single ad view in the banner.
    banner.banner.removeAllViews();

    banner.banner.addView(
        viewFactory.createView(banner.banner.getContext(), data),
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, height));
    banner.banner.setVisibility(View.VISIBLE);
  }
}
