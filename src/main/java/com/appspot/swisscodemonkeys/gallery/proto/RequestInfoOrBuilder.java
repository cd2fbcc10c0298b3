package com.appspot.swisscodemonkeys.gallery.proto;

/**
 * Implemented by RequestInfo and RequestInfoBuilder; it adds no methods of its own.
 */
public interface RequestInfoOrBuilder extends com.google.a.w {
}
