// Stand-in for the obfuscated protobuf-lite runtime: MessageLite.
package com.google.a;

import java.io.IOException;

public interface u extends w {
  /** writeTo. */
  void a(h output) throws IOException;

  /** getSerializedSize. */
  int c();

  /** toBuilder. */
  v e();

  /** newBuilderForType. */
  v f();

  /** toByteArray. */
  byte[] s();
}
