/*
 * Draws a shape with the drawable's own paint and then again with a blurred paint, which puts a
 * soft shadow around the outline taken from the wrapped StrokedShapeDrawable.
 */
package appbrain.internal;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.Shape;

import mopub.ads.drawables.StrokedShapeDrawable;

final class BlurShadowDrawable extends PaintDrawable {
    final DualButtonBuilder owner;
    final AdContent content;
    final StrokedShapeDrawable shape;
    Paint shadowPaint = new Paint();

    BlurShadowDrawable(DualButtonBuilder owner, AdContent content, StrokedShapeDrawable shape) {
        this.owner = owner;
        this.content = content;
        this.shape = shape;
        // The OUTER blur paints only outside the shape's edge, by the scaled radius.
        // Integer.MIN_VALUE is 0x80000000, which is black at half alpha.
        this.shadowPaint.setMaskFilter(new BlurMaskFilter(content.scalePx(4.0f), BlurMaskFilter.Blur.OUTER));
        this.shadowPaint.setColor(Integer.MIN_VALUE);
        setShape(this.shape.getShape());
    }

    @Override
    protected final void onDraw(Shape shape, Canvas canvas, Paint paint) {
        super.onDraw(shape, canvas, paint);
        shape.draw(canvas, this.shadowPaint);
    }
}
