/*
 * Adds nothing to w; both Rating and RatingBuilder implement it.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

public interface RatingOrBuilder extends com.google.a.w {
}
