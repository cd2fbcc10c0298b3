/*
 * Toggles a hidden label's width on each tap. When the holder's title is GONE, it is shown at
 * width 1 and grown to its measured width. Otherwise a collapse animation is built from its
 * measured width. A tap while an animation is still running on the title does nothing.
 */
package appbrain.internal;

import android.view.View;
import android.view.animation.Animation;

import ad.view.AnimationHelper;
import ad.view.WidthCollapseAnimation;
import ad.view.WidthExpandAnimation;

final class ToggleExpandListener implements View.OnClickListener {

  final AdViewHolder holder;
  final AnimationHelper host;

  ToggleExpandListener(AdViewHolder holder, AnimationHelper host) {
    this.holder = holder;
    this.host = host;
  }
  @Override
  public final void onClick(View tappedView) {

    if (holder.title.getVisibility() == View.GONE) {
      View title = holder.title;
      if (title.getAnimation() == null || title.getAnimation().hasEnded()) {
        // UNSPECIFIED in both directions gives the title's natural width as the
        // animation target.
        title.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int measuredWidth = title.getMeasuredWidth();
        Animation animation = new WidthExpandAnimation(host, title, measuredWidth);
        title.setVisibility(View.VISIBLE);
        // The expand animation starts from 1 px rather than the wrap width the builders set.
        title.getLayoutParams().width = 1;
        title.requestLayout();
        animation.setDuration(200);
        title.startAnimation(animation);
      }
    } else {
      View title = holder.title;
      if (title.getAnimation() == null || title.getAnimation().hasEnded()) {
        title.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int measuredWidth = title.getMeasuredWidth();
        Animation animation = new WidthCollapseAnimation(host, title, measuredWidth);
        // Makes the title visible before collapsing. Which branch runs on the next tap depends
        // only on whether the title is GONE.
        title.setVisibility(View.VISIBLE);
        animation.setDuration(200);
        title.startAnimation(animation);
      }
    }
  }
}
