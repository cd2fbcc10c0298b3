// Stand-in for the obfuscated protobuf-lite runtime: MessageLite.Builder.
package com.google.a;

public interface v extends w {
  /** buildPartial. */
  u e();

  /** build. */
  u f();
}
