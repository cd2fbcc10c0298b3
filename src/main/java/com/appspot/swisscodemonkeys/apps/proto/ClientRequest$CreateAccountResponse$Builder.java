/*
 * Gathers the fields of a CreateAccountResponse and turns them into message instances. Values come
 * either from another message through mergeFrom(other) or from wire tags read in mergeFrom(input).
 * The a and b overrides both reach mergeFrom(input) and ignore the registry. buildPartial copies
 * everything into a new message, and f() does the same followed by an isInitialized check. In this
 * builder's bits, 0x4 means items_ is a list it created and may change, so flag1, flag2 and text3
 * sit one bit higher here than in the message.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.h;
import com.google.a.j;
import com.google.a.o;
import com.google.a.p;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;
import com.google.a.t;

public final class ClientRequest$CreateAccountResponse$Builder extends j
{
  /**
   * Builder bits: 0x1 text1, 0x2 text2, 0x4 items_ owned here, 0x8 flag1, 0x10 flag2, 0x20 text3.
   */
  private int bitField;
  private Object text1_ = "";
  private Object text2_ = "";
  private p items_ = o.a;
  private boolean flag1_;
  private boolean flag2_;
  private Object text3_ = "";

  ClientRequest$CreateAccountResponse$Builder()
  {
  }

  static ClientRequest$CreateAccountResponse$Builder access$000()
  {
    return new ClientRequest$CreateAccountResponse$Builder();
  }

  public final ClientRequest$CreateAccountResponse buildPartial()
  {
    ClientRequest$CreateAccountResponse result = new ClientRequest$CreateAccountResponse('\0');
    int bits = this.bitField;
    int i = 0;
    // Builder bits are mapped to message bits by skipping 0x4; for example builder bits 0x29
    // (text1, flag1, text3) become message bits 0x1 | 0x4 | 0x10 = 0x15.
    if ((bits & 0x1) == 1)
      i = 0x0 | 0x1;
    result.text1_ = this.text1_;
    if ((bits & 0x2) == 2)
      i |= 2;
    result.text2_ = this.text2_;
    // An owned list is passed through t and the ownership bit is cleared, so message and builder
    // hold the same list and any later change here copies it first via ensureItemsMutable.
    if ((this.bitField & 0x4) == 4)
    {
      this.items_ = new t(this.items_);
      this.bitField &= -5;
    }
    result.items_ = this.items_;
    if ((bits & 0x8) == 8)
      i |= 4;
    result.flag1_ = this.flag1_;
    if ((bits & 0x10) == 16)
      i |= 8;
    result.flag2_ = this.flag2_;
    if ((bits & 0x20) == 32)
      i |= 16;
    result.text3_ = this.text3_;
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
    ClientRequest$CreateAccountResponse result = buildPartial();
    if (!result.isInitialized())
      throw new s();
    return result;
  }

  public final ClientRequest$CreateAccountResponse$Builder mergeFrom(ClientRequest$CreateAccountResponse other)
  {
    // The shared default instance, compared by identity, leaves the builder unchanged; set strings
    // and flags in other overwrite ours, while items are appended.
    if (other != ClientRequest$CreateAccountResponse.getDefaultInstance())
    {
      if (other.hasText1())
      {
        String value = other.getText1();
        if (value == null)
          throw new NullPointerException();
        this.bitField |= 1;
        this.text1_ = value;
      }
      if (other.hasText2())
      {
        String value = other.getText2();
        if (value == null)
          throw new NullPointerException();
        this.bitField |= 2;
        this.text2_ = value;
      }
      if (!other.items_.isEmpty())
      {
        // An empty list here is replaced by other's list without copying, and bit 0x4 is cleared
        // because the list is not ours to change.
        if (this.items_.isEmpty())
        {
          this.items_ = other.items_;
          this.bitField = (-5 & this.bitField);
        }
        else
        {
          ensureItemsMutable();
          this.items_.addAll(other.items_);
        }
      }
      if (other.hasFlag1())
      {
        boolean value = other.getFlag1();
        this.bitField |= 8;
        this.flag1_ = value;
      }
      if (other.hasFlag2())
      {
        boolean value = other.getFlag2();
        this.bitField |= 16;
        this.flag2_ = value;
      }
      if (other.hasText3())
      {
        String value = other.getText3();
        if (value == null)
          throw new NullPointerException();
        this.bitField |= 32;
        this.text3_ = value;
      }
    }
    return this;
  }

  private ClientRequest$CreateAccountResponse$Builder mergeFrom(com.google.a.e input)
  {
    while (true)
    {
      // Tags are field number << 3 | wire type: 10, 18, 26 and 50 are length-delimited fields 1,
      // 2, 3 and 6, and 32 and 40 are varint fields 4 and 5; tag 0 ends the input. Each tag 26
      // appends, so repeated items accumulate.
      int tag = input.a();
      switch (tag)
      {
      case 0:
        return this;
      case 10:
        this.bitField |= 1;
        this.text1_ = input.e();
        break;
      case 18:
        this.bitField |= 2;
        this.text2_ = input.e();
        break;
      case 26:
        ensureItemsMutable();
        this.items_.a(input.e());
        break;
      case 32:
        this.bitField |= 8;
        this.flag1_ = input.d();
        break;
      case 40:
        this.bitField |= 16;
        this.flag2_ = input.d();
        break;
      case 50:
        this.bitField |= 32;
        this.text3_ = input.e();
        break;
      default:
        // stop at an end-group tag or an unreadable field
        if (!input.b(tag))
          return this;
        break;
      }
    }
  }

  // Copies a shared item list before it is changed.
  private void ensureItemsMutable()
  {
    // Bit 0x4 records that the current list was made here, so later calls do not copy again.
    if ((this.bitField & 0x4) != 4)
    {
      this.items_ = new o(this.items_);
      this.bitField |= 4;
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

  /**
   * g() builds a partial message and merges it into a fresh builder; as a side effect this builder
   * gives up ownership of its item list.
   */
  @Override
  public final j g()
  {
    return new ClientRequest$CreateAccountResponse$Builder().mergeFrom(buildPartial());
  }
}
