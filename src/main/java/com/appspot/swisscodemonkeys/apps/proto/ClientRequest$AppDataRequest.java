/*
 * Immutable request for app data, holding a repeated items list and an optional refresh flag under
 * bit 0x1. I() memoizes the encoded size. a(output) writes the items one entry per element under
 * field 1, then writes refresh when it is set. The package-private fields are filled by builders
 * from newBuilder or newBuilderFrom.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.i;
import com.google.a.o;
import com.google.a.p;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$AppDataRequest extends
    i {
  /**
   * The builder's buildPartial calls this with '\0' to get a fresh instance.
   */
  ClientRequest$AppDataRequest(char unused) {
    this();
  }
  private ClientRequest$AppDataRequest() {
    super((byte) 0);
  }
  // Used for the default instance only.
  private ClientRequest$AppDataRequest(byte noInit) {}

  private static final ClientRequest$AppDataRequest defaultInstance;
  static {
    // Goes through the byte constructor, then gets o.a and false so the default never holds null.
    defaultInstance = new ClientRequest$AppDataRequest((byte) 0);
    defaultInstance.items_ = o.a;
    defaultInstance.refresh_ = false;
  }

  public static ClientRequest$AppDataRequest getDefaultInstance() {
    return defaultInstance;
  }

  // repeated string items = 1;
  p items_;

  // optional bool refresh = 2;
  boolean refresh_;
  public final boolean hasRefresh() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public final boolean isRefresh() {
    return refresh_;
  }

  int bitField;
  private byte memoizedIsInitialized = -1;
  public final boolean computeInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void a(com.google.a.f output)
                      throws IOException {
    // Fills memoizedSize before writing, as in the other messages.
    I();
    for (int i = 0; i < items_.size(); i++) {
      output.a(1, items_.a(i));
    }
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.a(2, refresh_);
    }
  }

  private int memoizedSize = -1;
  @Override
  public final int I() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < items_.size(); i++) {
        dataSize += com.google.a.f
          .a(items_.a(i));
      }
      size += dataSize;
      // One tag byte per item: (1 << 3) | 2 = 10 fits in a single varint byte, so two items add 2
      // bytes on top of their data.
      size += 1 * items_.size();
    }
    if (((bitField & 0x00000001) == 0x00000001)) {
      // The bool takes one byte after the tag.
      size += com.google.a.f
        .c(2) + 1;
    }
    memoizedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  public static ClientRequest$AppDataRequest$Builder newBuilder() { return ClientRequest$AppDataRequest$Builder.access$000(); }
  @Override
  public final r L() { return newBuilder(); }
  public static ClientRequest$AppDataRequest$Builder newBuilderFrom(ClientRequest$AppDataRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public final r K() { return newBuilderFrom(this); }

}
