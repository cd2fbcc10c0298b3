/*
 * Represents an empty response: it has no fields, its encoded size is always 0, and writing it
 * emits nothing. Builders come from the companion builder class, and the static block creates the
 * one shared default instance.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.i;
import com.google.a.r;

public  final class ClientRequest$SaveWallpaperResponse extends i {

  private static final ClientRequest$SaveWallpaperResponse defaultInstance;
  public static ClientRequest$SaveWallpaperResponse getDefaultInstance() { return defaultInstance; }

  private byte memoizedIsInitialized = -1;
  /**
   * Always true, cached after the first call.
   */
  public final boolean isInitialized() {
    final byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }
  
  private int memoizedSize = -1;
  @Override
  public final int I() {
    final int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    
    memoizedSize = 0;
    return 0;
  }
  
  public static ClientRequest$SaveWallpaperResponse$Builder newBuilder() {
    return ClientRequest$SaveWallpaperResponse$Builder.createBuilder();
  }
  @Override
  public final r L() {
    return newBuilder();
  }
  /**
   * Returns a new empty builder, since the prototype has no fields to copy.
   */
  public static ClientRequest$SaveWallpaperResponse$Builder toBuilder(final ClientRequest$SaveWallpaperResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public final com.google.a.r K() {
    return toBuilder(this);
  }

  @Override
  public final void a(final com.google.a.f output) {
    I();
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  private ClientRequest$SaveWallpaperResponse() {
    super((byte) 0);
  }

  // Used only for the default instance.
  private ClientRequest$SaveWallpaperResponse(byte marker) { }

  // Used by the builder.
  ClientRequest$SaveWallpaperResponse(char marker) {
    this();
  }

  static {
    // Shared default instance, which the builder's mergeFrom checks for by identity.
    defaultInstance = new ClientRequest$SaveWallpaperResponse((byte) 0);
  }

}
