/*
 * Adds nothing to w; ResultBuilder implements it.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

public interface ResultOrBuilder extends com.google.a.w {
}
