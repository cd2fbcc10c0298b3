// Stand-in for the obfuscated protobuf-lite runtime: Parser.
package com.google.a;

public interface x {
  /** parsePartialFrom(CodedInputStream, ExtensionRegistryLite). */
  Object a(g input, j extensionRegistry);

  /** parseFrom(byte[]). */
  Object a(byte[] data);
}
