/*
 * When an animation ends, posts a RemoveViewTask to the helper's container. That task takes the
 * view out and tells the ad, if there is one. Posting runs the removal after the current animation
 * callback has returned.
 */
package ad.view;

import android.view.View;
import android.view.animation.Animation;

final class AnimationEndListener implements Animation.AnimationListener {
  final AnimationHelper helper;
  final View view;
  final AdContent ad;
  
  AnimationEndListener(AnimationHelper helper, View view, AdContent ad) {
    this.helper = helper;
    this.view = view;
    this.ad = ad;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    helper.container.post(new RemoveViewTask(this));
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {}

  @Override
  public final void onAnimationStart(Animation animation) {}
}
