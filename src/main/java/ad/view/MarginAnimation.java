/*
 * Animation that shrinks a view's four RelativeLayout margins from the given start values to zero
 * and requests a new layout on each frame. The view's layout params must be
 * RelativeLayout.LayoutParams, or the cast throws.
 */
package ad.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public final class MarginAnimation extends Animation {
  final AnimationHelper helper;
  final View view;
  final int startLeft;
  final int startRight;
  final int startTop;
  final int startBottom;
  
  public MarginAnimation(AnimationHelper helper, View view,
      int startLeftMargin, int startRightMargin, 
      int startTopMargin, int startBottomMargin) {

    this.helper = helper;
    this.view = view;
    this.startLeft = startLeftMargin;
    this.startRight = startRightMargin;
    this.startTop = startTopMargin;
    this.startBottom = startBottomMargin;
  }

  @Override
  protected final void applyTransformation(float interpolatedTime, Transformation t) {
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
    // A time of 1 or beyond, as an overshooting interpolator can give, snaps every margin to zero
    // instead of letting it go negative.
    if (interpolatedTime >= 1) {
      params.leftMargin = 0;
      params.rightMargin = 0;
      params.topMargin = 0;
      params.bottomMargin = 0;
    } else {
      // Each margin scales by one minus the time, and the int cast truncates. For example, a start
      // of 40 gives 30 at time 0.25 and 20 at 0.5.
      params.leftMargin = (int) (startLeft * (1 - interpolatedTime));
      params.rightMargin = (int) (startRight * (1 - interpolatedTime));
      params.topMargin = (int) (startTop * (1 - interpolatedTime));
      params.bottomMargin = (int) (startBottom * (1 - interpolatedTime));
    }
    
    view.requestLayout();
  }

  /**
   * Returns true because the margins, and so the layout bounds, change on every frame.
   */
  @Override
  public final boolean willChangeBounds() {
    return true;
  }
}
