/*
 * Parser stored in LogEntry.parser; each call builds a new LogEntry by running its stream
 * constructor with the given registry.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

import com.google.a.c;
import com.google.a.g;
import com.google.a.j;
import com.google.a.p;

final class LogEntryParser
    extends c {
  @Override
  public Object a(g input, j extensionRegistry) throws p
      {
    return new LogEntry(input, extensionRegistry, (byte) 0);
  }
}
