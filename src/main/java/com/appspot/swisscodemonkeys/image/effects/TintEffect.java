/*
 * The constructor adds the two parameters to the inherited list so editors can set them. draw
 * reads their current values into a colour matrix each time apply runs.
 */
package com.appspot.swisscodemonkeys.image.effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;

/**
 * Moves every pixel towards a colour: strength 0 keeps the image, 1 gives the plain colour.
 */
public class TintEffect extends ImageEffect
{
    private final ColorParameter color = new ColorParameter("Colour", Color.RED);
    private final FloatParameter strength = new FloatParameter("Strength", 0.5f, 0f, 1f);

    public TintEffect()
    {
        super("Tint");
        parameters.add(color);
        parameters.add(strength);
    }

    @Override
    protected void draw(Canvas canvas, Bitmap source)
    {
        float s = strength.value.floatValue();
        float keep = 1f - s;
        int c = color.color;
        // Each channel becomes keep times the channel plus s times the tint's channel, and alpha
        // is unchanged. Example: s 0.5 on red 100 with tint red 255 gives 50 + 127.5 = 177.5.
        ColorMatrix matrix = new ColorMatrix(new float[] {
            keep, 0, 0, 0, s * Color.red(c),
            0, keep, 0, 0, s * Color.green(c),
            0, 0, keep, 0, s * Color.blue(c),
            0, 0, 0, 1, 0});
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // Clearing first means no earlier pixels of the pooled bitmap show through transparent
        // parts of the source.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(source, 0, 0, paint);
    }
}
