/*
 * Holds a message with one optional text field written as field 1, present when bit 1 of bitField
 * is set. The builder sets text and bitField through the char constructor, and defaultInstance has
 * text "" and bitField 0. The text is stored as either a String or c_2 bytes. getText decodes
 * bytes on demand, and getTextBytes encodes a String and keeps the bytes. I() memoizes the
 * serialized size, and a(f) calls it before writing.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.c_2;
import com.google.a.f;
import com.google.a.i;
import com.google.a.l;
import com.google.a.r;

import java.io.IOException;

public  final class ClientRequest$AppPageRequest extends i
{

  // bit field
  int bitField;
  private byte memoizedIsInitialized = -1;

  private int memoizedSerializedSize = -1;

  private ClientRequest$AppPageRequest()
  {

    super((byte) 0);
  }

  private ClientRequest$AppPageRequest(byte b) { }

  ClientRequest$AppPageRequest(char c)
  {

    this();
  }

  private static final ClientRequest$AppPageRequest defaultInstance = new ClientRequest$AppPageRequest((byte) 0);

  static {
    // With bitField 0, the empty text is neither reported by hasText nor serialized.
    defaultInstance.text = "";
  }

  public static ClientRequest$AppPageRequest getDefaultInstance()
  {

    return defaultInstance;
  }

  @Override
  public final r L()
  {

    return newBuilder();
  }

  public static ClientRequest$AppPageRequest$Builder newBuilder()
  {

    return ClientRequest$AppPageRequest$Builder.create();
  }

  @Override
  public final r K()
  {

    return newBuilder().mergeFromRequest(this);
  }

  public static ClientRequest$AppPageRequest$Builder newBuilderFrom(ClientRequest$AppPageRequest prototype)
  {

    return newBuilder().mergeFromRequest(prototype);
  }

  Object text;

  @Override
  public final void a(f output) throws IOException
  {

    I();
    if ((bitField & 1) == 1)
      output.a(1, getTextBytes());
  }

  @Override
  public final int I()
  {

    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed; once set, the size is returned without reading text again.
    if (size != -1) return size;

    size = 0;
    if ((bitField & 1) == 1)
      size += f.b(1, getTextBytes());
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace()
  {

    return super.writeReplace();
  }

  public final boolean hasText()
  {

    return ((bitField & 1) == 1);
  }

  public final String getText()
  {

    Object ref = text;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      c_2 bs = (c_2) ref;
      String s = bs.c();
      if (l.a(bs)) {
        text = s;
      }
      return s;
    }
  }

  // Converts the stored string to bytes once and caches the result.
  private c_2 getTextBytes()
  {

    Object ref = text;
    if (ref instanceof String) {
      // Replaces the String with its encoded bytes so later size and write calls reuse them;
      // getText then has to decode again.
      c_2 b = c_2.a((String) ref);
      text = b;
      return b;
    } else {
      return (c_2) ref;
    }
  }

  public final boolean isInitialized()
  {

    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

}
