/*
 * Empty class implementing com.google.a.o; License keeps one instance in internalValueMap.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

final class LicenseMap implements com.google.a.o {
    }
