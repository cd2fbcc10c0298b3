/*
 * Parser whose a() builds an Annotation through its stream constructor; Annotation.PARSER holds an
 * instance.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

final class AnnotationParser
      extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
                                    com.google.a.j extensionRegistry) {
      return new Annotation(input, extensionRegistry, (byte) 0);
    }
  }
