/*
 * Collects the fields of a ClientRequest$ServerResponse, either by parsing tags from an input
 * stream in mergeFromStream or by copying another message in mergeResponse, and then produces the
 * message with buildPartial. The message has a repeated list of ClientRequest$Response entries
 * plus message, payload and token. The builder and the messages it builds may share one entries
 * list, and bitField records whether this builder owns a private copy. Any change to the list
 * therefore goes through ensureResponsesMutable first.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.b_2;
import com.google.a.c_2;
import com.google.a.e;
import com.google.a.h;
import com.google.a.j;
import com.google.a.n;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClientRequest$ServerResponse$Builder extends j {
  /**
   * Bit 1 means responses is a private ArrayList this builder may change; bits 2, 4 and 8 mean
   * message, payload and token were set.
   */
  private int bitField;
  private List responses = Collections.emptyList();
  private Object message = "";
  private c_2 payload = c_2.a;
  private Object token = "";

  ClientRequest$ServerResponse$Builder() {}

  static ClientRequest$ServerResponse$Builder create() {
    return new ClientRequest$ServerResponse$Builder();
  }

  // Builds a parsed message and rejects it when it is not initialized
  static ClientRequest$ServerResponse buildParsed(ClientRequest$ServerResponse$Builder builder) throws n {
    ClientRequest$ServerResponse result = builder.buildPartial();
    if (!result.isResponseInitialized()) {
      throw new s().a();
    }
    return result;
  }

  // Tags are (field number << 3) | wire type
  private ClientRequest$ServerResponse$Builder mergeFromStream(e input, h extensionRegistry) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Field 1: the nested entry is parsed into its own builder, built and appended after
        // ensureResponsesMutable, so a list shared with a built message is copied rather than
        // changed.
        case 10: 
          ClientRequest$Response$Builder subBuilder = ClientRequest$Response.newBuilder();
          input.a(subBuilder, extensionRegistry);
          ClientRequest$Response value = subBuilder.build();
          if (value == null) throw new NullPointerException();
          ensureResponsesMutable();
          responses.add(value);
          break;
        // Tags 18, 26 and 34 are fields 2, 3 and 4, all read with input.e(), whose value is also
        // assignable to payload's c_2 type. That is why message and token are Object: they hold
        // either that value or a String from mergeResponse.
        case 18: 
          bitField |= 2;
          message = input.e();
          break;
        case 26: 
          bitField |= 4;
          payload = input.e();
          break;
        case 34: 
          bitField |= 8;
          token = input.e();
          break;
        default:
          if (!input.b(tag))     return this;
          
          break;
      }
    }
  }
  
  /**
   * The first modification replaces the list with a new ArrayList and sets bit 1. Without this
   * copy, an add would fail on the unmodifiable empty or wrapped list, or would change a list a
   * built message holds.
   */
  private void ensureResponsesMutable() {
    if ((bitField & 1) != 1) {
      responses = new ArrayList(responses);
      bitField |= 1;
    }
  }
  
  /**
   * Copies only the fields other has set, skips the default instance by identity, and overwrites
   * scalars while concatenating entries.
   */
  public final ClientRequest$ServerResponse$Builder mergeResponse(ClientRequest$ServerResponse other) {
    if (other != ClientRequest$ServerResponse.getDefaultInstance()) {
      
      if (!other.responses.isEmpty()) {
        if (responses.isEmpty()) {
          // With no entries of its own, the builder borrows other's list without copying and
          // clears bit 1, so the next append copies it first.
          responses = other.responses;
          bitField = (bitField & ~1);
        } else {
          ensureResponsesMutable();
          responses.addAll(other.responses);
        }
      }
      if (other.hasMessage()) {
        String value = other.getMessage();
        if (value == null) throw new NullPointerException();
        bitField |= 2;
        message = value;
      }
      if (other.hasPayload()) {
        c_2 value = other.getPayload();
        if (value == null) throw new NullPointerException();
        bitField |= 4;
        payload = value;
      }
      if (other.hasToken()) {
        String value = other.getToken();
        if (value == null) throw new NullPointerException();
        bitField |= 8;
        token = value;
      }
    }
    return this;
  }
  
  /**
   * The result receives the same list object, so it is wrapped unmodifiable and bit 1 is cleared;
   * a later add on this builder then copies instead of altering the result.
   */
  final ClientRequest$ServerResponse buildPartial() {
    ClientRequest$ServerResponse result = new ClientRequest$ServerResponse('\0');
    int from_bitField = bitField;
    if ((bitField & 1) == 1) {
      responses = Collections.unmodifiableList(responses);
      bitField = (bitField & ~1);
    }
    result.responses = responses;
    // Bit 1 of the builder marks a mutable list, so the message bits sit one position lower
    int to_bitField = 0;
    // Example: builder bitField 0b1011 (owned list, message, token) gives result bitField 0b101.
    if ((from_bitField & 2) == 2) {
      to_bitField |= 1;
    }
    result.message = message;
    if ((from_bitField & 4) == 4) {
      to_bitField |= 2;
    }
    result.payload = payload;
    if ((from_bitField & 8) == 8) {
      to_bitField |= 4;
    }
    result.token = token;
    result.bitField = to_bitField;
    return result;
  }
  
  @Override
  public final r a(e input, h extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }
  
  @Override
  public final b_2 b(e input, h extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }
  
  @Override
  public final q e() {
    return buildPartial();
  }
  
  @Override
  public final q f() {
    ClientRequest$ServerResponse result = buildPartial();
    if (!result.isResponseInitialized()) {
      throw new s();
    }
    return result;
  }
  
  @Override
  public final j g() {
    return new ClientRequest$ServerResponse$Builder().mergeResponse(buildPartial());
  }
}
