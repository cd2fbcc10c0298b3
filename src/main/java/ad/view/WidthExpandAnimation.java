package ad.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows a view's width toward targetWidth, then gives sizing back to WRAP_CONTENT on the last
 * frame.
 */
public final class WidthExpandAnimation extends Animation {
  final AnimationHelper helper;
  final View view;
  final int targetWidth;
  
  public WidthExpandAnimation(AnimationHelper helper, View view, int targetWidth) {
    this.helper = helper;
    this.view = view;
    this.targetWidth = targetWidth;
  }

  @Override
  protected final void applyTransformation(float interpolatedTime, Transformation t) {
    view.setVisibility(View.VISIBLE);
    if (interpolatedTime >= 1) {
      view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
    } else {
      // Never below 1, so the first frame gives 1, not 0. Example: targetWidth 200 at time 0.5
      // gives 100.
      view.getLayoutParams().width = Math.max(1, (int) (targetWidth * interpolatedTime));
    }
    view.requestLayout();
  }

  @Override
  public final boolean willChangeBounds() {
    return true;
  }
}
