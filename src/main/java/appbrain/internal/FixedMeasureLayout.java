/*
 * A LinearLayout that measures an AT_MOST width as EXACTLY that size, so a weighted row fills all
 * the width it is offered instead of shrinking to its content.
 */
package appbrain.internal;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

final class FixedMeasureLayout extends LinearLayout {
  final MoreAppsViewFactory factory;

  FixedMeasureLayout(MoreAppsViewFactory factory, Context context) {
    super(context);
    this.factory = factory;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = widthMeasureSpec;
    // For example, AT_MOST 480px becomes EXACTLY 480px, while EXACTLY and UNSPECIFIED specs pass
    // through unchanged.
    if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.AT_MOST) {
      width = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec),
          View.MeasureSpec.EXACTLY);
    }
    super.onMeasure(width, heightMeasureSpec);
  }
}
