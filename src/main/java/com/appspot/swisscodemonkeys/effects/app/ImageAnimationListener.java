/*
 * Redraws a TouchImageView on each animation step and marks its matrix dirty so the inverse is
 * rebuilt.
 */
package com.appspot.swisscodemonkeys.effects.app;

import com.appspot.swisscodemonkeys.effects.AnimationCallback;

final class ImageAnimationListener implements AnimationCallback {
  final TouchImageView view;

  ImageAnimationListener(TouchImageView view) {
    this.view = view;
  }

  @Override
  public final void onAnimationStep(boolean finished) {
    view.matrixDirty = true;
    view.invalidate();
    // Clearing animating on the last step lets touches and pinches through again.
    if (finished) {
      view.animating = false;
    }
  }
}
