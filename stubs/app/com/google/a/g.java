// Stand-in for the obfuscated protobuf-lite runtime: CodedInputStream.
package com.google.a;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;

public final class g {
  final CodedInputStream in;

  g(CodedInputStream in) {
    this.in = in;
  }

  /** readTag. */
  public int a() throws IOException {
    return in.readTag();
  }

  /** skipField. */
  public boolean b(int tag) throws IOException {
    return in.skipField(tag);
  }

  /** readInt64. */
  public long b() throws IOException {
    return in.readInt64();
  }

  /** readBool. */
  public boolean d() throws IOException {
    return in.readBool();
  }

  /** readBytes. */
  public d e() throws IOException {
    return new d(in.readBytes());
  }

  /** readInt32, also used for enums. */
  public int f() throws IOException {
    return in.readInt32();
  }

  /** readMessage(Parser, ExtensionRegistryLite). */
  public u a(x parser, j extensionRegistry) throws IOException {
    // Keeps no nesting depth, unlike protobuf's readMessage with its recursion limit.
    int oldLimit = in.pushLimit(in.readRawVarint32());
    Object message = parser.a(this, extensionRegistry);
    in.checkLastTagWas(0);
    in.popLimit(oldLimit);
    return (u) message;
  }
}
