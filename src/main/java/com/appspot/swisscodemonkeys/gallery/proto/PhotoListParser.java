/*
 * Parser whose a() builds a PhotoList from the input; PhotoList.PARSER holds an instance.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

final class PhotoListParser
      extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
                                    com.google.a.j extensionRegistry) {
      return new PhotoList(input, extensionRegistry, (byte) 0);
    }
  }
