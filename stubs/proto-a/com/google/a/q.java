// Stand-in for the obfuscated protobuf-lite runtime (world A, protobuf 2.4-lite shape).
package com.google.a;

import java.io.IOException;

/** MessageLite: I = getSerializedSize, a = writeTo, K = toBuilder, L = newBuilderForType. */
public interface q {
    int I();

    void a(f output) throws IOException;

    r K();

    r L();
}
