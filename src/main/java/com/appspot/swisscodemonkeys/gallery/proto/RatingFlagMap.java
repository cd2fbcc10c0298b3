/*
 * A memberless implementation of o; RatingFlag keeps one instance in internalValueMap.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

final class RatingFlagMap implements com.google.a.o {
	RatingFlagMap() {
	}
}
