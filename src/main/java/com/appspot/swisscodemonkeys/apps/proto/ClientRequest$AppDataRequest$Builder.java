/*
 * Gathers the items list and the refresh flag for an AppDataRequest, either by merging another
 * request or by reading tagged input. buildPartial then hands them to a new message. Bit 0x1 of
 * bitField marks items_ as a copy this builder may change, and bit 0x2 marks refresh as set.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.h;
import com.google.a.j;
import com.google.a.o;
import com.google.a.p;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;
import com.google.a.t;

public final class ClientRequest$AppDataRequest$Builder extends
    j {
  private int bitField;
  // optional bool refresh = 2;
  private boolean refresh_;
  // repeated string items = 1;
  private p items_ = o.a;

  ClientRequest$AppDataRequest$Builder() {}

  static ClientRequest$AppDataRequest$Builder access$000() {
    return new ClientRequest$AppDataRequest$Builder();
  }

  /**
   * Copies items_ into a new o before its first change, because until then it may be the o.a start
   * value or a list shared with another request or a built message.
   */
  private void ensureItemsIsMutable() {
    if (!((bitField & 0x00000001) == 0x00000001)) {
      items_ = new o(items_);
      bitField |= 0x00000001;
    }
  }

  public final ClientRequest$AppDataRequest$Builder mergeFrom(ClientRequest$AppDataRequest other) {
    if (other == ClientRequest$AppDataRequest.getDefaultInstance()) return this;
    if (!other.items_.isEmpty()) {
      if (items_.isEmpty()) {
        items_ = other.items_;
        // Shares the other request's list without copying and clears the own-copy bit, so any
        // later add first makes a copy through ensureItemsIsMutable.
        bitField = (bitField & ~0x00000001);
      } else {
        ensureItemsIsMutable();
        items_.addAll(other.items_);
      }

    }
    if (other.hasRefresh()) {
      boolean refresh = other.isRefresh();
      bitField |= 0x00000002;
      refresh_ = refresh;
    }
    return this;
  }

  @Override
  public final j g() {
    return new ClientRequest$AppDataRequest$Builder().mergeFrom(buildPartial());
  }

  @Override
  public final q e() {
    return buildPartial();
  }

  /**
   * Bits are remapped: builder bit 0x2 (refresh) becomes message bit 0x1, so builder bitField 0x3
   * yields message bitField 0x1. items_ is wrapped in t and its bit cleared, so message and
   * builder share that list until this builder next changes it.
   */
  public final ClientRequest$AppDataRequest buildPartial() {
    ClientRequest$AppDataRequest result = new ClientRequest$AppDataRequest('\0');
    int from_bitField = bitField;
    int to_bitField = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      items_ = new t(items_);
      bitField = (bitField & ~0x00000001);
    }
    result.items_ = items_;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000001;
    }
    result.refresh_ = refresh_;
    result.bitField = to_bitField;
    return result;
  }

  @Override
  public final q f() {
    ClientRequest$AppDataRequest result = buildPartial();
    // Throws s if the check fails, but for this message computeInitialized always returns true.
    if (!result.computeInitialized()) {
      throw new s();
    }
    return result;
  }

  private ClientRequest$AppDataRequest$Builder mergeFrom(
      com.google.a.e input)
      throws java.io.IOException {
    // Tag 0, or a false result from input.b(tag), ends the loop and returns this. Tag 10, which is
    // (1 << 3) | 2, appends one item, and tag 16, which is (2 << 3) | 0, sets refresh.
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          break;
        case 10:
          ensureItemsIsMutable();
          items_.a(input.e());
          continue;
        case 16:
          bitField |= 0x00000002;
          refresh_ = input.d();
          continue;
        default:
          if (!input.b(tag)) {
            break;
          }
          continue;
      }
      return this;
    }
  }

  @Override
  public final r a(
      com.google.a.e input, h extensionRegistry)
      throws java.io.IOException {
    return mergeFrom(input);
  }
  @Override
  public final com.google.a.b_2 b(
      com.google.a.e input, h extensionRegistry)
      throws java.io.IOException {
    return mergeFrom(input);
  }
}
