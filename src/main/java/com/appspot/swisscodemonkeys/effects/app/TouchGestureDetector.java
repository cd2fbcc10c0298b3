/*
 * Turns MotionEvents into begin, scale and end calls on the listener. Lifting or cancelling any
 * pointer ends the pinch, and events with fewer than two pointers are ignored. The first
 * two-pointer event sets the previous spans equal to the current ones and the focus delta to zero,
 * then asks onScaleBegin. Later MOVE events call onScale only if onScaleBegin accepted.
 */
package com.appspot.swisscodemonkeys.effects.app;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Follows a two-finger pinch. Spans are the distances between the first two pointers along x and
 * y, the focus is their midpoint. Before each onScale, span, prevSpan and scaleFactor are -1: the
 * listener works them out from the x and y spans.
 */
class TouchGestureDetector {
  private final BaseTouchListener listener;
  /** Two fingers are down. */
  boolean active;
  /** The listener accepted the pinch. */
  boolean scaling;
  float scaleFactor = -1;
  float span = -1;
  float spanX;
  float spanY;
  float prevSpan = -1;
  float prevSpanX;
  float prevSpanY;
  float focusX;
  float focusY;
  float focusDeltaX;
  float focusDeltaY;

  /**
   * The context is not kept.
   */
  TouchGestureDetector(Context context, BaseTouchListener listener) {
    this.listener = listener;
  }

  boolean onTouchEvent(MotionEvent event) {
    int action = event.getActionMasked();
    // Even a third finger lifting ends the pinch; a new one starts with the next two-pointer
    // event.
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
        || action == MotionEvent.ACTION_POINTER_UP) {
      if (scaling) {
        listener.onScaleEnd();
      }
      scaling = false;
      active = false;
      return true;
    }
    if (event.getPointerCount() < 2) {
      return false;
    }
    float x0 = event.getX(0);
    float y0 = event.getY(0);
    float x1 = event.getX(1);
    float y1 = event.getY(1);
    float fx = (x0 + x1) / 2;
    float fy = (y0 + y1) / 2;
    prevSpanX = active ? spanX : Math.abs(x0 - x1);
    prevSpanY = active ? spanY : Math.abs(y0 - y1);
    // For example, a midpoint moving from (100, 50) to (110, 45) gives a delta of (10, -5).
    focusDeltaX = active ? fx - focusX : 0;
    focusDeltaY = active ? fy - focusY : 0;
    spanX = Math.abs(x0 - x1);
    spanY = Math.abs(y0 - y1);
    focusX = fx;
    focusY = fy;
    span = -1;
    prevSpan = -1;
    scaleFactor = -1;
    if (!active) {
      active = true;
      scaling = listener.onScaleBegin(this);
    } else if (scaling && action == MotionEvent.ACTION_MOVE) {
      listener.onScale(this);
    }
    return true;
  }
}
