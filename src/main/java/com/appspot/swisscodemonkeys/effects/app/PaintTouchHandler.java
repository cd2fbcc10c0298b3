/*
 * Feeds image-space touch moves into an EffectPaintView as paint strokes, skips them while a scale
 * gesture is active, and ends the stroke on touch up.
 */
package com.appspot.swisscodemonkeys.effects.app;

final class PaintTouchHandler implements TouchHandler {
  final EffectPaintView view;

  PaintTouchHandler(EffectPaintView view) {
    this.view = view;
  }

  @Override
  public final void onTouchUp() {
    view.endStroke();
  }

  @Override
  public final void onTouchMove(float sx, float sy, float lx, float ly, float radius) {
    view.scaling = view.gestureDetector.scaling;

    if (!view.scaling) {
      // The radius is one dp in image pixels, so the cursor keeps its on-screen size at any zoom.
      view.cursorRadius = view.fingerRadius * radius;
      float delta = view.measureStroke(sx, sy);
      // flush when the finger moved far or the stroke buffer is full
      if (delta > 10f || view.strokes.count >= view.strokes.capacity) {
        view.flushStrokes();
      }
      EffectPaintView.paintStroke(view, lx, ly, sx, sy, view.cursorRadius);
    }
  }
}
