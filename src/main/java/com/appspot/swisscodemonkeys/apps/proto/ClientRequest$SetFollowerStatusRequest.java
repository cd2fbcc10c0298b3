/*
 * Holds a built follower-status request and reports which of its two fields were set through
 * bitField bits 1 and 2. It computes its size in I() and writes itself in a(f) as fields 1 and 2.
 * userId holds a String or a c_2, and getUserId and getUserIdBytes convert it on demand and store
 * the converted value back.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.c_2;
import com.google.a.f;
import com.google.a.i;
import com.google.a.l;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$SetFollowerStatusRequest extends i
{
  /**
   * Empty request with bitField 0; the builder's mergeRequest compares against it by identity.
   */
  private static final ClientRequest$SetFollowerStatusRequest defaultInstance;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  

  Object userId;
  

  boolean follow;
  
  int bitField;
  

  /**
   * The no-argument constructor passes (byte)0 to i; the byte-taking one, used only for the
   * default instance, does not.
   */
  private ClientRequest$SetFollowerStatusRequest() { super((byte)0); } 
  private ClientRequest$SetFollowerStatusRequest(byte b) {}
  // Used by the builder
  ClientRequest$SetFollowerStatusRequest(char marker) { this(); }
  public static ClientRequest$SetFollowerStatusRequest getDefaultInstance() { return defaultInstance; }
  
  public final boolean hasUserId()
  {
    return (bitField & 0x1) == 1;
  }
  

  public final String getUserId()
  {
    // Decodes bytes with c() and keeps the String only when l.a(bs) returns true; otherwise every
    // call decodes anew.
    Object ref = userId;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    c_2 bs = (c_2)ref;
    String s = bs.c();
    if (l.a(bs)) {
      userId = s;
    }
    return s;
  }
  
  private c_2 getUserIdBytes() {
    // Encodes a String userId once with c_2.a and replaces it, so I() and a(f) share the bytes.
    Object ref = userId;
    if ((ref instanceof String)) {
      c_2 b = c_2.a((String)ref);
      userId = b;
      return b;
    }
    return (c_2)ref;
  }
  

  public final boolean hasFollow()
  {
    return (bitField & 0x2) == 2;
  }
  

  public final boolean getFollow()
  {
    return follow;
  }
  
  /**
   * memoizedIsInitialized only ever becomes 1 here, so this returns true.
   */
  public final boolean isRequestInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) { return isInitialized == 1;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  public static ClientRequest$SetFollowerStatusRequest$Builder newBuilder() { return ClientRequest$SetFollowerStatusRequest$Builder.create(); }
  
  /**
   * Same result as calling K() on prototype: a builder holding prototype's set fields.
   */
  public static ClientRequest$SetFollowerStatusRequest$Builder newBuilderFrom(ClientRequest$SetFollowerStatusRequest prototype)
  {
    return newBuilder().mergeRequest(prototype);
  }
  

  @Override
  public final r K() { return newBuilder().mergeRequest(this); }
  
  @Override
  public final r L()
  {
    return newBuilder();
  }
  
  @Override
  public final int I() {
    // The size is cached after the first call. Example: bitField 0 yields 0, which is cached as
    // well, since only -1 means not computed.
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    if ((bitField & 0x1) == 1) {
      size += f.b(1, getUserIdBytes());
    }
    if ((bitField & 0x2) == 2) {
      // tag size plus one byte for the boolean value
      size += f.c(2) + 1;
    }
    memoizedSerializedSize = size;
    return size;
  }
  

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }
  
  @Override
  public final void a(f output) throws IOException {
    // Runs I() first so the size is cached, then writes the fields in field-number order.
    I();
    if ((bitField & 0x1) == 1) {
      output.a(1, getUserIdBytes());
    }
    if ((bitField & 0x2) == 2) {
      output.a(2, follow);
    }
  }
  
  static
  {
    // Holds an empty userId and a false follow, with bitField 0, so hasUserId and hasFollow are
    // false.
    defaultInstance = new ClientRequest$SetFollowerStatusRequest((byte)0);
    defaultInstance.userId = "";
    defaultInstance.follow = false;
  }
}
