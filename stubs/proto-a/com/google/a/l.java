// Stand-in for the obfuscated protobuf-lite runtime (world A, protobuf 2.4-lite shape).
package com.google.a;

/** Internal. */
public final class l {
    public static boolean a(c_2 v) {
        return v.x.isValidUtf8();
    }
}
