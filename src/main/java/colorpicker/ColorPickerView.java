/*
 * Keeps the colour as alpha plus HSV floats. setColor splits an int into them, getColor joins them
 * back. Touches on the square or bar edit the floats and tell the listener each time. onMeasure
 * and onSizeChanged lay out the two rectangles that onDraw and onTouchEvent both rely on.
 */
package colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Picks a colour in HSV: a square for saturation (left to right) and value (top to bottom), and a
 * bar for the hue beside it. Alpha is kept from the colour that was set.
 */
public class ColorPickerView extends View {
    /** Space around the square and the bar, in pixels. */
    final float padding;
    int alpha = 0xff;
    /**
     * Hue runs from 360 at the top of the bar to 0 at the bottom. 360 and 0 both give red.
     */
    float hue = 360f;
    float saturation;
    float value;
    private final float hueWidth;
    private final float spacing;
    private final RectF svRect = new RectF();
    private final RectF hueRect = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorPanelListener listener;
    /** The rectangle the current touch began in, or null. */
    private RectF tracking;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are dp times density: at density 2, padding is 12 px, the hue bar 60 px and the
        // gap 20 px.
        float density = getResources().getDisplayMetrics().density;
        padding = 6 * density;
        hueWidth = 30 * density;
        spacing = 10 * density;
    }

    public void setOnColorChangedListener(ColorPanelListener listener) {
        this.listener = listener;
    }

    public void setColor(int color, boolean notify) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        hue = hsv[0];
        saturation = hsv[1];
        value = hsv[2];
        // notify lets callers set a colour without it being echoed back to the listener.
        if (notify && listener != null) {
            listener.onColorChanged(getColor());
        }
        invalidate();
    }

    public int getColor() {
        return Color.HSVToColor(alpha, new float[] {hue, saturation, value});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED width means no limit, so 300 dp is used instead.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = Math.round(300 * getResources().getDisplayMetrics().density);
        }
        // The square is as high as it is wide.
        float side = width - 2 * padding - spacing - hueWidth;
        // Width 600 at density 2 gives side 600 - 24 - 20 - 60 = 496 and height 520.
        setMeasuredDimension(width, Math.round(side + 2 * padding));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // With w 600 and h 520 this gives a square from 12 to 508 on both axes and a bar from 528
        // to 588 across and 12 to 508 down.
        svRect.set(padding, padding, w - padding - spacing - hueWidth, h - padding);
        hueRect.set(w - padding - hueWidth, padding, w - padding, h - padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int hueColor = Color.HSVToColor(new float[] {hue, 1f, 1f});
        Shader valueShader = new LinearGradient(0, svRect.top, 0, svRect.bottom, Color.WHITE,
            Color.BLACK, Shader.TileMode.CLAMP);
        Shader saturationShader = new LinearGradient(svRect.left, 0, svRect.right, 0, Color.WHITE,
            hueColor, Shader.TileMode.CLAMP);
        // Multiplying the white-to-black vertical gradient by the white-to-hue horizontal one
        // gives white at top left, the pure hue at top right and black along the bottom.
        paint.setShader(new ComposeShader(valueShader, saturationShader, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(svRect, paint);
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            // Seven stops from 360 down to 0 in steps of 60 cover every hue, red at both ends.
            hues[i] = Color.HSVToColor(new float[] {360f - i * 60f, 1f, 1f});
        }
        paint.setShader(new LinearGradient(0, hueRect.top, 0, hueRect.bottom, hues, null,
            Shader.TileMode.CLAMP));
        canvas.drawRect(hueRect, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // The marker's radius equals the padding, so at the square's edges it stays inside the
        // view.
        canvas.drawCircle(svRect.left + saturation * svRect.width(),
            svRect.top + (1f - value) * svRect.height(), padding, paint);
        float hueY = hueRect.top + (360f - hue) / 360f * hueRect.height();
        canvas.drawRect(hueRect.left, hueY - 2, hueRect.right, hueY + 2, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The rectangle is chosen only on ACTION_DOWN. Later moves keep editing it after
            // leaving it, clamped to its edge.
            tracking = svRect.contains(x, y) ? svRect : hueRect.contains(x, y) ? hueRect : null;
        }
        if (tracking == svRect) {
            // A touch at x 260 over a square starting at 12 and 496 wide gives saturation 248 /
            // 496 = 0.5.
            saturation = clamp((x - svRect.left) / svRect.width());
            value = 1f - clamp((y - svRect.top) / svRect.height());
        } else if (tracking == hueRect) {
            hue = 360f - 360f * clamp((y - hueRect.top) / hueRect.height());
        } else {
            // A gesture that began outside both areas is not consumed.
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The up position still counts, and clearing here ends the gesture.
            tracking = null;
        }
        if (listener != null) {
            listener.onColorChanged(getColor());
        }
        invalidate();
        return true;
    }

    private static float clamp(float f) {
        return Math.max(0f, Math.min(1f, f));
    }
}
