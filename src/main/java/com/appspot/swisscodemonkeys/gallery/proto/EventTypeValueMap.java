/*
 * Empty implementation of o, held by EventType as its internalValueMap.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

import com.google.a.o;

final class EventTypeValueMap implements o {
}
