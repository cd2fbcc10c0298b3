/*
 * Declares an empty public final class with no fields or methods.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

public final class GalleryProtos {
}
