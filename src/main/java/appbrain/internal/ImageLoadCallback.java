/*
 * Makes the image view clickable with the ad's listener when the load reports a result. The result
 * value is ignored, so the listener is set whatever it holds.
 */
package appbrain.internal;

import android.widget.ImageView;

import common.AdLoadCallback;

final class ImageLoadCallback implements AdLoadCallback {
  final ImageAdTemplate owner;
  final ImageView view;
  final AdData adData;

  ImageLoadCallback(ImageAdTemplate owner, ImageView view, AdData adData) {
    this.owner = owner;
    this.view = view;
    this.adData = adData;
  }

  @Override
  public void onResult(Object result) {
    view.setOnClickListener(adData.clickListener);
  }
}
