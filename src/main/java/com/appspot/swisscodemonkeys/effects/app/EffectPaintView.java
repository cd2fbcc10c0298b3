/*
 * Touch image view on which the user paints soft-edged strokes of color or of an effect. Touch
 * input goes to a PaintTouchHandler, which calls paintStroke to queue segments in a StrokeBuffer
 * with the current mode's paint. flushStrokes, also reached through endStroke, draws the queued
 * segments onto strokeCanvas and asks for a redraw. onDraw draws the shared background image, then
 * the EffectResources bitmap, then a cursor circle while painting. The effect bitmap comes only
 * from the EffectResources singleton, so setBitmap always throws, and strokeCanvas must be
 * non-null whenever queued strokes are flushed.
 */
package com.appspot.swisscodemonkeys.effects.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import com.appspot.swisscodemonkeys.image.BitmapPool;

/** Touch image view on which strokes of color or effect are painted. */
public class EffectPaintView extends TouchImageView {

    private static final BitmapPool bitmapPool = BitmapPool.getInstance();

    /** Transfer mode that replaces the destination pixels. */
    private static final PorterDuffXfermode copyMode = new PorterDuffXfermode(PorterDuff.Mode.SRC);

    /**
     * Finger radius.
     */
    float fingerRadius = 30.0f;
    /**
     * Softens the edges of both painting paints; setFingerRadius replaces it with one whose radius
     * is fingerRadius / 4.
     */
    private BlurMaskFilter blurFilter = new BlurMaskFilter(8.0f, BlurMaskFilter.Blur.NORMAL);
    /** Cursor radius. */
    float cursorRadius = -1;

    /**
     * Filled by paintStroke and drained by flushStrokes; canScale also zeroes its count.
     */
    StrokeBuffer strokes;
    
    /**
     * Target that flushStrokes draws into; it must be set before any queued stroke is flushed.
     */
    protected Canvas strokeCanvas;

    protected boolean scaling = false;
    
    /**
     * Starts in MOVE, so touches move the image until setMode picks a paint mode.
     */
    PaintMode mode = PaintMode.MOVE;
    
    /**
     * Alpha from 0 to 255, copied into colorPaint each time a stroke is queued.
     */
    int opacity = 255;
  
    /**
     * Shared singleton whose bitmap is the effect layer; when that bitmap is null, nothing is
     * painted or drawn.
     */
    final EffectResources resources = EffectResources.getInstance();
    final Paint colorPaint;
    final Paint effectPaint;
    
    private final Paint cursorPaint;
    private final float[] pointBuffer = new float[4];

    public EffectPaintView(Context context) {
        this(context, null);
    }

    public EffectPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        // Prepare the paint for color mode
        colorPaint = createPaint(Color.WHITE, 3);
        colorPaint.setMaskFilter(blurFilter);
        colorPaint.setStyle(Paint.Style.FILL);
        // SRC copies the paint's pixels over the stroke canvas instead of blending them with
        // earlier strokes.
        colorPaint.setXfermode(copyMode);

        // Prepare the paint for effect mode
        effectPaint = createPaint(Color.TRANSPARENT, 3);
        effectPaint.setMaskFilter(blurFilter);
        effectPaint.setStyle(Paint.Style.FILL);
        // With SRC and a transparent color, effect strokes write transparent pixels, clearing what
        // the stroke canvas held under them.
        effectPaint.setXfermode(copyMode);
        
        // Prepare the paint for cursor preview
        cursorPaint = createPaint(Color.RED, 4);    
       
        // All touch events are routed through a PaintTouchHandler that is given this view.
        setTouchHandler(new PaintTouchHandler(this));

        strokes = new StrokeBuffer();
    }
    
    /**
     * Round joins and caps make consecutive segments merge into a smooth line and single points
     * into round dots; the two painting paints switch the style to FILL afterwards.
     */
    private static Paint createPaint(int color, int strokeWidth) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(false);
        paint.setFilterBitmap(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    /**
     * Queues a stroke with the paint of the current mode, if an effect bitmap is loaded.
     * The width is at least 1.
     */
    static void paintStroke(EffectPaintView view, float startX, float startY, float endX, float endY,
            float width) {
        // With no effect bitmap loaded, the stroke is dropped without being queued.
        if (view.resources.bitmap != null) {
            // Widths below 1 are raised to 1, so 0.4 becomes 1; larger widths are rounded, so 2.5
            // becomes 3.
            if (width < 1.0f) {
                width = 1.0f;
            }
            Paint paint;
            if (view.mode == PaintMode.PAINT_COLOR) {
                paint = view.colorPaint;
            } else {
                paint = view.effectPaint;
            }
            paint.setStrokeWidth(Math.round(width));
            // Opacity is applied to colorPaint whatever the mode, while effectPaint keeps its own
            // alpha.
            view.colorPaint.setAlpha(view.opacity);
            view.strokes.addPoint(startX, startY, endX, endY, paint);
        }
    }

    /**
     * Measures the on-screen distance from the start of the first stroke to the given point.
     * @param x End X coordinate.
     * @param y End Y coordinate.
     * @return The distance, or -1 if there is no stroke.
     */
    protected final float measureStroke(float x, float y) {
        // -1 is returned when the buffer is empty or has no start point.
        float result = -1;
        StrokeBuffer buffer = strokes;
        if (buffer.size() == 0) return result;
        
        float[] startPoint;
        // canScale zeroes count, so once a scale gesture starts this returns -1 even if points
        // remain in the buffer.
        if (buffer.count <= 0) {
            startPoint = null;
        } else {
            startPoint = buffer.points.get(0).start;
        }
        if (startPoint == null) return result;
       
        // One reused array laid out as start x, start y, end x, end y lets both points be mapped
        // in a single call.
        float[] tp = pointBuffer;
        tp[0] = startPoint[0];
        tp[1] = startPoint[1];
        tp[2] = x;
        tp[3] = y;
        
        // Both points pass through baseMatrix before measuring, so the distance is in that
        // matrix's output space, not in image coordinates.
        baseMatrix.mapPoints(tp);
        
        result = distance(tp[0], tp[1], tp[2], tp[3]);

        return result;
    }

    /**
     * Draws the queued strokes onto the stroke canvas and redraws the view.
     */
    protected final void flushStrokes() {
        StrokeBuffer buffer = strokes;
        // An empty buffer skips both the drawing and the invalidate.
        if (buffer.size() == 0) return;

        for (PointEntry stroke : buffer.drainPoints()) {
            
            float startX = stroke.start[0];
            float startY = stroke.start[1];
            float endX = stroke.end[0];
            float endY = stroke.end[1];      
            Paint pen = stroke.paint;

            // A segment whose ends are equal is a touch that did not move; drawPoint renders it as
            // a dot sized by the stroke width and made round by the round cap.
            if (startX == endX && startY == endY) {
                strokeCanvas.drawPoint(endX, endY, pen);
            } else {
                strokeCanvas.drawLine(startX, startY, endX, endY, pen);
            }
        }

        // Requests onDraw so the new strokes appear on screen.
        invalidate();
    }

    @Override
    protected final void drawImage(Canvas canvas) {
    	// Draw the image background
    	Bitmap background = com.apptornado.image.ImageHolder.getInstance().getBitmap();
    	// The background is optional and is drawn at the origin beneath the effect bitmap.
    	if (background != null) {
            canvas.drawBitmap(background, 0, 0, null);
    	}
    	
    	// Draw the effect and user marks on top of the background
        canvas.drawBitmap(resources.bitmap, 0, 0, resources.paint);
        
        // The cursor is shown only when no gesture is active, a radius is set (endStroke resets it
        // to -1) and a paint mode is selected.
        boolean renderCursor = !gestureDetector.active && cursorRadius > 0 &&
            (mode == PaintMode.PAINT_COLOR || mode == PaintMode.PAINT_EFFECT);

        if (renderCursor) {
            // The canvas is already transformed by applyCanvasTransform, so the 2 * density
            // outline width is mapped through inverseMatrix first.
            cursorPaint.setStrokeWidth(inverseMatrix.mapRadius(2 * density));
            // cursorRadius is halved here, so a value of 30 draws a circle of radius 15.
            canvas.drawCircle(lastTouchX, lastTouchY, cursorRadius / 2, cursorPaint);
        }
    }

    @Override
    protected final boolean canScale(TouchGestureDetector detector) {
        // Zeroing count before deferring to the superclass makes measureStroke find no start point
        // while the view scales.
        strokes.count = 0;
        return super.canScale(detector);
    }

    @Override
    protected final int getBitmapHeight() {
    	com.apptornado.image.ImageHolder holder = com.apptornado.image.ImageHolder.getInstance();
    	Bitmap imageBg = holder.getBitmap();
    	// Each axis takes the larger of the background image and the superclass bitmap, or 0 if
    	// neither exists; 800x600 and 640x720 give width 800 and height 720.
    	if (imageBg == null && bitmap == null) return 0;
    	if (imageBg == null) return bitmap.getHeight();
    	if (bitmap == null) return imageBg.getHeight();
        return Math.max(imageBg.getHeight(), bitmap.getHeight());
    }

    @Override
    protected final int getBitmapWidth() {
    	com.apptornado.image.ImageHolder holder = com.apptornado.image.ImageHolder.getInstance();
    	Bitmap imageBg = holder.getBitmap();
    	if (imageBg == null && bitmap == null) return 0;
    	if (imageBg == null) return bitmap.getWidth();
    	if (bitmap == null) return imageBg.getWidth();    	
        return Math.max(imageBg.getWidth(), bitmap.getWidth());
    }
    
    /**
     * Hides the cursor and draws whatever strokes are still queued.
     */
    protected final void endStroke() {
        cursorRadius = -1;
        flushStrokes();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without an effect bitmap the view draws nothing at all, not even the background.
        if (resources.bitmap == null) {
            return;
        }
        applyCanvasTransform(canvas);

        drawImage(canvas);

        canvas.restore();
    }
    
    /**
     * Always throws, so the view's image can be changed only through EffectResources.
     */
    @Override 
    public void setBitmap(Bitmap bitmap) {

    	// The bitmap is only loaded through EffectResources
    	throw new RuntimeException("Always use " + EffectResources.class.getSimpleName() + " to set bitmap.");
    }
    
    // Public interface ----------------------------------------------------------------------------
    
    public void setFingerRadius(float fingerRadius) {
    	this.fingerRadius = fingerRadius;
        // The blur follows the finger size; a radius of 40 gives a blur of 10.
        blurFilter = new BlurMaskFilter(fingerRadius / 4, BlurMaskFilter.Blur.NORMAL);
        colorPaint.setMaskFilter(blurFilter);
        effectPaint.setMaskFilter(blurFilter);
    }
    
    /**
     * MOVE maps to the MOVE touch mode and every paint mode maps to TOUCH.
     */
    public void setMode(PaintMode mode) {
    	this.mode = mode;
    	if (mode == PaintMode.MOVE) {
    		touchMode = TouchMode.MOVE;
    	}
    	else {
    		touchMode = TouchMode.TOUCH;
    	}
    }
    
    /**
     * Takes effect on the next queued stroke, since paintStroke copies the value into colorPaint.
     */
    public void setOpacity(int opacity) {
    	this.opacity = opacity;
    }
}
