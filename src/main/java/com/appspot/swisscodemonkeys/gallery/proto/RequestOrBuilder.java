package com.appspot.swisscodemonkeys.gallery.proto;

/**
 * Implemented by Request and RequestBuilder; it adds no methods of its own.
 */
public interface RequestOrBuilder extends com.google.a.w {
}
