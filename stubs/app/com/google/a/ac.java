// Stand-in for the obfuscated protobuf-lite runtime: UninitializedMessageException.
package com.google.a;

public class ac extends RuntimeException {
  public ac() {
    super("Message was missing required fields.");
  }
}
