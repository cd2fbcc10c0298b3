/*
 * Builder for ClientRequest$AddFriendNetworkRequest. The message has no fields, so every build
 * path returns a new empty message. Both read paths only walk the input through mergeFromStream
 * and ignore the extension registry.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;

/**
 * Builder for a message with no known fields, so it keeps no state of its own.
 */
public final class ClientRequest$AddFriendNetworkRequest$Builder extends j {
  ClientRequest$AddFriendNetworkRequest$Builder() {}

  /**
   * Every nonzero tag goes to input.b, and nothing is stored. Reading stops at tag 0 or when
   * input.b returns false.
   */
  private ClientRequest$AddFriendNetworkRequest$Builder mergeFromStream(com.google.a.e input) {
    int tag = input.a();
    // Tags 8, 18 and then 0 mean both nonzero tags go to input.b and the loop ends on 0. Nothing
    // read changes what build returns.
    while (tag != 0 && input.b(tag)) {
      tag = input.a();
    }
    return this;
  }

  /**
   * There is nothing to copy.
   */
  public final ClientRequest$AddFriendNetworkRequest$Builder mergeFromRequest(ClientRequest$AddFriendNetworkRequest other) {
    return this;
  }

  public final ClientRequest$AddFriendNetworkRequest build() {
    return new ClientRequest$AddFriendNetworkRequest();
  }

  @Override
  public final q e() {
    return build();
  }

  @Override
  public final q f() {
    return build();
  }

  @Override
  public final j g() {
    // g yields a fresh builder rather than this one, which makes no difference since a builder
    // holds nothing.
    return new ClientRequest$AddFriendNetworkRequest$Builder();
  }

  @Override
  public final r a(com.google.a.e input, h extensionRegistry) {
    return mergeFromStream(input);
  }

  @Override
  public final com.google.a.b_2 b(com.google.a.e input, h extensionRegistry) {
    return mergeFromStream(input);
  }
}
