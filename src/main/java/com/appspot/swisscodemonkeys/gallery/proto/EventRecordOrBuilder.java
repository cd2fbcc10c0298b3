/*
 * Interface without members over w, shared by EventRecord and EventRecordBuilder.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

import com.google.a.w;

public interface EventRecordOrBuilder extends w {
}
