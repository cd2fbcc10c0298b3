// Stand-in for the obfuscated protobuf-lite runtime: LazyStringList.
package com.google.a;

import com.google.protobuf.LazyStringList;

public interface r extends LazyStringList {
  /** getByteString. */
  d a(int index);

  /** add(ByteString). */
  void a(d value);
}
