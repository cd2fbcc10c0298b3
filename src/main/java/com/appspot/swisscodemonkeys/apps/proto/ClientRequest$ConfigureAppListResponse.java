/*
 * Holds a response with one optional privacy value and its presence bit. Sizing and writing cover
 * privacy only when the bit is set. Builders create instances, and newBuilderFrom or K() turn one
 * back into a builder. The default instance has privacy PUBLIC and no bit.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.f;
import com.google.a.i;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$ConfigureAppListResponse extends i
{
  /**
   * The static block fills privacy because this constructor sets nothing. With bitField 0,
   * hasPrivacy reports false here.
   */
  private static final ClientRequest$ConfigureAppListResponse defaultInstance = new ClientRequest$ConfigureAppListResponse((byte) 0);
  int bitField;
  ClientRequest$AppListPrivacy privacy;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static
  {
    defaultInstance.privacy = ClientRequest$AppListPrivacy.PUBLIC;
  }

  private ClientRequest$ConfigureAppListResponse()
  {
    super((byte) 0);
  }

  // Constructor for the shared default instance.
  private ClientRequest$ConfigureAppListResponse(byte marker)
  {
  }

  // Constructor for messages built by the builder.
  ClientRequest$ConfigureAppListResponse(char marker)
  {
    this();
  }

  /**
   * Gives a builder holding response's privacy when its bit is set. With the default instance,
   * nothing is copied.
   */
  public static ClientRequest$ConfigureAppListResponse$Builder newBuilderFrom(ClientRequest$ConfigureAppListResponse response)
  {
    return newBuilder().mergeFrom(response);
  }

  public static ClientRequest$ConfigureAppListResponse getDefaultInstance()
  {
    return defaultInstance;
  }

  public static ClientRequest$ConfigureAppListResponse$Builder newBuilder()
  {
    return ClientRequest$ConfigureAppListResponse$Builder.create();
  }

  /**
   * Adds f.d(1, privacy number) only when bit 0x1 is set, so an unset privacy counts 0. The total
   * is memoized after the first call.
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
   * Runs I() before writing so the memo is filled. Then it writes privacy under field 1 only if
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
   * Ignores the presence bit. An unset field still returns the value copied from the builder.
   */
  public final ClientRequest$AppListPrivacy getPrivacy()
  {
    return this.privacy;
  }

  /**
   * Since this class only stores 1 into the memo, the result is true.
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
