/*
 * Each call reads one Request from input with Request's three-argument parsing constructor and
 * passes the registry on.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

final class RequestParser extends com.google.a.c {
  @Override
  public Object a(com.google.a.g input, com.google.a.j extensionRegistry) {
    return new Request(input, extensionRegistry, (byte) 0);
  }
}
