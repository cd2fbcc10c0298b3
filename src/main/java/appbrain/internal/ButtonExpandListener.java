/*
 * Lays a second button over a source button on a tap and starts its expansion. onClick turns the
 * source button's bounds into margins relative to the container, adds the expanded button with
 * those margins, and starts a 200 ms MarginAnimation. That animation's DelayedTextSwapListener
 * later swaps the label, then FadeOutRunnable and RemoveViewListener fade the button out and
 * detach it. Taps do nothing while the expanded button is still attached.
 */
package appbrain.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.RelativeLayout;

import ad.view.AnimationHelper;
import ad.view.MarginAnimation;

final class ButtonExpandListener implements View.OnClickListener {

  final Button expandedButton;
  final Button sourceButton;
  final RelativeLayout container;
  final AnimationHelper host;

  ButtonExpandListener(Button expandedButton, Button sourceButton,
      RelativeLayout container, AnimationHelper host) {
    this.expandedButton = expandedButton;
    this.sourceButton = sourceButton;
    this.container = container;
    this.host = host;
  }

  @Override
  public final void onClick(View v) {
    // The expanded button is attached only from a tap until the end of its fade-out, so repeated
    // taps in that window do nothing.
    if (expandedButton.getParent() == null) {
      ViewGroup panel = (ViewGroup) sourceButton.getParent();
      int leftMargin = sourceButton.getLeft();
      int topMargin = sourceButton.getTop();
      int rightMargin = panel.getWidth() - sourceButton.getRight();
      int bottomMargin = panel.getHeight() - sourceButton.getBottom();
      ViewGroup parent;
      // Climbs from the source's parent up to container and adds each level's offsets, so
      // container must be an ancestor of sourceButton. Example: source right 90 in a 100-wide
      // panel gives 10, and that panel's right 300 in a 320-wide container adds 20, so rightMargin
      // is 30.
      while (panel != container) {
        parent = (ViewGroup) panel.getParent();
        leftMargin += panel.getLeft();
        topMargin += panel.getTop();
        rightMargin += parent.getWidth() - panel.getRight();
        bottomMargin += parent.getHeight() - panel.getBottom();
        panel = parent;
      }
      // Overlay the expanded button on the bounds of the source button
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT,
          RelativeLayout.LayoutParams.MATCH_PARENT);
      layoutParams.leftMargin = leftMargin;
      layoutParams.topMargin = topMargin;
      layoutParams.rightMargin = rightMargin;
      layoutParams.bottomMargin = bottomMargin;

      expandedButton.setLayoutParams(layoutParams);
      container.addView(expandedButton);
      expandedButton.requestLayout();

      DelayedTextSwapListener swapListener = new DelayedTextSwapListener(
          this, Translations.get(2, container.getResources().getConfiguration().locale.getLanguage()),
          sourceButton.getText().toString());

      // Does not start a second animation while one is still running on the button.
      if (expandedButton.getAnimation() == null || expandedButton.getAnimation().hasEnded()) {
        RelativeLayout.LayoutParams currentParams =
            (RelativeLayout.LayoutParams) expandedButton.getLayoutParams();
        Animation animation = new MarginAnimation(host, expandedButton,
            currentParams.leftMargin, currentParams.rightMargin,
            currentParams.topMargin, currentParams.bottomMargin);
        animation.setDuration(200);
        animation.setAnimationListener(swapListener);
        expandedButton.startAnimation(animation);
      }

    }

  }
}
