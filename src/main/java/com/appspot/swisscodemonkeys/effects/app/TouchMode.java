/*
 * Enum of the two ways touches are handled.
 */
package com.appspot.swisscodemonkeys.effects.app;

/**
 * TOUCH hands touches to the TouchHandler in image coordinates; MOVE drags the image.
 */
enum TouchMode {
  TOUCH, MOVE
}
