package com.appspot.swisscodemonkeys.gallery.proto;

/**
 * Implemented by Details and DetailsBuilder; it adds no methods of its own.
 */
public interface DetailsOrBuilder extends com.google.a.w {
}
