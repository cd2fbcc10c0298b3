/*
 * Pairs the string resource shown as a radio button label with the RatingFlag that choosing it
 * submits.
 */
package com.appspot.swisscodemonkeys.gallery.view;

import com.appspot.swisscodemonkeys.gallery.proto.RatingFlag;

/**
 * A flag option and its label.
 */
final class FlagOption {
  public final int labelResId;
  public final RatingFlag flag;

  public FlagOption(int labelResId, RatingFlag flag) {
    this.labelResId = labelResId;
    this.flag = flag;
  }
}
