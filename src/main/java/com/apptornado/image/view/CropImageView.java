/*
 * Keeps the crop frame in bitmap pixels and maps it into the view with the same scale and centring
 * offset that FIT_CENTER uses, on every draw and touch. A touch down picks a mode; each move
 * divides the finger delta by the scale and applies it through moveBy or resize, both of which
 * keep the frame inside the bitmap. setImageBitmap and setAspectRatio reset the frame, and
 * getCroppedBitmap cuts out the framed pixels, which needs a bitmap to have been set.
 */
package com.apptornado.image.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a bitmap fitted and centred, with a crop frame of a fixed aspect ratio on top. Dragging
 * inside the frame moves it; dragging near a corner resizes it around the opposite corner.
 */
public class CropImageView extends ImageView {
  /**
   * The touch mode is chosen on ACTION_DOWN and holds until up or cancel.
   */
  private static final int NONE = 0;
  private static final int MOVE = 1;
  private static final int RESIZE = 2;

  /**
   * The frame outline, the lines at thirds and the shading outside the frame.
   */
  private final Paint framePaint = new Paint();
  private final Paint linePaint = new Paint();
  private final Paint shadePaint = new Paint();
  /** Distance in pixels within which a touch grabs a corner. */
  private final float touchRadius;
  /** The crop frame in bitmap pixels. */
  private final RectF crop = new RectF();
  private Bitmap bitmap;
  private float aspectRatio;
  private boolean showInnerLines;
  private int mode = NONE;
  private float lastX;
  private float lastY;
  /** While resizing: the corner that stays put and where the dragged one is, in bitmap pixels. */
  private float anchorX;
  private float anchorY;
  private float cornerX;
  private float cornerY;
  /** +1 if the dragged corner lies right of (below) the anchor, else -1. */
  private int dirX;
  private int dirY;

  public CropImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setScaleType(ScaleType.FIT_CENTER);
    float density = getResources().getDisplayMetrics().density;
    // 24 dp in pixels; at density 2 a touch within 48 px of a corner grabs it.
    touchRadius = 24 * density;
    framePaint.setStyle(Paint.Style.STROKE);
    framePaint.setColor(0xFFFFFFFF);
    framePaint.setStrokeWidth(2 * density);
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setColor(0x99FFFFFF);
    linePaint.setStrokeWidth(density);
    shadePaint.setColor(0x88000000);
  }

  /** Width over height of the frame; 0 or less takes the bitmap's own ratio. */
  public void setAspectRatio(float aspectRatio) {
    this.aspectRatio = aspectRatio;
    resetCrop();
  }

  public void setShowInnerLines(boolean showInnerLines) {
    this.showInnerLines = showInnerLines;
    invalidate();
  }

  @Override
  public void setImageBitmap(Bitmap bitmap) {
    super.setImageBitmap(bitmap);
    this.bitmap = bitmap;
    // The field is set before resetCrop, which reads it to size the frame.
    resetCrop();
  }

  /**
   * The part of the bitmap inside the frame, scaled to width x height; 0, 0 keeps its size in the
   * bitmap.
   */
  public Bitmap getCroppedBitmap(int width, int height) {
    // Rounds the frame to whole pixels and keeps it inside the bitmap. Example: left 99.6 gives x
    // 100; a width of 200.5 rounds to 201, but on a 300-wide bitmap only 200 remain, so w is 200.
    int x = Math.max(0, Math.round(crop.left));
    int y = Math.max(0, Math.round(crop.top));
    int w = Math.max(1, Math.min(Math.round(crop.width()), bitmap.getWidth() - x));
    int h = Math.max(1, Math.min(Math.round(crop.height()), bitmap.getHeight() - y));
    Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, w, h);
    if (width > 0 && height > 0) {
      return Bitmap.createScaledBitmap(cropped, width, height, true);
    }
    return cropped;
  }

  /** Sets the frame to the largest centred rectangle of the aspect ratio inside the bitmap. */
  private void resetCrop() {
    if (bitmap == null) {
      return;
    }
    float w = bitmap.getWidth();
    float h = bitmap.getHeight();
    float ratio = ratio();
    // Example with ratio 1: a 1000x500 bitmap gives a 500x500 frame at (250, 0, 750, 500); an
    // 800x1200 bitmap gives 800x800 at (0, 200, 800, 1000).
    float cropW = w / h > ratio ? h * ratio : w;
    float cropH = cropW / ratio;
    crop.set((w - cropW) / 2, (h - cropH) / 2, (w + cropW) / 2, (h + cropH) / 2);
    invalidate();
  }

  private float ratio() {
    return aspectRatio > 0 ? aspectRatio : (float) bitmap.getWidth() / bitmap.getHeight();
  }

  /** View pixels per bitmap pixel, as FIT_CENTER draws it. */
  private float scale() {
    float availW = getWidth() - getPaddingLeft() - getPaddingRight();
    float availH = getHeight() - getPaddingTop() - getPaddingBottom();
    // Example: a 1080x1920 view with no padding and a 2000x1000 bitmap gives min(0.54, 1.92) =
    // 0.54.
    return Math.min(availW / bitmap.getWidth(), availH / bitmap.getHeight());
  }

  /** The frame in view coordinates. */
  private RectF frameInView() {
    float scale = scale();
    // Centres the scaled bitmap in the padded area; continuing the example, its 540-px height
    // gives a top of (1920 - 540) / 2 = 690.
    float left = getPaddingLeft()
        + (getWidth() - getPaddingLeft() - getPaddingRight() - bitmap.getWidth() * scale) / 2;
    float top = getPaddingTop()
        + (getHeight() - getPaddingTop() - getPaddingBottom() - bitmap.getHeight() * scale) / 2;
    return new RectF(left + crop.left * scale, top + crop.top * scale,
        left + crop.right * scale, top + crop.bottom * scale);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (bitmap == null) {
      return;
    }
    RectF r = frameInView();
    // The top and bottom bands span the full width, and the side bands span only between them, so
    // no area is shaded twice.
    canvas.drawRect(0, 0, getWidth(), r.top, shadePaint);
    canvas.drawRect(0, r.bottom, getWidth(), getHeight(), shadePaint);
    canvas.drawRect(0, r.top, r.left, r.bottom, shadePaint);
    canvas.drawRect(r.right, r.top, getWidth(), r.bottom, shadePaint);
    if (showInnerLines) {
      // i = 1 and 2 draw the lines at one third and two thirds.
      for (int i = 1; i < 3; i++) {
        float x = r.left + r.width() * i / 3;
        float y = r.top + r.height() * i / 3;
        canvas.drawLine(x, r.top, x, r.bottom, linePaint);
        canvas.drawLine(r.left, y, r.right, y, linePaint);
      }
    }
    canvas.drawRect(r, framePaint);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (bitmap == null) {
      return false;
    }
    float x = event.getX();
    float y = event.getY();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        RectF r = frameInView();
        boolean nearLeft = Math.abs(x - r.left) < touchRadius;
        boolean nearRight = Math.abs(x - r.right) < touchRadius;
        boolean nearTop = Math.abs(y - r.top) < touchRadius;
        boolean nearBottom = Math.abs(y - r.bottom) < touchRadius;
        // A corner needs nearness to both a vertical and a horizontal edge. When the frame is
        // narrower than two touch radii, both sides count as near and the left and top ones win.
        if ((nearLeft || nearRight) && (nearTop || nearBottom)) {
          mode = RESIZE;
          dirX = nearLeft ? -1 : 1;
          dirY = nearTop ? -1 : 1;
          // The anchor is the corner opposite the grabbed one and stays fixed while resizing.
          anchorX = nearLeft ? crop.right : crop.left;
          anchorY = nearTop ? crop.bottom : crop.top;
          cornerX = nearLeft ? crop.left : crop.right;
          cornerY = nearTop ? crop.top : crop.bottom;
        } else if (r.contains(x, y)) {
          mode = MOVE;
        } else {
          mode = NONE;
          // Returning false gives up the gesture, so this view gets no more of its events.
          return false;
        }
        lastX = x;
        lastY = y;
        return true;
      case MotionEvent.ACTION_MOVE:
        float scale = scale();
        if (mode == MOVE) {
          // Dividing by the scale turns view pixels into bitmap pixels: at scale 0.5, a 10-px drag
          // moves the frame 20 bitmap pixels.
          moveBy((x - lastX) / scale, (y - lastY) / scale);
        } else if (mode == RESIZE) {
          // The corner follows the finger without any clamping; resize clamps only the frame, so
          // the frame follows again once the finger comes back within range.
          cornerX += (x - lastX) / scale;
          cornerY += (y - lastY) / scale;
          // The minimum of two touch radii is converted to bitmap pixels, so on screen the frame
          // stays at least that wide.
          resize(2 * touchRadius / scale);
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        mode = NONE;
        return true;
      default:
        return true;
    }
  }

  /** Moves the frame by dx, dy bitmap pixels, keeping it inside the bitmap. */
  private void moveBy(float dx, float dy) {
    // Example: with crop.left at 5, a dx of -20 becomes -5, so the frame stops at the left edge.
    dx = Math.max(-crop.left, Math.min(dx, bitmap.getWidth() - crop.right));
    dy = Math.max(-crop.top, Math.min(dy, bitmap.getHeight() - crop.bottom));
    crop.offset(dx, dy);
  }

  /**
   * Spans the frame from the anchor towards the dragged corner at the aspect ratio, at least
   * minSize wide (unless the bitmap is too small there) and inside the bitmap.
   */
  private void resize(float minSize) {
    float ratio = ratio();
    // The widest frame that fits: the room beside the anchor, or the room above or below it turned
    // into a width by the ratio, whichever is smaller.
    float maxW = Math.min(dirX > 0 ? bitmap.getWidth() - anchorX : anchorX,
        (dirY > 0 ? bitmap.getHeight() - anchorY : anchorY) * ratio);
    // The larger of the two drags decides, so the frame reaches the finger. Example: anchor (100,
    // 100), corner (300, 250), both directions +1, ratio 2 gives max(200, 300) = 300 wide and 150
    // high.
    float w = Math.max((cornerX - anchorX) * dirX, (cornerY - anchorY) * dirY * ratio);
    // maxW is applied last, so it wins when the bitmap has less room than minSize.
    w = Math.min(Math.max(w, minSize), maxW);
    float h = w / ratio;
    // min and max put left and top first when a direction is -1.
    crop.set(Math.min(anchorX, anchorX + dirX * w), Math.min(anchorY, anchorY + dirY * h),
        Math.max(anchorX, anchorX + dirX * w), Math.max(anchorY, anchorY + dirY * h));
  }
}
