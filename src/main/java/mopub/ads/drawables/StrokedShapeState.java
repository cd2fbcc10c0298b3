/*
 * Constant state whose newDrawable returns the owning drawable itself rather than a new instance.
 * It reports no changing configurations.
 */
package mopub.ads.drawables;

import android.graphics.drawable.Drawable;

final class StrokedShapeState extends Drawable.ConstantState {
    final StrokedShapeDrawable owner;

    StrokedShapeState(StrokedShapeDrawable shapeDrawable) {
        this.owner = shapeDrawable;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    public final Drawable newDrawable() {
        return owner;
    }
}
