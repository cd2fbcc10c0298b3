// Stand-in for the obfuscated protobuf-lite runtime (world A, protobuf 2.4-lite shape).
package com.google.a;

import com.google.protobuf.LazyStringArrayList;

/** LazyStringArrayList. */
public class o extends LazyStringArrayList implements p {
    public static final p a = new t(new o());

    public o() {
    }

    public o(p from) {
        super(from);
    }

    public c_2 a(int index) {
        return new c_2(getByteString(index));
    }

    public void a(c_2 v) {
        add(v.x);
    }
}
