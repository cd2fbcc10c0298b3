/*
 * Callbacks for the start, each move and the end of a two-finger pinch.
 */
package com.appspot.swisscodemonkeys.effects.app;

/**
 * Receives the pinch of a TouchGestureDetector.
 */
abstract class BaseTouchListener {
  /** Returns whether the pinch that starts is to scale. */
  abstract boolean onScaleBegin(TouchGestureDetector detector);

  abstract boolean onScale(TouchGestureDetector detector);

  abstract void onScaleEnd();
}
