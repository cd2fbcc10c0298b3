// Stand-in for the obfuscated protobuf-lite runtime: MessageLiteOrBuilder.
package com.google.a;

public interface w {
  /** isInitialized. */
  boolean b();
}
