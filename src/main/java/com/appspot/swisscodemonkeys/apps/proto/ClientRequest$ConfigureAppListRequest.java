/*
 * Carries one optional privacy value behind a presence bit, and sizes or writes it only when that
 * bit is set. Instances come from the builder's build(), and newBuilderFrom or K() copy one back
 * into a builder. The shared default holds PUBLIC with no bit set.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.f;
import com.google.a.i;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$ConfigureAppListRequest extends i
{
  /**
   * Its constructor assigns nothing, so the static block sets privacy. bitField stays 0, so
   * hasPrivacy is false on this instance.
   */
  private static final ClientRequest$ConfigureAppListRequest defaultInstance = new ClientRequest$ConfigureAppListRequest((byte) 0);
  int bitField;
  ClientRequest$AppListPrivacy privacy;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static
  {
    defaultInstance.privacy = ClientRequest$AppListPrivacy.PUBLIC;
  }

  private ClientRequest$ConfigureAppListRequest()
  {
    super((byte) 0);
  }

  // Constructor for the shared default instance.
  private ClientRequest$ConfigureAppListRequest(byte marker)
  {
  }

  // Constructor for messages built by the builder.
  ClientRequest$ConfigureAppListRequest(char marker)
  {
    this();
  }

  /**
   * Returns a builder that already holds request's privacy if that value is set. Passing the
   * default instance gives an unchanged fresh builder.
   */
  public static ClientRequest$ConfigureAppListRequest$Builder newBuilderFrom(ClientRequest$ConfigureAppListRequest request)
  {
    return newBuilder().mergeFrom(request);
  }

  public static ClientRequest$ConfigureAppListRequest getDefaultInstance()
  {
    return defaultInstance;
  }

  public static ClientRequest$ConfigureAppListRequest$Builder newBuilder()
  {
    return ClientRequest$ConfigureAppListRequest$Builder.create();
  }

  /**
   * The result is f.d(1, privacy number) when bit 0x1 is set, and 0 otherwise. It is cached after
   * the first call, so later edits to privacy or bitField are not reflected.
   */
  @Override
  public final int I()
  {
    int i = this.memoizedSerializedSize;
    if (i == -1)
    {
      i = 0;
      if ((0x1 & this.bitField) == 1)
        i += f.d(1, this.privacy.getNumber());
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
   * I() runs first to fill the cache. The privacy number is then written under field 1 only when
   * present.
   */
  @Override
  public final void a(f output)
    throws IOException
  {
    I();
    if ((0x1 & this.bitField) == 1)
      output.b(1, this.privacy.getNumber());
  }

  public final boolean hasPrivacy()
  {
    return (0x1 & this.bitField) == 1;
  }

  /**
   * Returns privacy whether or not hasPrivacy is true. A built message with the bit unset still
   * carries the builder's value, PUBLIC by default.
   */
  public final ClientRequest$AppListPrivacy getPrivacy()
  {
    return this.privacy;
  }

  /**
   * The memo is only ever set to 1 here, so this always reports true.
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
