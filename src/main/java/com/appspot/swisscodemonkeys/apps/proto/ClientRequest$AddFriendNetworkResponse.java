/*
 * Holds an empty message: one shared default instance, static newBuilder overloads that make an
 * empty builder or one merged from a prototype, and overrides that report and write nothing and
 * hand out builders through those overloads.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.f;
import com.google.a.i;
import com.google.a.r;

/**
 * Response field 5. Its fields are not known, so it carries none: its size is 0 and reading
 * it skips whatever it holds.
 */
public final class ClientRequest$AddFriendNetworkResponse extends i {
  private static final ClientRequest$AddFriendNetworkResponse defaultInstance = new ClientRequest$AddFriendNetworkResponse();

  ClientRequest$AddFriendNetworkResponse() {
    super((byte) 0);
  }

  public static ClientRequest$AddFriendNetworkResponse getDefaultInstance() {
    return defaultInstance;
  }

  public static ClientRequest$AddFriendNetworkResponse$Builder newBuilder() {
    return new ClientRequest$AddFriendNetworkResponse$Builder();
  }

  public static ClientRequest$AddFriendNetworkResponse$Builder newBuilder(ClientRequest$AddFriendNetworkResponse prototype) {
    return newBuilder().mergeRequest(prototype);
  }

  @Override
  public final int I() {
    return 0;
  }

  /**
   * Writes no bytes, in step with the size of 0 from I, so the encoding is empty.
   */
  @Override
  public final void a(f output) {
  }

  @Override
  public final r K() {
    return newBuilder(this);
  }

  @Override
  public final r L() {
    return newBuilder();
  }
}
