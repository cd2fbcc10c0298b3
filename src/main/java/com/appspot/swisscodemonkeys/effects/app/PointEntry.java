/*
 * Two x,y pairs and a paint; the arrays are reused, not replaced.
 */
package com.appspot.swisscodemonkeys.effects.app;

import android.graphics.Paint;

/**
 * One queued stroke segment, in image coordinates.
 */
final class PointEntry {
  final float[] start = new float[2];
  final float[] end = new float[2];
  Paint paint;
}
