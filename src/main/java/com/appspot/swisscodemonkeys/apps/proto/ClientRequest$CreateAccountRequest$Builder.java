/*
 * Collects four optional values with their own presence bits: a text field, a long and two
 * booleans. They come either from a stream or from an existing CreateAccountRequest. build()
 * copies all four values, plus only the bits that are set, into a new request. f() adds an
 * isInitialized check that throws s. g() copies the builder by merging build() into a new one.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.b_2;
import com.google.a.e;
import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$CreateAccountRequest$Builder extends j
{
  private int bitField;
  private long field2;
  private boolean field3;
  private boolean field4;
  /**
   * Starts as an empty String. After a stream merge it holds whatever input.e() returned, stored
   * as Object.
   */
  private Object field1 = "";

  ClientRequest$CreateAccountRequest$Builder()
  {
  }

  static ClientRequest$CreateAccountRequest$Builder create()
  {
    return new ClientRequest$CreateAccountRequest$Builder();
  }

  /**
   * Tags 10, 16, 24 and 32 set bits 0x1, 0x2, 0x4 and 0x8 and read field1 through field4, reading
   * with e(), b() and d(). A repeated tag overwrites the earlier value. A tag of 0, or
   * input.b(tag) returning false, ends the loop through return this.
   */
  private ClientRequest$CreateAccountRequest$Builder mergeFromStream(e input)
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      case 0:
        break;
      case 10:
        this.bitField = (0x1 | this.bitField);
        this.field1 = input.e();
        continue;
      case 16:
        this.bitField = (0x2 | this.bitField);
        this.field2 = input.b();
        continue;
      case 24:
        this.bitField = (0x4 | this.bitField);
        this.field3 = input.d();
        continue;
      case 32:
        this.bitField = (0x8 | this.bitField);
        this.field4 = input.d();
        continue;
      default:
        if (!input.b(tag))
          break;
        continue;
      }
      return this;
    }
  }

  public final ClientRequest$CreateAccountRequest$Builder mergeFrom(ClientRequest$CreateAccountRequest request)
  {
    // Merging the default instance is a no-op by identity. Otherwise only fields whose has-bit is
    // set are copied, and their bits are OR'ed in, so unset fields keep the builder's current
    // values.
    if (request != ClientRequest$CreateAccountRequest.getDefaultInstance())
    {
      if (request.hasField1())
      {
        String str = request.getField1();
        // A null String throws before field1 or its bit is touched. Fields 2 to 4 are primitives
        // and need no check.
        if (str == null)
          throw new NullPointerException();
        this.bitField |= 1;
        this.field1 = str;
      }
      if (request.hasField2())
      {
        long l = request.getField2();
        this.bitField |= 2;
        this.field2 = l;
      }
      if (request.hasField3())
      {
        boolean flag = request.getField3();
        this.bitField |= 4;
        this.field3 = flag;
      }
      if (request.hasField4())
      {
        boolean flag = request.getField4();
        this.bitField |= 8;
        this.field4 = flag;
      }
    }
    return this;
  }

  public final ClientRequest$CreateAccountRequest build()
  {
    // bits starts at 1 and is cleared if bit 0x1 is unset; then 0x2, 0x4 and 0x8 are OR'ed in. For
    // example, a builder bitField of 0x6 gives 0 | 2 | 4 = 6, and 0xF gives 0xF. All four values
    // are copied even when their bits are off.
    int bits = 1;
    ClientRequest$CreateAccountRequest request = new ClientRequest$CreateAccountRequest('\0');
    int i = this.bitField;
    if ((i & 0x1) != 1)
      bits = 0;
    request.field1 = this.field1;
    if ((i & 0x2) == 2)
      bits |= 2;
    request.field2 = this.field2;
    if ((i & 0x4) == 4)
      bits |= 4;
    request.field3 = this.field3;
    if ((i & 0x8) == 8)
      bits |= 8;
    request.field4 = this.field4;
    request.bitField = bits;
    return request;
  }

  /**
   * extensionRegistry is unused; both overloads read the stream through mergeFromStream.
   */
  @Override
  public final r a(e input, h extensionRegistry)
  {
    return mergeFromStream(input);
  }

  @Override
  public final b_2 b(e input, h extensionRegistry)
  {
    return mergeFromStream(input);
  }

  @Override
  public final q e()
  {
    return build();
  }

  /**
   * Throws s when the built request fails isInitialized. e() above returns the request without
   * that check.
   */
  @Override
  public final q f()
  {
    ClientRequest$CreateAccountRequest request = build();
    if (!request.isInitialized())
      throw new s();
    return request;
  }

  @Override
  public final j g()
  {
    return create().mergeFrom(build());
  }
}
