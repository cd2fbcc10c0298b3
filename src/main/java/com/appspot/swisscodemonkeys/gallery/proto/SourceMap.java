/*
 * Empty class implementing com.google.a.o; Source keeps one instance in internalValueMap.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

final class SourceMap implements com.google.a.o {
    }
