// Stand-in for the obfuscated protobuf-lite runtime (world A, protobuf 2.4-lite shape).
package com.google.a;

import com.google.protobuf.ByteString;

/** ByteString. */
public final class c_2 {
    public static final c_2 a = new c_2(ByteString.EMPTY);

    final ByteString x;

    c_2(ByteString x) {
        this.x = x;
    }

    public static c_2 a(String s) {
        return new c_2(ByteString.copyFromUtf8(s));
    }

    public String c() {
        return x.toStringUtf8();
    }
}
