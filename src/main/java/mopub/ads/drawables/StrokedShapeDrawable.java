/*
 * Paint drawable that fills its shape and, when the stroke width is positive, draws the same shape
 * again with a separate stroke paint to outline it. create builds a rectangle with a
 * density-scaled corner radius and a 2dp stroke, or no stroke when the color is 0.
 * getConstantState returns a StrokedShapeState tied to this instance.
 */
package mopub.ads.drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

public final class StrokedShapeDrawable extends PaintDrawable {
    /**
     * Public so callers can restyle the outline. A width of 0 makes onDraw skip it.
     */
    public Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StrokedShapeDrawable(Shape shape) {
        setShape(shape);
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    Drawable.ConstantState constantState = new StrokedShapeState(this);

    @Override
    public final Drawable.ConstantState getConstantState() {
        return constantState;
    }

    @Override
    protected final void onDraw(Shape shape, Canvas canvas, Paint paint) {
        shape.draw(canvas, paint);
        if (this.strokePaint.getStrokeWidth() > 0.0F) {
            shape.draw(canvas, this.strokePaint);
        }
    }

    public static StrokedShapeDrawable create(Context context, float cornerRadius, int strokeColor) {
        float density = context.getResources().getDisplayMetrics().density;
        StrokedShapeDrawable drawable = new StrokedShapeDrawable(new RectShape());
        // Radius is in dp. For example, 4 at density 2 gives 8 pixels.
        drawable.setCornerRadius(cornerRadius * density);
        // A color of 0 means no outline, not a transparent one.
        if (strokeColor != 0) {
            drawable.strokePaint.setStrokeWidth(2.0F * density);
            drawable.strokePaint.setColor(strokeColor);
        } else {
            drawable.strokePaint.setStrokeWidth(0.0F);
        }
        return drawable;
    }
}
