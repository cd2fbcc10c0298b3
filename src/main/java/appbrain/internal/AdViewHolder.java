package appbrain.internal;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A view holder with structure of AppBrain ad views.
 */
final class AdViewHolder {
  LinearLayout layout;
  ImageView icon;
  TextView title;

  /**
   * Filled in by PromoViews.createAdView and ImageTextBuilder.
   */
  AdViewHolder() {}
}
