// Stand-in for the obfuscated protobuf-lite runtime: LazyStringArrayList.
package com.google.a;

import com.google.protobuf.LazyStringArrayList;

public class q extends LazyStringArrayList implements r {
  /** EMPTY. */
  public static final r a = new ad(new q());

  public q() {
  }

  public q(r from) {
    super(from);
  }

  public d a(int index) {
    return new d(getByteString(index));
  }

  public void a(d value) {
    add(value.bytes);
  }
}
