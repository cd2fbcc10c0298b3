/*
 * Receives image-space moves (new point, last point, cursor radius) and touch-up.
 */
package com.appspot.swisscodemonkeys.effects.app;

public interface TouchHandler {
  void onTouchUp();

  void onTouchMove(float sx, float sy, float lx, float ly, float radius);
}
