/*
 * Strokes a pair of chevrons as a background layer. The constructor builds one V-shaped path
 * around the tip point. Each bounds change copies that path into a second path shifted right by
 * the bounds width, and draw strokes both paths with the same paint.
 */
package appbrain.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

final class ArrowDrawable extends Drawable {

  Path topArm, bottomArm;
  Paint paint;

  final int strokeWidth, tipX, tipY;

  final DualButtonBuilder owner;
  final AdContent content;

  ArrowDrawable(DualButtonBuilder owner, AdContent content, int strokeWidth, int tipX, int tipY) {
    this.owner = owner;
    this.content = content;
    this.topArm = new Path();
    this.bottomArm = new Path();
    this.paint = new Paint();

    this.strokeWidth = strokeWidth;
    this.tipX = tipX;
    this.tipY = tipY;

    // Arm length in pixels: each arm reaches this far left of the tip, and this far above or below
    // it.
    int scale = content.scalePxInt(100);

    paint.setColor(content.scheme.gradientStart);
    paint.setStrokeWidth(strokeWidth);
    paint.setStrokeJoin(Paint.Join.MITER);
    paint.setStyle(Paint.Style.STROKE);

    // With tipX 10, tipY 30 and scale 100, the path runs (-90,-70) to (10,30) to (-90,130).
    topArm.moveTo(tipX - scale, tipY - scale);
    topArm.lineTo(tipX, tipY);
    topArm.lineTo(tipX - scale, tipY + scale);
  }

  @Override
  public final void draw(Canvas canvas) {
    canvas.drawPath(topArm, paint);
    canvas.drawPath(bottomArm, paint);
  }

  @Override
  protected final void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    int shiftX = bounds.right - bounds.left;
    // Writes a translated copy into bottomArm and replaces its old contents, so repeated bound
    // changes don't pile up. Until the first change bottomArm is empty. With width 320 the copy's
    // tip lands at (330,30).
    topArm.offset(shiftX, 0f, bottomArm);

  }

  @Override
  public final int getOpacity() {
    return PixelFormat.UNKNOWN;
  }

  @Override
  public final void setAlpha(int value) {
   // unused
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
   // unused
  }
}
