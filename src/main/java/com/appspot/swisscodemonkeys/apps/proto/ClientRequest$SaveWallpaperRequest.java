/*
 * Holds a save-wallpaper request with optional name and tag strings and an enabled flag, and
 * bitField records which of the three were supplied. The string fields switch lazily between
 * String and c_2: getName and getTag move them to String, and the private *Bytes methods move them
 * to c_2 for sizing and writing. I() caches the encoded size, a(output) writes fields 1 to 3 in
 * order, and the static default instance has no bits set.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.i;
import com.google.a.l;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$SaveWallpaperRequest extends i {

  private static final ClientRequest$SaveWallpaperRequest defaultInstance;
  public static ClientRequest$SaveWallpaperRequest getDefaultInstance() { return defaultInstance; }

  private byte memoizedIsInitialized = -1;
  /**
   * Always true; the byte caches the result, with -1 meaning not yet computed.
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
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (hasName()) {
      size += com.google.a.f.b(1, getNameBytes());
    }
    if (hasEnabled()) {
      // Tag plus one byte for the bool value.
      size += com.google.a.f.c(2) + 1;
    }
    if (hasTag()) {
      size += com.google.a.f.b(3, getTagBytes());
    }
    memoizedSize = size;
    return size;
  }
  
  public static ClientRequest$SaveWallpaperRequest$Builder newBuilder() {
    return ClientRequest$SaveWallpaperRequest$Builder.createBuilder();
  }
  @Override
  public final r L() {
    return newBuilder();
  }
  /**
   * Returns a builder preloaded with prototype's set fields; K() uses it to turn this message back
   * into a builder.
   */
  public static ClientRequest$SaveWallpaperRequest$Builder toBuilder(final ClientRequest$SaveWallpaperRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public final com.google.a.r K() {
    return toBuilder(this);
  }

  /**
   * Package-private so the builder can set it, with 0x01 for name, 0x02 for enabled and 0x04 for
   * tag.
   */
  int bitField;
  Object name;
  public final boolean hasName() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  /**
   * Takes the string from bs.c() for a c_2 name and caches it only when l.a(bs) holds; otherwise
   * the conversion repeats on every call.
   */
  public final String getName() {
    final Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.a.c_2 bs = 
          (com.google.a.c_2) ref;
      final String s = bs.c();
      if (l.a(bs)) {
        name = s;
      }
      return s;
    }
  }
  /**
   * Turns a String name into c_2 with c_2.a and stores it, so sizing and writing use one converted
   * value.
   */
  private com.google.a.c_2 getNameBytes() {
    final Object ref = name;
    if (ref instanceof String) {
      final com.google.a.c_2 b = 
          com.google.a.c_2.a((String) ref);
      name = b;
      return b;
    } else {
      return (com.google.a.c_2) ref;
    }
  }

  boolean enabled;
  public final boolean hasEnabled() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public final boolean getEnabled() {
    return enabled;
  }

  Object tag;
  public final boolean hasTag() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  /**
   * Same lazy String and c_2 handling as getName, applied to field 3.
   */
  public final String getTag() {
    final Object ref = tag;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.a.c_2 bs = 
          (com.google.a.c_2) ref;
      final String s = bs.c();
      if (l.a(bs)) {
        tag = s;
      }
      return s;
    }
  }
  private com.google.a.c_2 getTagBytes() {
    final Object ref = tag;
    if (ref instanceof String) {
      final com.google.a.c_2 b = 
          com.google.a.c_2.a((String) ref);
      tag = b;
      return b;
    } else {
      return (com.google.a.c_2) ref;
    }
  }

  @Override
  public final void a(final com.google.a.f output)
                      throws IOException {
    // Called first so the size is cached and name and tag are already in c_2 form for the writes
    // below.
    I();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.a(1, getNameBytes());
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.a(2, enabled);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.a(3, getTagBytes());
    }
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  /**
   * The only constructor that passes (byte) 0 to the superclass; the builder reaches it through
   * the char constructor.
   */
  private ClientRequest$SaveWallpaperRequest() {
    super((byte) 0);
  }

  // Used only for the default instance.
  private ClientRequest$SaveWallpaperRequest(byte marker) { }

  // Used by the builder.
  ClientRequest$SaveWallpaperRequest(char marker) {
    this();
  }

  
  static {
    // Default instance with empty name and tag, enabled false and bitField 0; builders test for it
    // by identity.
    defaultInstance = new ClientRequest$SaveWallpaperRequest((byte) 0);
    defaultInstance.name = "";
    defaultInstance.enabled = false;
    defaultInstance.tag = "";
  }
}
