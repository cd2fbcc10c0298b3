/*
 * Marker interface extending com.google.a.w, implemented by Annotation and AnnotationBuilder.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

public interface AnnotationOrBuilder extends
      com.google.a.w {
  }
