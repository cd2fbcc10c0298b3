/*
 * Makes each new EventBatch from the given input and extension registry.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

final class ResultParser extends com.google.a.c {
	ResultParser() {
	}

	@Override
	public final Object a(com.google.a.g input, com.google.a.j extensionRegistry) {
		return new EventBatch(input, extensionRegistry, (byte) 0);
	}
}
