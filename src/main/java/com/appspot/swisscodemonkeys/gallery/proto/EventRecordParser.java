/*
 * Parser stored in EventRecord.parser; each call reads a new EventRecord from the input and
 * ignores the registry.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

import com.google.a.c;
import com.google.a.g;
import com.google.a.j;
import com.google.a.p;

final class EventRecordParser
    extends c {
  @Override
  public Object a(g input, j extensionRegistry) throws p
      {
    return new EventRecord(input, (byte) 0);
  }
}
