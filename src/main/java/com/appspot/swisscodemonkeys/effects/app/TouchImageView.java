/*
 * Shows a bitmap under a pan-and-zoom matrix and turns touches into image-space strokes or drags.
 * baseMatrix maps image to view; onDraw applies it, and inverseMatrix, rebuilt lazily when
 * matrixDirty is set, maps touches back for the TouchHandler. Pinches go through the gesture
 * detector to ScaleGestureListener, which edits baseMatrix and calls animateToBounds when the
 * pinch ends. The animating flag blocks touch handling until the animation callback clears it.
 */
package com.appspot.swisscodemonkeys.effects.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.appspot.swisscodemonkeys.effects.ImageAnimator;

import java.util.Arrays;

/**
 * Generic image manipulation component for Touch-enabled devices.
 */
public class TouchImageView extends View {
  /**
   * Image-to-view transform; every change must set matrixDirty.
   */
  protected final Matrix baseMatrix = new Matrix();
  protected final Matrix inverseMatrix = new Matrix();

  private final float[] matrixValues = new float[9];

  protected Bitmap bitmap;
  /**
   * mapToImage inverts baseMatrix only when this is true.
   */
  protected boolean matrixDirty;

  protected boolean autoBorders = true;
  /**
   * Borders requested through setBorder; updateBorders derives the effective values.
   */
  protected int rawTop = 0, rawLeft = 0, rawRight = 0, rawBottom = 0;

  // actual border values (can be different from raw values by adding the current padding)
  protected int borderTop, borderLeft, borderRight, borderBottom;

  // ignore the padding settings of this view
  protected boolean ignorePaddings = false;

  // Flag that we are currently running animations (disables touch inputs during animation)
  boolean animating = false;

  protected final float density;

  private TouchHandler touchHandler;

  protected Paint paint;

  protected TouchGestureDetector gestureDetector;

  private MatrixScratch scratch = new MatrixScratch();

  protected boolean scaleEnabled = true;

  /**
   * TOUCH maps touches to the image for the handler, and MOVE drags the image.
   */
  TouchMode touchMode = TouchMode.TOUCH;

  /**
   * Holds image coordinates in TOUCH mode and view coordinates otherwise.
   */
  protected float lastTouchX;
  protected float lastTouchY;

  public TouchImageView(Context context) {
    super(context);
    density = getResources().getDisplayMetrics().density;

    paint = new Paint();
    paint.setFilterBitmap(true);
    paint.setDither(false);
    paint.setAntiAlias(true);

    touchPoint = new float[2];

    gestureDetector = createGestureDetector(context);
  }

  public TouchImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    density = getResources().getDisplayMetrics().density;

    paint = new Paint();
    paint.setFilterBitmap(true);
    paint.setDither(false);
    paint.setAntiAlias(true);

    touchPoint = new float[2];

    gestureDetector = createGestureDetector(context);
  }

  private TouchGestureDetector createGestureDetector(Context context) {
    return new TouchGestureDetector(context, new ScaleGestureListener(this));
  }

  /**
   * Adds padding unless ignorePaddings is set, so rawLeft 10 with paddingLeft 8 gives borderLeft
   * 18.
   */
  private void updateBorders() {
    if (ignorePaddings) {
      borderTop = rawTop;
      borderBottom = rawBottom;
      borderLeft = rawLeft;
      borderRight = rawRight;
    } else {
      borderTop = rawTop + getPaddingTop();
      borderBottom = rawBottom + getPaddingBottom();
      borderLeft = rawLeft + getPaddingLeft();
      borderRight = rawRight + getPaddingRight();
    }
  }

  /**
   * Writes the mapped top-left corner into points[0..1] and the bottom-right into points[2..3];
   * with no bitmap, both are the mapped origin.
   */
  void getCornerPoints(float[] points, Matrix matrix) {
    points[0] = 0;
    points[1] = 0;

    points[2] = getBitmapWidth();
    points[3] = getBitmapHeight();

    matrix.mapPoints(points);
  }

  private float[] touchPoint;

  protected static float distance(float x1, float y1, float x2, float y2) {
    float x = x1 - x2;
    float y = y1 - y2;
    return (float)Math.sqrt(x * x + y * y);
  }

  protected void drawImage(Canvas canvas) {
    canvas.drawBitmap(bitmap, 0, 0, paint);
  }

  protected int getBitmapHeight() {
    return bitmap == null ? 0 : bitmap.getHeight();
  }

  protected int getBitmapWidth() {
    return bitmap == null ? 0 : bitmap.getWidth();
  }

  private float[] computeCenteredTranslation(float scale) {
    float translateX, translateY;

    float[] result = new float[2];

    // For example, a view width of 1000 with a 400 px bitmap at scale 2 gives (1000 - 800) / 2 =
    // 100.
    translateX = (getWidth() - (scale * getBitmapWidth())) / 2f;
    // When a border exceeds the centring offset, for example when the image is wider than the
    // view, the image is pinned to the left or top border.
    if (borderLeft > translateX || borderRight > translateX) {
      translateX = borderLeft;
    }
    result[0] = translateX;

    translateY = (getHeight() - (scale * getBitmapHeight())) / 2f;
    if (borderTop > translateY || borderBottom > translateY) {
      translateY = borderTop;
    }
    result[1] = translateY;

    return result;
  }

  /**
   * Performs the transformation of the given screen points to image coordinates.
   * 
   * @param points the points to transform
   */
  private void mapToImage(float[] points) {
    // If baseMatrix is singular, the inverse falls back to identity and the view is refit.
    if (matrixDirty) {
      if (!baseMatrix.invert(inverseMatrix)) {
        inverseMatrix.reset();
        StringBuilder sb = new StringBuilder(" can't invert matrix: ");
        sb.append(baseMatrix);
        fitToView();
      }
      matrixDirty = false;
    }
    inverseMatrix.mapPoints(points);
  }

  /**
   * Zoom is the mapped diagonal over the bitmap diagonal: a 200x150 bitmap whose corners map to
   * (0,0) and (400,300) gives 500 / 250 = 2.
   */
  protected final float getCurrentScale(float[] points) {
    return distance(points[0], points[1], points[2], points[3])
        / distance(0f, 0f, getBitmapWidth(), getBitmapHeight());
  }

  /**
   * A 1000x800 view with 25 px side borders and 20 px top and bottom borders leaves 950x760, so a
   * 500x400 bitmap gets min(1.9, 1.9) = 1.9. Both callers require a bitmap, since a zero size
   * would make the ratios infinite or NaN.
   */
  private float getFitScale() {
    int viewWidth = getWidth() - borderRight - borderLeft;
    int viewHeight = getHeight() - borderTop - borderBottom;
    float scaleFitView = Math.min((float)viewWidth / getBitmapWidth(), (float)viewHeight
        / getBitmapHeight());
    return scaleFitView;
  }

  /**
   * Synchronized with animateToBounds, since both rewrite baseMatrix.
   */
  private synchronized void fitToView() {
    baseMatrix.reset();
    if (bitmap != null) {
      float scaleFitView = getFitScale();
      baseMatrix.setScale(scaleFitView, scaleFitView);

      float[] translate = computeCenteredTranslation(scaleFitView);
      baseMatrix.postTranslate(translate[0], translate[1]);

      matrixDirty = true;
      invalidate();
    }
  }

  /**
   * Subclasses can override this to veto a pinch start.
   */
  protected boolean canScale(TouchGestureDetector detector) {
    return true;
  }

  /**
   * Below the fit scale, this zooms back to fit and re-centres. Otherwise it keeps the zoom and
   * slides the image so no gap opens at one edge while the opposite edge is still outside.
   */
  public final synchronized void animateToBounds() {
    if (bitmap == null) {
      return;
    }
    animating = true;
    float scaleFitView = getFitScale();

    float[] points = scratch.points;
    getCornerPoints(points, baseMatrix);
    float currentScale = getCurrentScale(points);

    float[] start = scratch.startPoint;
    float[] target = scratch.endPoint;

    baseMatrix.getValues(scratch.matrixValues);
    // start and target both begin as the current translation, and target is then shifted or
    // replaced.
    start[0] = target[0] = scratch.matrixValues[Matrix.MTRANS_X];
    start[1] = target[1] = scratch.matrixValues[Matrix.MTRANS_Y];

    float targetScale;
    if (currentScale < scaleFitView) {
      // below fit size, snap back to fit and center
      targetScale = getFitScale();
      target = computeCenteredTranslation(targetScale);
    } else {
      // otherwise, make sure the bitmap does not leave blank areas
      // while zoomed
      targetScale = currentScale; // keep current zoom
      // edge position in view coordinates
      int viewHeight = getHeight() - borderBottom;
      int viewWidth = getWidth() - borderRight;

      // correct horizontally
      if (points[0] > borderLeft && points[2] > viewWidth) {
        // image edge inside view (is far too right)
        target[0] += Math.max(borderLeft - points[0], viewWidth - points[2]);
      } else if (points[0] < borderLeft && points[2] < viewWidth) {
        // image edge inside view (is far too left)
        target[0] += Math.min(borderLeft - points[0], viewWidth - points[2]);
      }

      // correct vertically
      if (points[1] > borderTop && points[3] > viewHeight) {
        // image edge inside view (is far too low)
        target[1] += Math.max(borderTop - points[1], viewHeight - points[3]);
      } else if (points[1] < borderTop && points[3] < viewHeight) {
        // image edge inside view (is far too high)
        target[1] += Math.min(borderTop - points[1], viewHeight - points[3]);
      }
    }
    // If nothing changes, animating is cleared here, since no callback would clear it.
    if (!Arrays.equals(start, target) || currentScale != targetScale) {
      // need animation
      ImageAnimator animator = new ImageAnimator(baseMatrix);
      animator.duration = 400L;
      animator.interpolator = new OvershootInterpolator();

      animator.startScale = currentScale;
      animator.endScale = targetScale;
      animator.startTranslate = start;
      animator.endTranslate = target;
      animator.callback = new ImageAnimationListener(this);

      animator.start();
    } else {
      animating = false;
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (bitmap != null) {
      applyCanvasTransform(canvas);

      drawImage(canvas);

      canvas.restore();
    }
  }

  /**
   * Applies only the translation and scale of baseMatrix after clipping to the bordered area, so
   * callers must restore the canvas.
   */
  protected final void applyCanvasTransform(Canvas canvas) {
    canvas.save(Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
        | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
    canvas.clipRect(borderLeft, borderTop, getWidth() - borderRight, getHeight() - borderBottom);
    baseMatrix.getValues(matrixValues);
    canvas.translate(matrixValues[Matrix.MTRANS_X], matrixValues[Matrix.MTRANS_Y]);
    canvas.scale(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSCALE_Y]);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    // Auto borders are 2.5% of each dimension, so a width of 800 gives 20 px per side.
    if (autoBorders) {
      borderLeft = borderRight = Math.round(getWidth() * 0.025f);
      borderTop = borderBottom = Math.round(getHeight() * 0.025f);
    }

    // Every size change refits, discarding any zoom or pan.
    fitToView();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    final float x = event.getX();
    final float y = event.getY();

    float[] points = touchPoint;
    points[0] = x;
    points[1] = y;

    // The detector sees every event, even while animating, so it can track the gesture.
    if (scaleEnabled) {
      gestureDetector.onTouchEvent(event);
    }

    if (animating) {
      // ignore events while animating

    } else {
      int action = event.getAction();

      if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
        if (action == MotionEvent.ACTION_DOWN) {
          if (touchMode == TouchMode.TOUCH) {
            // The down point is sent as a zero-length move, so a tap paints a dot.
            mapToImage(points);
            lastTouchX = points[0];
            lastTouchY = points[1];

            if (touchHandler != null) {
              // draw initial dot
              float cursorRadius = inverseMatrix.mapRadius(density * 1);
              touchHandler.onTouchMove(lastTouchX, lastTouchY, lastTouchX, lastTouchY, cursorRadius);
            }

          } else {
            lastTouchX = x;
            lastTouchY = y;
          }

        } else if (action == MotionEvent.ACTION_MOVE) {
          if (touchMode == TouchMode.TOUCH) {
            mapToImage(points);
            float cursorRadius = inverseMatrix.mapRadius(density * 1);
            if (touchHandler != null) {
              touchHandler.onTouchMove(points[0], points[1], lastTouchX, lastTouchY, cursorRadius);
            }

            lastTouchX = points[0];
            lastTouchY = points[1];
          } else {
            // DRAG
            if (touchMode == TouchMode.MOVE && !gestureDetector.scaling) {
              float deltaX = x - lastTouchX;
              float deltaY = y - lastTouchY;

              lastTouchX = x;
              lastTouchY = y;

              baseMatrix.postTranslate(deltaX, deltaY);
              matrixDirty = true;
              invalidate();
            }
          }
        }

      } else {
        // Any action other than down or move, such as up or cancel, ends the stroke.
        mapToImage(points);
        if (touchHandler != null) {
          touchHandler.onTouchUp();
        }
        invalidate();
      }
    }
    // Consuming every event keeps the rest of the gesture coming to this view.
    return true;
  }

  /**
   * Enabling this recomputes the borders only at the next size change.
   */
  public void setAutoBorders(boolean enable) {
    if (autoBorders != enable) {
      autoBorders = enable;
      fitToView();
    }
  }

  public void setBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
    fitToView();
  }

  /**
   * Explicit borders turn auto borders off, so later resizes keep them.
   */
  public void setBorder(int left, int right, int top, int bottom) {
    rawLeft = left;
    rawRight = right;
    rawTop = top;
    rawBottom = bottom;
    autoBorders = false;

    updateBorders();

    fitToView();
  }

  /**
   * The new borders take effect without a refit.
   */
  public void setIgnorePaddings(boolean ignore) {
    ignorePaddings = ignore;
    updateBorders();
  }

  public void setScaleEnabled(boolean enable) {
    scaleEnabled = enable;
  }

  public void setTouchHandler(TouchHandler touchHandler) {
    this.touchHandler = touchHandler;
  }
}
