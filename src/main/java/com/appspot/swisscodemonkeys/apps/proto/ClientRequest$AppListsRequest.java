/*
 * Holds a message with two optional fields: a text value written as field 1 and an enabled flag
 * written as field 2. Their presence is recorded in bits 1 and 2 of bitField. The builder fills
 * the package-private fields through the char constructor, while the shared default instance comes
 * from the byte constructor with bitField left at 0. The text is kept either as a String or as c_2
 * bytes, and getText and getTextBytes swap it lazily between the two. Serialization calls I()
 * first, which computes the size once and memoizes it.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.c_2;
import com.google.a.f;
import com.google.a.i;
import com.google.a.l;
import com.google.a.r;

import java.io.IOException;

public  final class ClientRequest$AppListsRequest extends i
{

  // bit field
  int bitField;
  private byte memoizedIsInitialized = -1;

  private int memoizedSerializedSize = -1;

  private ClientRequest$AppListsRequest()
  {

    super((byte) 0);
  }

  /**
   * Skips the super((byte) 0) call that the no-arg constructor makes; it is used only to create
   * defaultInstance.
   */
  private ClientRequest$AppListsRequest(byte b) { }

  ClientRequest$AppListsRequest(char c)
  {

    this();
  }

  private static final ClientRequest$AppListsRequest defaultInstance = new ClientRequest$AppListsRequest((byte) 0);

  static {
    defaultInstance.text = "";
    defaultInstance.enabled = false;
  }

  public static ClientRequest$AppListsRequest getDefaultInstance()
  {

    return defaultInstance;
  }

  @Override
  public final r L()
  {

    return newBuilder();
  }

  public static ClientRequest$AppListsRequest$Builder newBuilder()
  {

    return ClientRequest$AppListsRequest$Builder.create();
  }

  @Override
  public final r K()
  {

    return newBuilder().mergeFromRequest(this);
  }

  public static ClientRequest$AppListsRequest$Builder newBuilderFrom(ClientRequest$AppListsRequest prototype)
  {

    return newBuilder().mergeFromRequest(prototype);
  }

  Object text;

  boolean enabled;

  @Override
  public final void a(f output) throws IOException
  {

    // Computes and caches the serialized size before any field is written, which also turns text
    // into its byte form through getTextBytes when bit 1 is set.
    I();
    if ((bitField & 1) == 1)
      output.a(1, getTextBytes());
    if ((bitField & 2) == 2)
      output.a(2, enabled);
  }

  @Override
  public final int I()
  {

    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((bitField & 1) == 1)
      size += f.b(1, getTextBytes());
    if ((bitField & 2) == 2)
    {
      boolean value = enabled;
      // A boolean adds its tag size plus one byte, so the value itself is not needed for the size.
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
      // The decoded string replaces the bytes only when l.a accepts them; otherwise every call
      // decodes again.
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
      c_2 b = c_2.a((String) ref);
      text = b;
      return b;
    } else {
      return (c_2) ref;
    }
  }

  public final boolean hasEnabled()
  {

    return ((bitField & 2) == 2);
  }

  public final boolean isEnabled()
  {

    return enabled;
  }

  public final boolean isInitialized()
  {

    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

}
