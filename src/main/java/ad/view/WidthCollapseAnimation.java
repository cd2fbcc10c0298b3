/*
 * Shrinks a view's width linearly from startWidth toward zero. It then hides the view with GONE
 * and resets its width to WRAP_CONTENT, so the view can size itself again when shown.
 */
package ad.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class WidthCollapseAnimation extends Animation {
  final AnimationHelper helper;
  final View view;
  final int startWidth;
  
  public WidthCollapseAnimation(AnimationHelper helper, View view, int startWidth) {
    this.helper = helper;
    this.view = view;
    this.startWidth = startWidth;
  }

  @Override
  protected final void applyTransformation(float interpolatedTime, Transformation t) {
    if (interpolatedTime >= 1) {
      view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
      view.setVisibility(View.GONE);
    } else {
      // For example, startWidth 200 at time 0.75 gives 50. Once truncation reaches 0, the view is
      // hidden early instead of being laid out at zero width.
      int width = (int) (startWidth * (1 - interpolatedTime));
      if (width != 0) {
        view.getLayoutParams().width = width;
        view.requestLayout();
      } else {
        view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public final boolean willChangeBounds() {
    return true;
  }
}
