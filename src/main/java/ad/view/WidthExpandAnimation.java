package ad.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows a view's width toward startWidth, then gives sizing back to WRAP_CONTENT on the last
 * frame.
 */
public final class WidthExpandAnimation extends Animation {
  final AnimationHelper helper;
  final View view;
  final int startWidth;
  
  public WidthExpandAnimation(AnimationHelper helper, View view, int startWidth) {
    this.helper = helper;
    this.view = view;
    this.startWidth = startWidth;
  }

  @Override
  protected final void applyTransformation(float interpolatedTime, Transformation t) {
    view.setVisibility(View.VISIBLE);
    if (interpolatedTime >= 1) {
      view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
    } else {
      // Never below 1, so the first frame gives 1, not 0. Example: startWidth 200 at time 0.5
      // gives 100.
      view.getLayoutParams().width = Math.max(1, (int) (startWidth * interpolatedTime));
    }
    view.requestLayout();
  }

  @Override
  public final boolean willChangeBounds() {
    return true;
  }
}
