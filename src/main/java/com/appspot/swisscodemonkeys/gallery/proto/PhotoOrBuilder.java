/*
 * Marker interface extending com.google.a.w, implemented by PhotoBuilder.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

public interface PhotoOrBuilder extends
      com.google.a.w {
  }
