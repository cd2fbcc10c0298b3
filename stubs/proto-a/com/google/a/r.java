// Stand-in for the obfuscated protobuf-lite runtime (world A, protobuf 2.4-lite shape).
package com.google.a;

import java.io.IOException;

/** MessageLite.Builder: a = mergeFrom. */
public interface r {
    r a(e input, h registry) throws IOException;
}
