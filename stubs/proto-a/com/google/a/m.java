// Stand-in for the obfuscated protobuf-lite runtime (world A, protobuf 2.4-lite shape).
package com.google.a;

/** Internal.EnumLiteMap. */
public interface m {
}
