/*
 * Builds ConfigureAppListResponse values from a stream or from another response. It tracks a
 * single privacy value and a presence bit, and build() copies both into the new response. f() adds
 * an isInitialized check that throws s, while e() skips it. g() clones the builder by merging its
 * own build() result into a new builder.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.b_2;
import com.google.a.e;
import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$ConfigureAppListResponse$Builder extends j
{
  private int bitField;
  /**
   * The PUBLIC default means an untouched builder produces PUBLIC with hasPrivacy false.
   */
  private ClientRequest$AppListPrivacy privacy = ClientRequest$AppListPrivacy.PUBLIC;

  ClientRequest$ConfigureAppListResponse$Builder()
  {
  }

  static ClientRequest$ConfigureAppListResponse$Builder create()
  {
    return new ClientRequest$ConfigureAppListResponse$Builder();
  }

  /**
   * The loop runs until input.a() yields 0 or input.b(tag) returns false. In both cases the break
   * exits the switch and returns this. Tag 8 values that forNumber maps to null are dropped, and
   * the bit is not set for them.
   */
  private ClientRequest$ConfigureAppListResponse$Builder mergeFromStream(e input)
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      case 0:
        break;
      case 8:
      {
        ClientRequest$AppListPrivacy value = ClientRequest$AppListPrivacy.forNumber(input.g());
        if (value != null)
        {
          this.bitField = (0x1 | this.bitField);
          this.privacy = value;
        }
        continue;
      }
      default:
        if (!input.b(tag))
          break;
        continue;
      }
      return this;
    }
  }

  public final ClientRequest$ConfigureAppListResponse$Builder mergeFrom(ClientRequest$ConfigureAppListResponse response)
  {
    // The identity test against the shared default makes merging it a no-op. A non-default
    // response copies privacy only when its bit is set.
    if (response != ClientRequest$ConfigureAppListResponse.getDefaultInstance())
    {
      if (response.hasPrivacy())
      {
        ClientRequest$AppListPrivacy value = response.getPrivacy();
        if (value == null)
          throw new NullPointerException();
        this.bitField |= 1;
        this.privacy = value;
      }
    }
    return this;
  }

  public final ClientRequest$ConfigureAppListResponse build()
  {
    ClientRequest$ConfigureAppListResponse response = new ClientRequest$ConfigureAppListResponse('\0');
    // The new response gets bit 0x1 only if the builder has it. privacy is copied in either case.
    int bits = (this.bitField & 0x1) == 1 ? 1 : 0;
    response.privacy = this.privacy;
    response.bitField = bits;
    return response;
  }

  /**
   * Both stream overrides ignore extensionRegistry and share mergeFromStream.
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

  @Override
  public final q f()
  {
    ClientRequest$ConfigureAppListResponse response = build();
    if (!response.isInitialized())
      throw new s();
    return response;
  }

  @Override
  public final j g()
  {
    return create().mergeFrom(build());
  }
}
