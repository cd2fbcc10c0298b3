// Stand-in for the obfuscated protobuf-lite runtime: GeneratedMessageLite.Builder.
package com.google.a;

public abstract class l extends b {
  protected l() {
  }

  /** clone(). */
  public abstract l c();
}
