// Stand-in for the obfuscated protobuf-lite runtime: AbstractMessageLite.Builder.
package com.google.a;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

public abstract class b implements v {
  /** mergeFrom(CodedInputStream, ExtensionRegistryLite). */
  public abstract b a(g input, j extensionRegistry);

  /** clone(). */
  public abstract b d();

  /** mergeFrom(data, 0, length). */
  public b a(byte[] data, int length) {
    g input = new g(CodedInputStream.newInstance(data, 0, length));
    // Passes a null registry where protobuf passes the empty one.
    a(input, null);
    try {
      input.in.checkLastTagWas(0);
    } catch (InvalidProtocolBufferException e) {
      throw new p(e.getMessage());
    }
    return this;
  }
}
