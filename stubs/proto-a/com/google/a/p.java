// Stand-in for the obfuscated protobuf-lite runtime (world A, protobuf 2.4-lite shape).
package com.google.a;

/** LazyStringList. */
public interface p extends com.google.protobuf.LazyStringList {
    c_2 a(int index);

    void a(c_2 v);
}
