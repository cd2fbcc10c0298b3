/*
 * Makes a copy of a drawable from its constant state and mutates it, so filters set on the copy
 * stay off drawables that share the original state.
 */
package mopub.ads.drawables;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableTints {
    private static final int[] focusedStates = {
            -android.R.attr.state_focused,
            android.R.attr.state_selected,
            -android.R.attr.state_pressed
    };
    private static final int[] pressedStates = {android.R.attr.state_pressed};

    public static Drawable mutatedCopy(Drawable drawable, Resources resources) {
        Drawable outer = drawable.getConstantState().newDrawable(resources);
        try {
            // If mutate() throws a NullPointerException, the copy is returned unmutated.
            outer.mutate();
        } catch (NullPointerException ignored) {
        }

        return outer;
    }
}
