// Stand-in for the obfuscated protobuf-lite runtime: GeneratedMessageLite.
package com.google.a;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

public abstract class k implements u {
  protected k() {
  }

  protected k(byte unused) {
  }

  public byte[] toByteArray() {
    try {
      byte[] result = new byte[c()];
      CodedOutputStream out = CodedOutputStream.newInstance(result);
      a(new h(out));
      out.checkNoSpaceLeft();
      return result;
    } catch (IOException e) {
      throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
    }
  }

  /** toByteArray. */
  public byte[] s() {
    return toByteArray();
  }

  /**
   * Returns itself, unlike protobuf-lite, which substitutes a SerializedForm of the bytes.
   */
  protected Object writeReplace() {
    return this;
  }
}
