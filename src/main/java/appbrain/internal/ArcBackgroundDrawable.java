/*
 * Paints a two-color gradient background, then fills the region between an oval arc and the bottom
 * edge with the scheme's line color. setBounds rebuilds that path each time the bounds change, and
 * draw uses it, so setBounds must run before draw.
 */
package appbrain.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import scm.drawables.GradientBackgroundDrawable;

final class ArcBackgroundDrawable extends GradientBackgroundDrawable {
  Path path;
  Paint paint;
  final TextTwoButtonsTemplate owner;
  final AdContent buttonData;

  ArcBackgroundDrawable(
      TextTwoButtonsTemplate owner, int startColor, int endColor, final AdContent buttonData) {
    super(startColor, endColor);
    this.owner = owner;
    this.buttonData = buttonData;
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(buttonData.scheme.lineColor);
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    canvas.drawPath(path, paint);
  }

  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    super.setBounds(left, top, right, bottom);
    path = new Path();
    path.moveTo(left, bottom);
    // The oval reaches 30 scaled units past each side and 50 above the top, and its lowest point
    // sits at two thirds of the height. Sweeping -180 degrees from 180 traces its lower half from
    // left to right.
    RectF rectF =
        new RectF(left - buttonData.scalePx(30), top - buttonData.scalePx(50), right
            + buttonData.scalePx(30), top + 2 * (bottom - top) / 3);
    path.arcTo(rectF, 180, -180);
    path.lineTo(right, bottom);
    path.lineTo(left, bottom);
  }
}
