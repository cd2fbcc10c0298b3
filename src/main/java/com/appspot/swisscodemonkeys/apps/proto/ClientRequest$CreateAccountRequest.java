/*
 * Represents an account request with a text field, a long and two booleans, each marked present by
 * one bit in bitField. Only present fields are sized and written. field1 is stored as a String or
 * c_2 and converted lazily in both directions. I() caches its total, and a(f) calls it before
 * writing, so field1 is already in c_2 form when written.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.c_2;
import com.google.a.f;
import com.google.a.i;
import com.google.a.l;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$CreateAccountRequest extends i
{
  /**
   * Built with the constructor that assigns nothing. The static block supplies "", 0, false and
   * false, and bitField stays 0, so every has-method returns false on it.
   */
  private static final ClientRequest$CreateAccountRequest defaultInstance = new ClientRequest$CreateAccountRequest((byte) 0);
  int bitField;
  Object field1;
  long field2;
  boolean field3;
  boolean field4;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static
  {
    defaultInstance.field1 = "";
    defaultInstance.field2 = 0L;
    defaultInstance.field3 = false;
    defaultInstance.field4 = false;
  }

  private ClientRequest$CreateAccountRequest()
  {
    super((byte) 0);
  }

  // Constructor for the shared default instance.
  private ClientRequest$CreateAccountRequest(byte marker)
  {
  }

  // Constructor for messages built by the builder.
  ClientRequest$CreateAccountRequest(char marker)
  {
    this();
  }

  public static ClientRequest$CreateAccountRequest$Builder newBuilderFrom(ClientRequest$CreateAccountRequest request)
  {
    return newBuilder().mergeFrom(request);
  }

  public static ClientRequest$CreateAccountRequest getDefaultInstance()
  {
    return defaultInstance;
  }

  /**
   * Converts a String field1 with c_2.a and stores the c_2 back. Later calls, such as the one from
   * a(f) after I(), reuse it.
   */
  private c_2 getField1Bytes()
  {
    Object value = this.field1;
    c_2 bytes;
    if ((value instanceof String))
    {
      bytes = c_2.a((String)value);
      this.field1 = bytes;
    }
    else
    {
      bytes = (c_2)value;
    }
    return bytes;
  }

  public static ClientRequest$CreateAccountRequest$Builder newBuilder()
  {
    return ClientRequest$CreateAccountRequest$Builder.create();
  }

  /**
   * For example, with bitField 0x5 the total is f.b(1, field1 bytes) + f.c(3) + 1, and fields 2
   * and 4 add nothing. The value is cached after the first call, so later field edits are not
   * reflected.
   */
  @Override
  public final int I()
  {
    int i = this.memoizedSerializedSize;
    if (i == -1)
    {
      i = 0;
      if ((0x1 & this.bitField) == 1)
        i += f.b(1, getField1Bytes());
      if ((0x2 & this.bitField) == 2)
        i += f.b(2, this.field2);
      // Each boolean adds f.c(n) + 1 regardless of its value, so true and false count the same.
      if ((0x4 & this.bitField) == 4)
        i += f.c(3) + 1;
      if ((0x8 & this.bitField) == 8)
        i += f.c(4) + 1;
      this.memoizedSerializedSize = i;
    }
    return i;
  }

  @Override
  public final r K()
  {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final r L()
  {
    return newBuilder();
  }

  /**
   * I() runs first so the cache is filled and field1 is in c_2 form. Fields are then written in
   * order 1 to 4, skipping any whose bit is unset.
   */
  @Override
  public final void a(f output)
    throws IOException
  {
    I();
    if ((0x1 & this.bitField) == 1)
      output.a(1, getField1Bytes());
    if ((0x2 & this.bitField) == 2)
      output.a(2, this.field2);
    if ((0x4 & this.bitField) == 4)
      output.a(3, this.field3);
    if ((0x8 & this.bitField) == 8)
      output.a(4, this.field4);
  }

  public final boolean hasField1()
  {
    return (0x1 & this.bitField) == 1;
  }

  /**
   * A stored c_2 is decoded with c(). The String is cached back only when l.a(bytes) is true, so
   * otherwise decoding repeats on each call.
   */
  public final String getField1()
  {
    Object value = this.field1;
    String str;
    if ((value instanceof String))
    {
      str = (String)value;
    }
    else
    {
      c_2 bytes = (c_2)value;
      str = bytes.c();
      if (l.a(bytes))
        this.field1 = str;
    }
    return str;
  }

  public final boolean hasField2()
  {
    return (0x2 & this.bitField) == 2;
  }

  /**
   * Returns field2 even if hasField2 is false; the default instance gives 0.
   */
  public final long getField2()
  {
    return this.field2;
  }

  public final boolean hasField3()
  {
    return (0x4 & this.bitField) == 4;
  }

  public final boolean getField3()
  {
    return this.field3;
  }

  public final boolean hasField4()
  {
    return (0x8 & this.bitField) == 8;
  }

  public final boolean getField4()
  {
    return this.field4;
  }

  /**
   * No code here stores anything but 1 into the memo, so this returns true.
   */
  public final boolean isInitialized()
  {
    boolean initialized = true;
    byte state = this.memoizedIsInitialized;
    if (state != -1)
    {
      if (state != 1)
        initialized = false;
    }
    else
    {
      this.memoizedIsInitialized = 1;
    }
    return initialized;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }
}
