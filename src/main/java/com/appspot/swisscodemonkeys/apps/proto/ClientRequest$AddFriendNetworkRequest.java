/*
 * Empty message type. The shared defaultInstance, new builders and builders from a prototype all
 * produce instances with nothing in them, and writing one puts out no bytes.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.f;
import com.google.a.i;
import com.google.a.r;

/**
 * Request field 4. Its fields are not known, so it carries none: its size is 0 and reading
 * it skips whatever it holds.
 */
public final class ClientRequest$AddFriendNetworkRequest extends i {
  private static final ClientRequest$AddFriendNetworkRequest defaultInstance = new ClientRequest$AddFriendNetworkRequest();

  ClientRequest$AddFriendNetworkRequest() {
    super((byte) 0);
  }

  public static ClientRequest$AddFriendNetworkRequest getDefaultInstance() {
    return defaultInstance;
  }

  public static ClientRequest$AddFriendNetworkRequest$Builder newBuilder() {
    return new ClientRequest$AddFriendNetworkRequest$Builder();
  }

  public static ClientRequest$AddFriendNetworkRequest$Builder newBuilderFrom(ClientRequest$AddFriendNetworkRequest prototype) {
    return newBuilder().mergeFromRequest(prototype);
  }

  /**
   * Returning 0 here agrees with a(f) below writing nothing.
   */
  @Override
  public final int I() {
    return 0;
  }

  @Override
  public final void a(f output) {
  }

  @Override
  public final r K() {
    // K starts from this message, but mergeFromRequest copies nothing, so it ends up like L's
    // empty builder.
    return newBuilderFrom(this);
  }

  @Override
  public final r L() {
    return newBuilder();
  }
}
