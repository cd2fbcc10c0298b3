/*
 * Collects a user id and a follow flag for a ClientRequest$SetFollowerStatusRequest, by parsing
 * tags from a stream or by merging another request, and builds the request with buildPartial.
 * bitField bits 1 and 2 record which of the two fields were set. buildPartial copies those bits
 * unchanged into the result.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.b_2;
import com.google.a.e;
import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$SetFollowerStatusRequest$Builder extends j {
  private int bitField;
  private Object userId = "";
  private boolean follow;
  
  ClientRequest$SetFollowerStatusRequest$Builder() {}
  
  /**
   * Tag 10 is field 1, length-delimited, read with input.e(); tag 16 is field 2 with wire type 0,
   * read with input.d(). Parsing ends at tag 0 or when input.b(tag) returns false, and repeated
   * tags overwrite.
   */
  private ClientRequest$SetFollowerStatusRequest$Builder mergeFromStream(e input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10: 
          bitField |= 1;
          userId = input.e();
          break;
        case 16: 
          bitField |= 2;
          follow = input.d();
          break;
        default:
          if (!input.b(tag))     return this;
          
          break;
      }
    }
  }
  
  static ClientRequest$SetFollowerStatusRequest$Builder create() {
    return new ClientRequest$SetFollowerStatusRequest$Builder();
  }
  
  /**
   * Copies only the fields other marks as present, and merging the default instance does nothing.
   * follow is a primitive, so it has no null check.
   */
  public final ClientRequest$SetFollowerStatusRequest$Builder mergeRequest(ClientRequest$SetFollowerStatusRequest other) {
    if (other != ClientRequest$SetFollowerStatusRequest.getDefaultInstance()) {
      
      if (other.hasUserId()) {
        String value = other.getUserId();
        if (value == null) throw new NullPointerException();
        bitField |= 1;
        userId = value;
      }
      if (other.hasFollow()) {
        boolean value = other.getFollow();
        bitField |= 2;
        follow = value;
      }
    }
    return this;
  }
  
  /**
   * Both bits keep their positions. Example: bitField 2 (only follow set) gives a result where
   * hasUserId is false and userId is the initial empty String.
   */
  public final ClientRequest$SetFollowerStatusRequest buildPartial() {
    ClientRequest$SetFollowerStatusRequest result = new ClientRequest$SetFollowerStatusRequest('\0');
    int from_bitField = bitField;
    int to_bitField = 0;
    if ((from_bitField & 0x1) == 1) {
      to_bitField |= 1;
    }
    result.userId = userId;
    if ((from_bitField & 0x2) == 2) {
      to_bitField |= 2;
    }
    result.follow = follow;
    result.bitField = to_bitField;
    return result;
  }
  
  @Override
  public final r a(e input, h extensionRegistry) {
    // The stream entry points ignore extensionRegistry and return this builder.
    return mergeFromStream(input);
  }
  
  @Override
  public final b_2 b(e input, h extensionRegistry) {
    return mergeFromStream(input);
  }
  
  @Override
  public final q e() {
    return buildPartial();
  }
  
  @Override
  public final q f() {
    ClientRequest$SetFollowerStatusRequest result = buildPartial();
    if (!result.isRequestInitialized()) {
      throw new s();
    }
    return result;
  }
  
  @Override
  public final j g() {
    // Returns a new builder holding this builder's set fields, made by merging its built state.
    return new ClientRequest$SetFollowerStatusRequest$Builder().mergeRequest(buildPartial());
  }
}
