// Stand-in for the obfuscated protobuf-lite runtime: ByteString.
package com.google.a;

import com.google.protobuf.ByteString;

public final class d {
  /** EMPTY. */
  public static final d a = new d(ByteString.EMPTY);

  final ByteString bytes;

  d(ByteString bytes) {
    this.bytes = bytes;
  }

  /** copyFromUtf8. */
  public static d a(String text) {
    return new d(ByteString.copyFromUtf8(text));
  }

  /** copyFrom. */
  public static d a(byte[] data) {
    return new d(ByteString.copyFrom(data));
  }

  /** toStringUtf8. */
  public String d() {
    return bytes.toStringUtf8();
  }

  /** isValidUtf8. */
  public boolean e() {
    return bytes.isValidUtf8();
  }
}
