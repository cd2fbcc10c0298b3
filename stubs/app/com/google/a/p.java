// Stand-in for the obfuscated protobuf-lite runtime: InvalidProtocolBufferException (unchecked here).
package com.google.a;

public class p extends RuntimeException {
  /** The unfinished message. */
  public u a;

  public p(String message) {
    super(message);
  }
}
