/*
 * Wraps a drawable and draws it through an offscreen layer whose paint holds the color filter, so
 * setColorFilter tints whatever the wrapped drawable draws. Sizes, minimums and padding come from
 * the wrapped drawable. Bounds are passed through and also kept for the layer. Opacity is reported
 * as translucent and alpha is ignored.
 */
package mopub.ads.drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

final class TintedDrawable extends Drawable {
    final Drawable wrapped;
    Paint paint = new Paint();
    /**
     * Null until the first bounds change. While null, saveLayer covers the whole canvas.
     */
    RectF bounds = null;

    TintedDrawable(Drawable wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Draw through a layer so the paint's color filter applies to the wrapped drawable
        int layer = canvas.saveLayer(bounds, paint, Canvas.ALL_SAVE_FLAG);
        this.wrapped.draw(canvas);
        canvas.restoreToCount(layer);
    }

    public final int getIntrinsicHeight() {
        return this.wrapped.getIntrinsicHeight();
    }

    public final int getIntrinsicWidth() {
        return this.wrapped.getIntrinsicWidth();
    }

    public final int getMinimumHeight() {
        return this.wrapped.getMinimumHeight();
    }

    public final int getMinimumWidth() {
        return this.wrapped.getMinimumWidth();
    }

    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public final boolean getPadding(Rect padding) {
        return this.wrapped.getPadding(padding);
    }

    protected final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.bounds = new RectF(bounds);
        this.wrapped.setBounds(bounds);
    }

    /**
     * Alpha requests are dropped, and the wrapped drawable keeps its own alpha.
     */
    public final void setAlpha(int alpha) {
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
