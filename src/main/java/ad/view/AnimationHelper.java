/*
 * Holds the container that animated ad views are removed from and builds a horizontal slide
 * animation.
 */
package ad.view;

import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public final class AnimationHelper {
  ViewGroup container;
  
  public AnimationHelper(ViewGroup container) {
    this.container = container;
  }

  static Animation createSlideAnimation(float xFrom, float xTo) {
    // Offsets are fractions of the view's own width, so xFrom 1.0 to xTo 0.0 slides in from one
    // full width to the right.
    Animation slideAnimation = new TranslateAnimation(
        Animation.RELATIVE_TO_SELF, xFrom, 
        Animation.RELATIVE_TO_SELF, xTo, 
        Animation.RELATIVE_TO_SELF, 0.0f, 
        Animation.RELATIVE_TO_SELF, 0.0f);

    slideAnimation.setDuration(500);
    // Keeps the view at its final position after the 500 ms run ends.
    slideAnimation.setFillAfter(true);
    slideAnimation.setInterpolator(new AccelerateInterpolator());
    slideAnimation.startNow();
    return slideAnimation;
  }
}
