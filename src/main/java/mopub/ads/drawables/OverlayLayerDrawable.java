/*
 * Adds an extra drawable that is painted before, and so beneath, the state-tinted layers of
 * StateColorLayerDrawable. It receives the same bounds through both setBounds overloads. The
 * overlay is not one of the layers, so the state color filters do not reach it.
 */
package mopub.ads.drawables;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

final class OverlayLayerDrawable extends StateColorLayerDrawable {
    final Drawable overlay;

    OverlayLayerDrawable(Drawable[] drawables, float[] colorMatrix,
                         Drawable overlay) {
        super(drawables, colorMatrix);
        this.overlay = overlay;
    }


    @Override
    public final void draw(Canvas canvas) {
        this.overlay.draw(canvas);
        super.draw(canvas);
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        this.overlay.setBounds(left, top, right, bottom);
        super.setBounds(left, top, right, bottom);
    }

    @Override
    public final void setBounds(Rect bounds) {
        this.overlay.setBounds(bounds);
        super.setBounds(bounds);
    }
}
