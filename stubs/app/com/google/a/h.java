// Stand-in for the obfuscated protobuf-lite runtime: CodedOutputStream.
package com.google.a;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

public final class h {
  final CodedOutputStream out;

  h(CodedOutputStream out) {
    this.out = out;
  }

  /** writeBytes. */
  public void a(int field, d value) throws IOException {
    out.writeBytes(field, value.bytes);
  }

  /** writeBool. */
  public void a(int field, boolean value) throws IOException {
    out.writeBool(field, value);
  }

  /** writeInt32. */
  public void a(int field, int value) throws IOException {
    out.writeInt32(field, value);
  }

  /** writeInt64. */
  public void a(int field, long value) throws IOException {
    out.writeInt64(field, value);
  }

  /** writeMessage. */
  public void a(int field, u value) throws IOException {
    out.writeTag(field, 2);
    out.writeRawVarint32(value.c());
    value.a(this);
  }

  /** writeEnum. */
  public void c(int field, int value) throws IOException {
    out.writeEnum(field, value);
  }

  /** computeTagSize. */
  public static int b(int field) {
    return CodedOutputStream.computeTagSize(field);
  }

  /** computeBytesSize. */
  public static int b(int field, d value) {
    return CodedOutputStream.computeBytesSize(field, value.bytes);
  }

  /** computeInt64Size. */
  public static int b(int field, long value) {
    return CodedOutputStream.computeInt64Size(field, value);
  }

  /** computeMessageSize. */
  public static int b(int field, u value) {
    int size = value.c();
    return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeRawVarint32Size(size) + size;
  }

  /** computeInt32Size. */
  public static int d(int field, int value) {
    return CodedOutputStream.computeInt32Size(field, value);
  }

  /** computeEnumSize. */
  public static int e(int field, int value) {
    return CodedOutputStream.computeEnumSize(field, value);
  }

  /** computeBytesSizeNoTag. */
  public static int a(d value) {
    return CodedOutputStream.computeBytesSizeNoTag(value.bytes);
  }
}
