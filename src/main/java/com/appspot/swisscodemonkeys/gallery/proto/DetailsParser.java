/*
 * Backs Details.PARSER, making each new Details from the input and ignoring the registry.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

final class DetailsParser extends com.google.a.c {
	DetailsParser() {
	}

	@Override
	public final Object a(com.google.a.g input, com.google.a.j extensionRegistry) {
		return new Details(input, (byte) 0);
	}
}
