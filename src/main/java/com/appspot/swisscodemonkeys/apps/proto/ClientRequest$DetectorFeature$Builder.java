/*
 * Collects the fields of a DetectorFeature, which are two strings, an int, a boolean and a
 * repeated list of DetectorFeatureType values, and builds messages from them. Data comes from
 * another message through mergeFrom(other) or from wire tags in mergeFrom(input), reached through
 * a and b, which ignore the registry. Bit 0x10 marks that types_ is a list this builder created
 * and may change. buildPartial freezes that list into an unmodifiable view shared with the
 * message, and ensureTypesMutable copies it before the next change. The low four bits map to the
 * message's bits unchanged.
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

public final class ClientRequest$DetectorFeature$Builder extends j
{
  /**
   * Bits 0x1 name, 0x2 value, 0x4 level, 0x8 flag, 0x10 types_ owned here.
   */
  private int bitField;
  private Object name_ = "";
  private Object value_ = "";
  private int level_;
  private boolean flag_;
  private List types_ = Collections.emptyList();

  ClientRequest$DetectorFeature$Builder()
  {
  }

  static ClientRequest$DetectorFeature$Builder access$000()
  {
    return new ClientRequest$DetectorFeature$Builder();
  }

  public final ClientRequest$DetectorFeature buildPartial()
  {
    ClientRequest$DetectorFeature result = new ClientRequest$DetectorFeature('\0');
    int bits = this.bitField;
    int i = 0;
    if ((bits & 0x1) == 1)
      i = 0x0 | 0x1;
    result.name_ = this.name_;
    if ((bits & 0x2) == 2)
      i |= 2;
    result.value_ = this.value_;
    if ((bits & 0x4) == 4)
      i |= 4;
    result.level_ = this.level_;
    if ((bits & 0x8) == 8)
      i |= 8;
    result.flag_ = this.flag_;
    // After this, result and builder share one read-only view; adding again first copies it into a
    // new ArrayList via ensureTypesMutable.
    if ((this.bitField & 0x10) == 16)
    {
      this.types_ = Collections.unmodifiableList(this.types_);
      this.bitField &= -17;
    }
    result.types_ = this.types_;
    result.bitField = i;
    return result;
  }

  @Override
  public final q e()
  {
    return buildPartial();
  }

  @Override
  public final q f()
  {
    ClientRequest$DetectorFeature result = buildPartial();
    if (!result.isInitialized())
      throw new s();
    return result;
  }

  public final ClientRequest$DetectorFeature$Builder mergeFrom(ClientRequest$DetectorFeature other)
  {
    if (other != ClientRequest$DetectorFeature.getDefaultInstance())
    {
      if (other.hasName())
      {
        String value = other.getName();
        if (value == null)
          throw new NullPointerException();
        this.bitField |= 1;
        this.name_ = value;
      }
      if (other.hasValue())
      {
        String value = other.getValue();
        if (value == null)
          throw new NullPointerException();
        this.bitField |= 2;
        this.value_ = value;
      }
      if (other.hasLevel())
      {
        int level = other.getLevel();
        this.bitField |= 4;
        this.level_ = level;
      }
      if (other.hasFlag())
      {
        boolean flag = other.getFlag();
        this.bitField |= 8;
        this.flag_ = flag;
      }
      // Types from other are appended after ours; when ours is empty, other's list is taken as is
      // and marked not owned, so it is copied before any change.
      if (!other.types_.isEmpty())
      {
        if (this.types_.isEmpty())
        {
          this.types_ = other.types_;
          this.bitField = (-17 & this.bitField);
        }
        else
        {
          ensureTypesMutable();
          this.types_.addAll(other.types_);
        }
      }
    }
    return this;
  }

  private ClientRequest$DetectorFeature$Builder mergeFrom(com.google.a.e input)
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      case 0:
        return this;
      case 10:
        this.bitField |= 1;
        this.name_ = input.e();
        break;
      case 18:
        this.bitField |= 2;
        this.value_ = input.e();
        break;
      // Tag 24 is field 3 as a varint, read into level_.
      case 24:
        this.bitField |= 4;
        this.level_ = input.g();
        break;
      case 32:
        this.bitField |= 8;
        this.flag_ = input.d();
        break;
      // Tag 40 is one unpacked value of field 5; numbers outside 1 to 5 make forNumber return null
      // and are dropped without being kept.
      case 40:
      {
        ClientRequest$DetectorFeatureType type = ClientRequest$DetectorFeatureType.forNumber(input.g());
        if (type != null)
          addType(type);
        break;
      }
      // Tag 42 is field 5 in packed form, a length followed by several varints, with unknown
      // numbers dropped as in tag 40.
      case 42:
      {
        // packed types: read until the pushed length limit is reached
        int oldLimit = input.c(input.g());
        while (true)
        {
          int remaining;
          // Remaining is recomputed after each value, so the loop stops once it reaches zero; an
          // input.e of Integer.MAX_VALUE gives -1 and ends the loop at once.
          if (input.e == Integer.MAX_VALUE)
            remaining = -1;
          else
            remaining = input.e - (input.d + input.c);
          if (remaining <= 0)
            break;
          ClientRequest$DetectorFeatureType type = ClientRequest$DetectorFeatureType.forNumber(input.g());
          if (type != null)
            addType(type);
        }
        // This must stay paired with the input.c call above, receiving the value it returned.
        input.d(oldLimit);
        break;
      }
      default:
        // stop at an end-group tag or an unreadable field
        if (!input.b(tag))
          return this;
        break;
      }
    }
  }

  @Override
  public final r a(com.google.a.e input, h registry)
  {
    return mergeFrom(input);
  }

  @Override
  public final com.google.a.b_2 b(com.google.a.e input, h registry)
  {
    return mergeFrom(input);
  }

  private ClientRequest$DetectorFeature$Builder addType(ClientRequest$DetectorFeatureType type)
  {
    // Both parse paths already skip null, so this check guards other callers only.
    if (type == null)
      throw new NullPointerException();
    ensureTypesMutable();
    this.types_.add(type);
    return this;
  }

  // Copies a shared type list before it is changed.
  private void ensureTypesMutable()
  {
    if ((0x10 & this.bitField) != 16)
    {
      this.types_ = new ArrayList<>(this.types_);
      this.bitField |= 16;
    }
  }

  /**
   * g() builds a partial message and merges it into a fresh builder; this builder's types list
   * becomes shared and is copied on its next change.
   */
  @Override
  public final j g()
  {
    return new ClientRequest$DetectorFeature$Builder().mergeFrom(buildPartial());
  }
}
