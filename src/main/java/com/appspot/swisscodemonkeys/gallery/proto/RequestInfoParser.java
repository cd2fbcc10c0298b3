/*
 * Each call reads one RequestInfo from input with RequestInfo's parsing constructor and passes the
 * registry on.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

final class RequestInfoParser extends com.google.a.c {
  @Override
  public Object a(com.google.a.g input, com.google.a.j extensionRegistry) {
    return new RequestInfo(input, extensionRegistry, (byte) 0);
  }
}
