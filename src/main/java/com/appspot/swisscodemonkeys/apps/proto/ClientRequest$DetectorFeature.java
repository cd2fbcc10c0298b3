/*
 * Represents a detector feature message with optional name and value strings, an optional int
 * level, an optional flag and a repeated list of DetectorFeatureType values. The four scalars are
 * tracked by bits 0x1 to 0x8 of bitField, while types_ counts as present when non-empty. Each
 * string field holds a String or a c_2, and the getters convert lazily and store the result back.
 * a(output) writes fields 1 to 5 in order after I() computes and caches the size, and builders
 * come from newBuilder, L and K.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.i;
import com.google.a.l;
import com.google.a.r;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ClientRequest$DetectorFeature extends i
{
  private static final ClientRequest$DetectorFeature defaultInstance = new ClientRequest$DetectorFeature((byte) 0);
  int bitField;
  Object name_;
  Object value_;
  int level_;
  boolean flag_;
  List types_;
  /**
   * -1 means not yet computed; the size cache is never reset here, so fields must not change once
   * I() has run.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  private ClientRequest$DetectorFeature()
  {
    super((byte) 0);
  }

  // Used only for the default instance.
  private ClientRequest$DetectorFeature(byte unused)
  {
  }

  // Used by the builder.
  ClientRequest$DetectorFeature(char unused)
  {
    this();
  }

  public final boolean hasName()
  {
    return (0x1 & this.bitField) == 1;
  }

  private com.google.a.c_2 getNameBytes()
  {
    // The encoded form replaces the String in name_, so writing and sizing reuse it.
    Object ref = this.name_;
    if ((ref instanceof String))
    {
      com.google.a.c_2 bytes = com.google.a.c_2.a((String)ref);
      this.name_ = bytes;
      return bytes;
    }
    return (com.google.a.c_2)ref;
  }

  public final String getName()
  {
    Object ref = this.name_;
    if ((ref instanceof String))
      return (String)ref;
    // The decoded String is stored back only when l.a returns true for the bytes; otherwise each
    // call decodes again.
    String s = ((com.google.a.c_2)ref).c();
    if (l.a((com.google.a.c_2)ref))
      this.name_ = s;
    return s;
  }

  public final boolean hasValue()
  {
    return (0x2 & this.bitField) == 2;
  }

  private com.google.a.c_2 getValueBytes()
  {
    Object ref = this.value_;
    if ((ref instanceof String))
    {
      com.google.a.c_2 bytes = com.google.a.c_2.a((String)ref);
      this.value_ = bytes;
      return bytes;
    }
    return (com.google.a.c_2)ref;
  }

  public final String getValue()
  {
    Object ref = this.value_;
    if ((ref instanceof String))
      return (String)ref;
    String s = ((com.google.a.c_2)ref).c();
    if (l.a((com.google.a.c_2)ref))
      this.value_ = s;
    return s;
  }

  public final boolean hasLevel()
  {
    return (0x4 & this.bitField) == 4;
  }

  public final int getLevel()
  {
    return this.level_;
  }

  public final boolean hasFlag()
  {
    return (0x8 & this.bitField) == 8;
  }

  public final boolean getFlag()
  {
    return this.flag_;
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
    I();
    if ((0x1 & this.bitField) == 1)
      output.a(1, getNameBytes());
    if ((0x2 & this.bitField) == 2)
      output.a(2, getValueBytes());
    if ((0x4 & this.bitField) == 4)
      output.a(3, this.level_);
    if ((0x8 & this.bitField) == 8)
      output.a(4, this.flag_);
    // Types are written as one field-5 entry per value using the enum number, not packed, although
    // the builder also accepts packed tag 42.
    for (int i = 0; i < this.types_.size(); i++)
      output.b(5, ((ClientRequest$DetectorFeatureType)this.types_.get(i)).getNumber());
  }

  @Override
  public final int I()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    int j = 0;
    if ((0x1 & this.bitField) == 1)
      j = 0 + com.google.a.f.b(1, getNameBytes());
    if ((0x2 & this.bitField) == 2)
      j += com.google.a.f.b(2, getValueBytes());
    if ((0x4 & this.bitField) == 4)
      j += com.google.a.f.c(3, this.level_);
    // A set flag adds 1 plus f.c(4) whatever its value.
    if ((0x8 & this.bitField) == 8)
    {
      boolean flag = this.flag_;
      j += 1 + com.google.a.f.c(4);
    }
    int k = 0;
    for (int m = 0; m < this.types_.size(); m++)
      k += com.google.a.f.a(((ClientRequest$DetectorFeatureType)this.types_.get(m)).getNumber());
    // Each type also costs one tag byte for tag 40; for example three types add 3 on top of k.
    int n = j + k + 1 * this.types_.size();
    this.memoizedSerializedSize = n;
    return n;
  }

  @Override
  public final r L()
  {
    return newBuilder();
  }

  public static ClientRequest$DetectorFeature$Builder newBuilder()
  {
    return ClientRequest$DetectorFeature$Builder.access$000();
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

  public static ClientRequest$DetectorFeature getDefaultInstance()
  {
    return defaultInstance;
  }

  static
  {
    // The default instance is made through the byte constructor, so its values are set here;
    // bitField stays 0, so every has method returns false.
    defaultInstance.name_ = "";
    defaultInstance.value_ = "";
    defaultInstance.level_ = 0;
    defaultInstance.flag_ = false;
    defaultInstance.types_ = Collections.emptyList();
  }
}
