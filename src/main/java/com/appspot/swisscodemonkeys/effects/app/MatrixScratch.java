/*
 * Allocated once, so working out an animation needs no new arrays each time.
 */
package com.appspot.swisscodemonkeys.effects.app;

/**
 * Arrays that TouchImageView reuses while it works out an animation.
 */
final class MatrixScratch {
  final float[] points = new float[4];
  final float[] startPoint = new float[2];
  final float[] endPoint = new float[2];
  final float[] matrixValues = new float[9];
}
