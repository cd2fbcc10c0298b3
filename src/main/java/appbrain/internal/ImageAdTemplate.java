/*
 * Shows the ad as a single ImageView loaded from adData.icon. ImageLoadCallback attaches the click
 * listener once the load reports a result. randomIndex always returns 0.
 */
package appbrain.internal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import common.ImageViewUtil;

/**
 * A view creator that shows a single clickable image.
 */
public final class ImageAdTemplate implements ViewTemplate {
  @Override
  public int randomIndex() {
    return 0;
  }

  @Override
  public View createView(Context context, AdData adData) {
    ImageView imageView = new ImageView(context);
    ImageViewUtil.loadImage(
        imageView, adData.icon, new ImageLoadCallback(this, imageView, adData));
    return imageView;
  }
}
