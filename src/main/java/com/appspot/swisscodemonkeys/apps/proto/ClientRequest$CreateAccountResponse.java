/*
 * Represents a create-account response with three optional strings, a repeated item list and two
 * optional booleans, where bitField tracks presence for every field but the list. Each string
 * field holds either a String or a c_2, and the getters convert between the two lazily and store
 * the result back. a(output) writes fields 1 to 6 in field-number order after I() has computed and
 * cached the encoded size. Builders come from newBuilder, L and K, and the static default instance
 * has no bits set and empty values.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.i;
import com.google.a.l;
import com.google.a.o;
import com.google.a.p;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$CreateAccountResponse extends i
{
  private static final ClientRequest$CreateAccountResponse defaultInstance = new ClientRequest$CreateAccountResponse((byte) 0);
  /**
   * Message bits: 0x1 text1, 0x2 text2, 0x4 flag1, 0x8 flag2, 0x10 text3; items_ has no bit and
   * counts as present when non-empty.
   */
  int bitField;
  Object text1_;
  Object text2_;
  p items_;
  boolean flag1_;
  boolean flag2_;
  Object text3_;
  /**
   * -1 means not yet computed for both caches; nothing here resets the size cache, so fields must
   * not change after I() has run.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  private ClientRequest$CreateAccountResponse()
  {
    super((byte) 0);
  }

  // Used only for the default instance.
  private ClientRequest$CreateAccountResponse(byte unused)
  {
  }

  // Used by the builder.
  ClientRequest$CreateAccountResponse(char unused)
  {
    this();
  }

  public final boolean hasText1()
  {
    return (0x1 & this.bitField) == 1;
  }

  private com.google.a.c_2 getText1Bytes()
  {
    Object ref = this.text1_;
    if ((ref instanceof String))
    {
      // The encoded form replaces the String in text1_, so later writes and size computations
      // reuse it instead of converting again.
      com.google.a.c_2 bytes = com.google.a.c_2.a((String)ref);
      this.text1_ = bytes;
      return bytes;
    }
    return (com.google.a.c_2)ref;
  }

  public final String getText1()
  {
    Object ref = this.text1_;
    if ((ref instanceof String))
      return (String)ref;
    // The decoded String is stored back only when l.a returns true for the bytes; otherwise the
    // bytes stay and every call decodes again.
    String s = ((com.google.a.c_2)ref).c();
    if (l.a((com.google.a.c_2)ref))
      this.text1_ = s;
    return s;
  }

  public final boolean hasText2()
  {
    return (0x2 & this.bitField) == 2;
  }

  private com.google.a.c_2 getText2Bytes()
  {
    Object ref = this.text2_;
    if ((ref instanceof String))
    {
      com.google.a.c_2 bytes = com.google.a.c_2.a((String)ref);
      this.text2_ = bytes;
      return bytes;
    }
    return (com.google.a.c_2)ref;
  }

  public final String getText2()
  {
    Object ref = this.text2_;
    if ((ref instanceof String))
      return (String)ref;
    String s = ((com.google.a.c_2)ref).c();
    if (l.a((com.google.a.c_2)ref))
      this.text2_ = s;
    return s;
  }

  public final boolean hasFlag1()
  {
    return (0x4 & this.bitField) == 4;
  }

  public final boolean getFlag1()
  {
    return this.flag1_;
  }

  public final boolean hasFlag2()
  {
    return (0x8 & this.bitField) == 8;
  }

  public final boolean getFlag2()
  {
    return this.flag2_;
  }

  public final boolean hasText3()
  {
    return (0x10 & this.bitField) == 16;
  }

  private com.google.a.c_2 getText3Bytes()
  {
    Object ref = this.text3_;
    if ((ref instanceof String))
    {
      com.google.a.c_2 bytes = com.google.a.c_2.a((String)ref);
      this.text3_ = bytes;
      return bytes;
    }
    return (com.google.a.c_2)ref;
  }

  public final String getText3()
  {
    Object ref = this.text3_;
    if ((ref instanceof String))
      return (String)ref;
    String s = ((com.google.a.c_2)ref).c();
    if (l.a((com.google.a.c_2)ref))
      this.text3_ = s;
    return s;
  }

  /**
   * No field is checked, so the first call stores 1 and every call returns true.
   */
  public final boolean isInitialized()
  {
    int i = this.memoizedIsInitialized;
    if (i != -1)
      return i == 1;
    this.memoizedIsInitialized = (byte)1;
    return true;
  }

  @Override
  public final void a(com.google.a.f output) throws IOException
  {
    // The total size is computed and cached before any field is written.
    I();
    if ((0x1 & this.bitField) == 1)
      output.a(1, getText1Bytes());
    if ((0x2 & this.bitField) == 2)
      output.a(2, getText2Bytes());
    // Each item is written as its own field-3 entry, placed between text2 and flag1 to keep
    // field-number order.
    for (int i = 0; i < this.items_.size(); i++)
      output.a(3, this.items_.a(i));
    if ((0x4 & this.bitField) == 4)
      output.a(4, this.flag1_);
    if ((0x8 & this.bitField) == 8)
      output.a(5, this.flag2_);
    if ((0x10 & this.bitField) == 16)
      output.a(6, getText3Bytes());
  }

  @Override
  public final int I()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    int j = 0;
    if ((0x1 & this.bitField) == 1)
      j = 0 + com.google.a.f.b(1, getText1Bytes());
    if ((0x2 & this.bitField) == 2)
      j += com.google.a.f.b(2, getText2Bytes());
    int k = 0;
    for (int m = 0; m < this.items_.size(); m++)
      k += com.google.a.f.a(this.items_.a(m));
    // Each item also costs one tag byte, since tag 26 for field 3 fits in one byte; for example
    // two items add 2 on top of k.
    int n = j + k + 1 * this.items_.size();
    if ((0x4 & this.bitField) == 4)
    {
      boolean flag1 = this.flag1_;
      // A set flag adds 1 plus f.c(4) whatever its value; only the presence bit matters.
      n += 1 + com.google.a.f.c(4);
    }
    if ((0x8 & this.bitField) == 8)
    {
      boolean flag2 = this.flag2_;
      n += 1 + com.google.a.f.c(5);
    }
    if ((0x10 & this.bitField) == 16)
      n += com.google.a.f.b(6, getText3Bytes());
    this.memoizedSerializedSize = n;
    return n;
  }

  @Override
  public final r L()
  {
    return newBuilder();
  }

  public static ClientRequest$CreateAccountResponse$Builder newBuilder()
  {
    return ClientRequest$CreateAccountResponse$Builder.access$000();
  }

  public static ClientRequest$CreateAccountResponse$Builder newBuilder(ClientRequest$CreateAccountResponse prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  /**
   * K copies this message into a new builder, while L returns an empty one.
   */
  @Override
  public final r K()
  {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static ClientRequest$CreateAccountResponse getDefaultInstance()
  {
    return defaultInstance;
  }

  static
  {
    // The default instance is made through the byte constructor, so its values are filled here;
    // bitField stays 0, making every has method return false.
    defaultInstance.text1_ = "";
    defaultInstance.text2_ = "";
    defaultInstance.items_ = o.a;
    defaultInstance.flag1_ = false;
    defaultInstance.flag2_ = false;
    defaultInstance.text3_ = "";
  }
}
