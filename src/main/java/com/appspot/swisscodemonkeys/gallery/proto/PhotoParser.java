/*
 * Parser whose a() builds an ItemDetails from the input without passing the extension registry
 * along.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

final class PhotoParser
      extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
                                         com.google.a.j extensionRegistry) {
      return new ItemDetails(input, (byte) 0);
    }
  }
