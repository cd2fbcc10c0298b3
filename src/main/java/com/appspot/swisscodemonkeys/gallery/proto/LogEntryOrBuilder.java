/*
 * Interface without members over w, implemented by LogEntry and LogEntryBuilder.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

import com.google.a.w;

public interface LogEntryOrBuilder extends w {
  
}
