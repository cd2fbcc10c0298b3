// Stand-in for the obfuscated protobuf-lite runtime: UnmodifiableLazyStringList.
package com.google.a;

import com.google.protobuf.UnmodifiableLazyStringList;

public class ad extends UnmodifiableLazyStringList implements r {
  public ad(r list) {
    super(list);
  }

  public d a(int index) {
    return new d(getByteString(index));
  }

  public void a(d value) {
    add(value.bytes);
  }
}
