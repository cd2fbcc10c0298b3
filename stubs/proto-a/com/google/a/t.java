// Stand-in for the obfuscated protobuf-lite runtime (world A, protobuf 2.4-lite shape).
package com.google.a;

import com.google.protobuf.UnmodifiableLazyStringList;

/** UnmodifiableLazyStringList. */
public class t extends UnmodifiableLazyStringList implements p {
    public t(p list) {
        super(list);
    }

    public c_2 a(int index) {
        return new c_2(getByteString(index));
    }

    public void a(c_2 v) {
        throw new UnsupportedOperationException();
    }
}
