// Stand-in for the obfuscated protobuf-lite runtime: AbstractParser.
package com.google.a;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

public abstract class c implements x {
  public c() {
  }

  /** parseFrom(byte[]). */
  public Object a(byte[] data) {
    g input = new g(CodedInputStream.newInstance(data));
    // No required-field check follows, unlike protobuf's parseFrom.
    Object message = a(input, null);
    try {
      input.in.checkLastTagWas(0);
    } catch (InvalidProtocolBufferException e) {
      p ex = new p(e.getMessage());
      ex.a = (u) message;
      throw ex;
    }
    return message;
  }
}
