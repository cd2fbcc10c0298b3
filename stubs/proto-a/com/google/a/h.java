// Stand-in for the obfuscated protobuf-lite runtime (world A, protobuf 2.4-lite shape).
package com.google.a;

/** ExtensionRegistryLite; never read. */
public final class h {
}
