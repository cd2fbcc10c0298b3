/*
 * Accumulates a privacy value and its presence bit, either read tag by tag from a stream or merged
 * from an existing ConfigureAppListRequest. build() then copies both into a new request. e()
 * builds without any check, f() also throws s when isInitialized is false, and g() copies the
 * builder by passing build() through mergeFrom.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.b_2;
import com.google.a.e;
import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$ConfigureAppListRequest$Builder extends j
{
  private int bitField;
  /**
   * Starts at PUBLIC, so build() with no merge yields PUBLIC with hasPrivacy false.
   */
  private ClientRequest$AppListPrivacy privacy = ClientRequest$AppListPrivacy.PUBLIC;

  ClientRequest$ConfigureAppListRequest$Builder()
  {
  }

  static ClientRequest$ConfigureAppListRequest$Builder create()
  {
    return new ClientRequest$ConfigureAppListRequest$Builder();
  }

  /**
   * Each continue reads the next tag. A tag of 0, or input.b(tag) returning false, breaks out of
   * the switch and reaches return this. For tag 8, a number that forNumber does not know gives
   * null and is skipped, so privacy and its bit stay unchanged.
   */
  private ClientRequest$ConfigureAppListRequest$Builder mergeFromStream(e input)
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

  public final ClientRequest$ConfigureAppListRequest$Builder mergeFrom(ClientRequest$ConfigureAppListRequest request)
  {
    // The check is by identity. Merging the shared default instance changes nothing, even though
    // it holds PUBLIC.
    if (request != ClientRequest$ConfigureAppListRequest.getDefaultInstance())
    {
      if (request.hasPrivacy())
      {
        ClientRequest$AppListPrivacy value = request.getPrivacy();
        if (value == null)
          throw new NullPointerException();
        this.bitField |= 1;
        this.privacy = value;
      }
    }
    return this;
  }

  public final ClientRequest$ConfigureAppListRequest build()
  {
    ClientRequest$ConfigureAppListRequest request = new ClientRequest$ConfigureAppListRequest('\0');
    // Only bit 0x1 is carried over. privacy is copied whether or not the bit is set.
    int bits = (this.bitField & 0x1) == 1 ? 1 : 0;
    request.privacy = this.privacy;
    request.bitField = bits;
    return request;
  }

  /**
   * extensionRegistry is ignored; both a and b just merge from the stream.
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
    ClientRequest$ConfigureAppListRequest request = build();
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
