/*
 * Builds a response message that has no fields. Parsing consumes tags without storing anything,
 * and every build returns a new empty ClientRequest$SaveWallpaperResponse.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$SaveWallpaperResponse$Builder extends j {
  ClientRequest$SaveWallpaperResponse$Builder() {}

  /**
   * No tag has its own case, so every nonzero tag goes to input.b, and the loop ends at tag 0 or
   * when input.b returns false.
   */
  private ClientRequest$SaveWallpaperResponse$Builder mergeFromStream(final com.google.a.e input) {
    while (true) {
      final int tag = input.a();
      switch (tag) {
        case 0: {
          return this;
        }
        default: {
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  /**
   * Static and stateless: each call makes a fresh instance rather than the shared default, so two
   * builds are always distinct objects.
   */
  public static ClientRequest$SaveWallpaperResponse build() {
    return new ClientRequest$SaveWallpaperResponse('\0');
  }
  
  static ClientRequest$SaveWallpaperResponse$Builder createBuilder() {
    ClientRequest$SaveWallpaperResponse$Builder builder = new ClientRequest$SaveWallpaperResponse$Builder();
    return builder;
  }

  /**
   * There are no fields to copy, so both branches simply return this builder.
   */
  public final ClientRequest$SaveWallpaperResponse$Builder mergeFrom(final ClientRequest$SaveWallpaperResponse other) {
    if (other == ClientRequest$SaveWallpaperResponse.getDefaultInstance()) return this;

    return this;
  }

  @Override public final r a(final com.google.a.e input,
      final h extensionRegistry) {
    return mergeFromStream(input);
  }

  @Override public final com.google.a.b_2 b(final com.google.a.e input,
      final h extensionRegistry) {
    return mergeFromStream(input);
  }

  @Override public final q e() {
    return build();
  }

  @Override public final q f() {
    final ClientRequest$SaveWallpaperResponse result = build();
    // isInitialized always returns true, so this never throws.
    if (!result.isInitialized()) {
      throw new s();
    }
    return result;
  }

  @Override public final j g() {
    // build() never returns the default instance, but mergeFrom copies nothing either way, so the
    // clone is just a new empty builder.
    return new ClientRequest$SaveWallpaperResponse$Builder().mergeFrom(build());
  } 
}
