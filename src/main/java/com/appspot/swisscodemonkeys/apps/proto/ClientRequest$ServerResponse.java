/*
 * Holds a built server response and computes its encoded size in I() and writes it in a(f) as
 * fields 1 to 4, matching the tags its builder parses. bitField bits 1, 2 and 4 mark message,
 * payload and token as present. The entries have no bit and are written whenever the list is
 * non-empty. message and token hold either a String or a c_2, and the getters convert and store
 * the value back in place.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.c_2;
import com.google.a.f;
import com.google.a.i;
import com.google.a.l;
import com.google.a.n;
import com.google.a.q;
import com.google.a.r;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ClientRequest$ServerResponse extends i
{
  /**
   * Empty message with bitField 0; mergeResponse compares against it by identity to skip merging.
   */
  private static final ClientRequest$ServerResponse defaultInstance;
  /**
   * -1 means not yet checked; isResponseInitialized stores 1 on its first call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Stays -1 until I() first runs and is never reset, so a later change to the fields would leave
   * a stale size.
   */
  private int memoizedSerializedSize = -1;
  List responses;
  Object message;
  c_2 payload;
  Object token;
  int bitField;
  
  private ClientRequest$ServerResponse() { super((byte)0); } 
  private ClientRequest$ServerResponse(byte b) {}
  // Used by the builder
  ClientRequest$ServerResponse(char marker) { this(); }
  public static ClientRequest$ServerResponse getDefaultInstance() { return defaultInstance; }
  
  /**
   * Hands data to the builder's inherited a(byte[]); buildParsed then builds the result and checks
   * initialization.
   */
  public static ClientRequest$ServerResponse parseFrom(byte[] data) throws n { return ClientRequest$ServerResponse$Builder.buildParsed((ClientRequest$ServerResponse$Builder)newBuilder().a(data)); }
  
  /**
   * Encodes a String message once with c_2.a and stores the result back, so I() and a(f) reuse the
   * same bytes.
   */
  private c_2 getMessageBytes() {
    Object ref = message;
    if ((ref instanceof String)) {
      c_2 b = c_2.a((String)ref);
      message = b;
      return b;
    }
    return (c_2)ref;
  }
  
  private c_2 getTokenBytes() { Object ref = token;
    if ((ref instanceof String)) {
      c_2 b = c_2.a((String)ref);
      token = b;
      return b;
    }
    return (c_2)ref;
  }
  
  public static ClientRequest$ServerResponse$Builder newBuilder() { return ClientRequest$ServerResponse$Builder.create(); }
  
  @Override
  public final r K() {
    // K() returns a builder pre-filled with this message's set fields; L() returns an empty one.
    return newBuilder().mergeResponse(this);
  }
  
  @Override
  public final r L()
  {
    return newBuilder();
  }
  
  @Override
  public final int I() {
    // Example: with no entries and bitField 4, only f.b(4, token bytes) is counted. A total of 0
    // is cached too, since only -1 means unset.
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    for (int i = 0; i < responses.size(); i++)
      size += f.b(1, (q)responses.get(i));
    if ((bitField & 0x1) == 1) {
      size += f.b(2, getMessageBytes());
    }
    if ((bitField & 0x2) == 2) {
      size += f.b(3, payload);
    }
    if ((bitField & 0x4) == 4) {
      size += f.b(4, getTokenBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  public final void a(f output) throws IOException {
    // Runs I() first so the size is computed and cached, then writes the entries as field 1
    // followed by fields 2, 3 and 4.
    I();
    for (int i = 0; i < responses.size(); i++) {
      output.a(1, (q)responses.get(i));
    }
    if ((bitField & 0x1) == 1) {
      output.a(2, getMessageBytes());
    }
    if ((bitField & 0x2) == 2) {
      output.a(3, payload);
    }
    if ((bitField & 0x4) == 4) {
      output.a(4, getTokenBytes());
    }
  }
  

  /**
   * List.get(0) throws IndexOutOfBoundsException when there are no entries.
   */
  public final ClientRequest$Response getFirstResponse()
  {
    return (ClientRequest$Response)responses.get(0);
  }
  
  public final boolean hasMessage()
  {
    return (bitField & 0x1) == 1;
  }
  

  public final String getMessage()
  {
    // Decodes stored bytes with c() and keeps the String only when l.a(bs) returns true; otherwise
    // every call decodes again.
    Object ref = message;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    c_2 bs = (c_2)ref;
    String s = bs.c();
    if (l.a(bs)) {
      message = s;
    }
    return s;
  }
  

  public final boolean hasPayload()
  {
    return (bitField & 0x2) == 2;
  }
  

  public final c_2 getPayload()
  {
    return payload;
  }
  
  public final boolean hasToken()
  {
    return (bitField & 0x4) == 4;
  }
  

  public final String getToken()
  {
    Object ref = token;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    c_2 bs = (c_2)ref;
    String s = bs.c();
    if (l.a(bs)) {
      token = s;
    }
    return s;
  }
  
  /**
   * memoizedIsInitialized is only ever set to 1 here, so this always returns true.
   */
  public final boolean isResponseInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) { return isInitialized == 1;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }
  
  static
  {
    // Built through the byte constructor; bitField stays 0, so hasMessage, hasPayload and hasToken
    // are false.
    defaultInstance = new ClientRequest$ServerResponse((byte)0);
    defaultInstance.responses = Collections.emptyList();
    defaultInstance.message = "";
    defaultInstance.payload = c_2.a;
    defaultInstance.token = "";
  }
}
