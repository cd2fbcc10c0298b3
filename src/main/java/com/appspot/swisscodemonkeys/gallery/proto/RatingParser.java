/*
 * Backs Rating.PARSER, making each new Rating from the given input and extension registry.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

final class RatingParser extends com.google.a.c {
	RatingParser() {
	}

	@Override
	public final Object a(com.google.a.g input, com.google.a.j extensionRegistry) {
		return new Rating(input, extensionRegistry, (byte) 0);
	}
}
