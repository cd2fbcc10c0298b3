/*
 * Layered drawable that recolors itself by view state through a 4x5 color matrix. From a base
 * matrix (identity by default) it builds four ColorMatrixColorFilters up front: normal, focused
 * (RGB weights ×1.25), pressed (×0.8) and disabled (weights pulled halfway toward each column
 * mean). It picks and applies one of them on every state change. The static factories wrap the
 * source in a single layer, using TintedDrawable for gradients and a mutated copy for anything
 * else; createWithOverlay returns an OverlayLayerDrawable instead.
 */
package mopub.ads.drawables;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

public class StateColorLayerDrawable extends LayerDrawable {
    /**
     * Row-major 4x5 matrix of 20 floats. Rows are R, G, B, A; in each row, entries 0 to 3 weight
     * the input channels and entry 4 is an offset.
     */
    private float[] colorMatrix;

    private ColorFilter disabledFilter;

    private ColorFilter focusedFilter;

    private ColorFilter normalFilter;

    private ColorFilter pressedFilter;

    /**
     * colorMatrix must be set before initFilters, which derives every filter from it.
     */
    public StateColorLayerDrawable(Drawable[] drawables, float[] colorMatrix) {
        super(drawables);
        this.colorMatrix = colorMatrix;
        initFilters();
    }

    /**
     * Gradient drawables get a fresh instance wrapped in TintedDrawable, whose layer paint carries
     * the filter. Every other drawable gets a mutated copy.
     */
    private static Drawable wrapDrawable(Drawable drawable, Context context) {
        Drawable inner;
        if ((drawable instanceof GradientDrawable)) {
            inner = drawable.getConstantState()
                    .newDrawable(context.getResources());
            return new TintedDrawable(inner);
        } else {
            return DrawableTints.mutatedCopy(drawable, context.getResources());
        }
    }

    /**
     * Same result as createTinted.
     */
    public static StateColorLayerDrawable create(Context context, Drawable drawable) {
        return createTinted(context, drawable);
    }

    /**
     * The source becomes the only layer, and the overlay is held beside it rather than as a layer.
     */
    public static StateColorLayerDrawable createWithOverlay(Context context, Drawable drawable, Drawable overlay) {
        Drawable inner;

        inner = wrapDrawable(drawable, context);

        Drawable[] drawables;
        drawables = new Drawable[]{
                inner};

        return new OverlayLayerDrawable(drawables, defaultColorMatrix(), overlay);
    }

    private void initFilters() {
        // Brighter variant for focused or selected state
        float[] newValues = new float[this.colorMatrix.length];
        // Works on a copy so the base matrix stays intact for the later variants.
        System.arraycopy(this.colorMatrix, 0, newValues, 0, newValues.length);
        // Indices i*5, i*5+1 and i*5+2 are the R, G and B input weights of output row i. The alpha
        // row and the offsets keep their values. With identity, each diagonal 1.0 becomes 1.25.
        for (int i = 0; i < 3; i++) {
            int redIndex = (i * 5);
            newValues[redIndex] = ((float) (newValues[redIndex] * 1.25D));
            int greenIndex = (i * 5 + 1);
            newValues[greenIndex] = ((float) (newValues[greenIndex] * 1.25D));
            int blueIndex = (i * 5 + 2);
            newValues[blueIndex] = ((float) (newValues[blueIndex] * 1.25D));
        }
        this.focusedFilter = new ColorMatrixColorFilter(newValues);

        // Darker variant for pressed state
        System.arraycopy(this.colorMatrix, 0, newValues, 0, newValues.length);
        // The buffer was reset from the base matrix just before this loop, so identity's 1.0
        // becomes 0.8, not 1.25 × 0.8.
        for (int i = 0; i < 3; i++) {
            int redIndex = (i * 5);
            newValues[redIndex] = ((float) (newValues[redIndex] * 0.8D));
            int greenIndex = (i * 5 + 1);
            newValues[greenIndex] = ((float) (newValues[greenIndex] * 0.8D));
            int blueIndex = (i * 5 + 2);
            newValues[blueIndex] = ((float) (newValues[blueIndex] * 0.8D));
        }
        this.pressedFilter = new ColorMatrixColorFilter(newValues);

        // Disabled variant: each column is pulled halfway toward its average
        System.arraycopy(this.colorMatrix, 0, newValues, 0, newValues.length);
        int i = 0;
        while (i < 3) {
            // mean is the mean of input column i over the R, G and B rows. With identity, column 0
            // has mean 1/3, the diagonal becomes 2/3 and the other two become 1/6.
            float mean = (this.colorMatrix[i] + this.colorMatrix[(i + 5)] + this.colorMatrix[(i + 10)]) / 3.0F;
            newValues[i] = (newValues[i] - mean) / 2.0F + mean;
            newValues[(i + 5)] = (newValues[(i + 5)] - mean) / 2.0F + mean;
            newValues[(i + 10)] = mean + (newValues[(i + 10)] - mean) / 2.0F;
            i += 1;
        }
        this.disabledFilter = new ColorMatrixColorFilter(newValues);

        this.normalFilter = new ColorMatrixColorFilter(this.colorMatrix);

        // Applies the filter for the current state right away, without waiting for a state change.
        updateFilter(getState());
    }

    /**
     * -1 puts the filter on the whole LayerDrawable. Any other value selects the single layer at
     * that index.
     */
    private int selectedIndex = -1;

    /**
     * Array order matters: a later pressed, focused or selected entry replaces an earlier choice.
     * A missing state_enabled overrides all of them. Example: {enabled, pressed} gives the pressed
     * filter, while {pressed} alone gives the disabled filter.
     */
    private void updateFilter(int[] states) {
        ColorFilter colorFilter = this.normalFilter;
        boolean enabled = false;

        int i = states.length;
        for (int j = 0; ; j++) {
            if (j >= i) {
                break;
            }
            int state = states[j];
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            }
            if (state == android.R.attr.state_pressed) {
                colorFilter = this.pressedFilter;
            }
            if ((state == android.R.attr.state_focused) || (state == android.R.attr.state_selected)) {
                colorFilter = this.focusedFilter;
            }
        }
        if (!enabled) {
            colorFilter = this.disabledFilter;
        }

        Drawable drawable = this.selectedIndex != -1 ? getDrawable(selectedIndex) : this;

        drawable.setColorFilter(colorFilter);

        // Redraws with the new filter.
        invalidateSelf();
    }

    public static StateColorLayerDrawable createTinted(Context context, Drawable drawable) {
        Drawable inner = wrapDrawable(drawable, context);

        Drawable[] drawables = new Drawable[]{inner};
        return new StateColorLayerDrawable(drawables, defaultColorMatrix());
    }

    private static float[] defaultColorMatrix() {
        // Entry 18 is the alpha row's alpha weight. All offsets (4, 9, 14, 19) and every other
        // entry stay 0.
        float[] colorMatrix = new float[20];
        colorMatrix[18] = 1.0F;

        // White has every channel at 255, so each weight is 1.0. Together with alpha weight 1
        // at index 18 this gives the identity matrix.
        int blue = Color.blue(Color.WHITE);
        int red = Color.red(Color.WHITE);
        int green = Color.green(Color.WHITE);

        // Indices 0, 6 and 12 (row*5+row) are the R, G and B diagonal.
        colorMatrix[0] = (red / 255.0F);
        colorMatrix[6] = (green / 255.0F);
        colorMatrix[12] = (blue / 255.0F);
        return colorMatrix;
    }

    /**
     * Returning true makes the framework pass state changes to onStateChange.
     */
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] states) {
        updateFilter(states);
        return super.onStateChange(states);
    }
}
