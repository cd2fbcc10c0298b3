/*
 * Marker interface extending com.google.a.w, implemented by PhotoList and PhotoListBuilder.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

public interface PhotoListOrBuilder extends
      com.google.a.w {
  }
