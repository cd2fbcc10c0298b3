/*
 * A view that fills itself with one colour. setColor stores the colour and redraws.
 */
package colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows one colour, framed by a grey border.
 */
public class ColorPickerPanelView extends View {
    int color = Color.BLACK;
    private final Paint paint = new Paint();

    public ColorPickerPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.GRAY);
        // Gray fills the whole view first, then the colour covers all but the outer pixel, leaving
        // a 1-pixel gray border. A translucent colour lets gray show through.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(color);
        canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, paint);
    }
}
