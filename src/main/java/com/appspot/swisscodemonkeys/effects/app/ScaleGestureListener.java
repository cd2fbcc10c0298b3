/*
 * Turns pinch steps into edits of a TouchImageView's baseMatrix, panning by the focus delta and
 * then scaling about the focus point. When the pinch ends, the view animates back into bounds.
 * While the view animates, every callback declines.
 */
package com.appspot.swisscodemonkeys.effects.app;

final class ScaleGestureListener extends BaseTouchListener {
  final TouchImageView view;
  private float[] corners = new float[4];

  ScaleGestureListener(TouchImageView view) {
    this.view = view;
  }

  @Override
  public final void onScaleEnd() {
    if (!view.animating) {
      view.animateToBounds();
    }
  }

  @Override
  public final boolean onScale(TouchGestureDetector detector) {
    boolean handled = true;
    if (view.animating == false) {
      // Android-style
      if (detector.scaleFactor == -1) {
        // A value of -1 means not supplied, so the span is derived from its parts; spanX 30 and
        // spanY 40 give 50.
        if (detector.span == -1) {
          detector.span = (float) Math.sqrt(detector.spanX * detector.spanX + detector.spanY
              * detector.spanY);
        }
        float newSpan = detector.span;
        if (detector.prevSpan == -1) {
          detector.prevSpan = (float) Math.sqrt(detector.prevSpanX * detector.prevSpanX
              + detector.prevSpanY * detector.prevSpanY);
        }
        // For example, a span of 50 over a previous span of 40 gives a factor of 1.25.
        detector.scaleFactor = newSpan / detector.prevSpan;
      }

      float targetScale = detector.scaleFactor;
      view.getCornerPoints(corners, view.baseMatrix);
      float currentScale = view.getCurrentScale(corners);

      targetScale = Math.max(0.10f, Math.min(targetScale, 5.0f));
      view.baseMatrix.postTranslate(detector.focusDeltaX, detector.focusDeltaY);
      // Past 25x zoom only zoom-out steps apply, while panning still does.
      if (currentScale < 25 || targetScale < 1) {
        view.baseMatrix.postScale(targetScale, targetScale, detector.focusX, detector.focusY);
      }

      view.matrixDirty = true;

      view.invalidate();
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public final boolean onScaleBegin(TouchGestureDetector detector) {
    return view.animating ? false : view.canScale(detector);
  }
}
