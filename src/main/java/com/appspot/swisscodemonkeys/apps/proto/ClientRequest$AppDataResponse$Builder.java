/*
 * Collects AppData records into a list and turns them into an AppDataResponse. Records arrive
 * either by merging another response or by parsing tag-10 entries, each read through its own
 * AppData builder. Bit 0x1 of bitField marks data_ as an ArrayList owned by this builder.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClientRequest$AppDataResponse$Builder extends
    j {
  private int bitField;
  // repeated .AppData items = 1;
  private List data_ =
    Collections.emptyList();

  ClientRequest$AppDataResponse$Builder() {}

  static ClientRequest$AppDataResponse$Builder access$000() {
    return new ClientRequest$AppDataResponse$Builder();
  }

  /**
   * data_ starts as Collections.emptyList() and may later be a list shared with a message, and
   * both reject add. It is therefore copied into an ArrayList before its first change.
   */
  private void ensureDataIsMutable() {
    if (!((bitField & 0x00000001) == 0x00000001)) {
      data_ = new ArrayList<>(data_);
      bitField |= 0x00000001;
     }
  }

  public final ClientRequest$AppDataResponse$Builder mergeFrom(ClientRequest$AppDataResponse other) {
    if (other == ClientRequest$AppDataResponse.getDefaultInstance()) return this;
    if (!other.items.isEmpty()) {
      if (data_.isEmpty()) {
        // Takes over the other response's list without copying and clears the bit, so the next add
        // makes a copy first.
        data_ = other.items;
        bitField = (bitField & ~0x00000001);
      } else {
        ensureDataIsMutable();
        data_.addAll(other.items);
      }

    }
    return this;
  }

  @Override
  public final j g() {
    return new ClientRequest$AppDataResponse$Builder().mergeFrom(buildPartial());
  }

  @Override
  public final q e() {
    return buildPartial();
  }

  public final ClientRequest$AppDataResponse buildPartial() {
    ClientRequest$AppDataResponse result = new ClientRequest$AppDataResponse('\0');
    int from_bitField = bitField;
    if (((bitField & 0x00000001) == 0x00000001)) {
      // Wraps the list as unmodifiable and clears the bit. The built message then cannot be
      // changed through it, and a later add here makes a copy instead of altering the message.
      data_ = Collections.unmodifiableList(data_);
      bitField = (bitField & ~0x00000001);
    }
    result.items = data_;
    return result;
  }

  @Override
  public final q f() {
    ClientRequest$AppDataResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw new s();
    }
    return result;
  }

  private ClientRequest$AppDataResponse$Builder mergeFrom(
      com.google.a.e input,
      h extensionRegistry)
      throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          break;
        case 10: {
          // Each entry is parsed by a fresh AppData builder and then built; a null result raises
          // NullPointerException before anything is added.
          ClientRequest$AppData$Builder subBuilder = ClientRequest$AppData.newBuilder();
          input.a(subBuilder, extensionRegistry);
          ClientRequest$AppData value = subBuilder.build();
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDataIsMutable();
          data_.add(value);
          continue;
        }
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
    return mergeFrom(input, extensionRegistry);
  }
  @Override
  public final com.google.a.b_2 b(
      com.google.a.e input, h extensionRegistry)
      throws java.io.IOException {
    return mergeFrom(input, extensionRegistry);
  }
}
