/*
 * Represents one stored wallpaper entry made of an id, a nested ClientRequest$WallpaperData, a
 * name, the lastModified and addedTime longs, a list of tag strings, a favorite flag and a
 * comment. bitField0 has a presence bit for every field except tags. The builder's buildPartial
 * fills the package-private fields of an instance made with the char constructor. The shared
 * default instance has zeros, empty strings, o.a for tags and the default wallpaper. The write
 * method calls I() to compute and cache the size, then emits the set fields and every tag in order
 * 1 to 8.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.i;
import com.google.a.l;
import com.google.a.o;
import com.google.a.p;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$WallpaperDbItem extends i {
    /**
     * Exists before the static block below fills it. That block's call to
     * ClientRequest$WallpaperData.getDefaultInstance() also initializes that class.
     */
    private static final ClientRequest$WallpaperDbItem defaultInstance = new ClientRequest$WallpaperDbItem((byte) 0);
    /**
     * Item masks: 0x1 wallpaperId, 0x2 wallpaper, 0x4 name, 0x8 lastModified, 0x10 favorite, 0x20
     * addedTime, 0x40 comment. These differ from the builder's masks from 0x10 on, and tags has no
     * bit.
     */
    public final boolean hasLastModified() {
        return (bitField0 & 0x00000008) == 0x00000008;
    }
    long wallpaperId;
    java.lang.Object comment;
    /**
     * Converts a c_2 with c() and stores the String back only when l.a(bs) returns true. A String
     * is returned directly.
     */
    public final java.lang.String getComment() {
        java.lang.Object ref = comment;
        if (!(ref instanceof java.lang.String)) {
          com.google.a.c_2 bs = (com.google.a.c_2) ref;
          java.lang.String s = bs.c();
          if (l.a(bs)) {
            comment = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
    /**
     * buildPartial sets this to the builder's list reference, and no method here changes it.
     */
    p tags;
    long lastModified;
    static {
      defaultInstance.wallpaperId = 0L;
      defaultInstance.wallpaper = ClientRequest$WallpaperData.getDefaultInstance();
      defaultInstance.name = "";
      defaultInstance.lastModified = 0L;
      defaultInstance.tags = 
          o.a;
      defaultInstance.favorite = false;
      defaultInstance.addedTime = 0L;
      defaultInstance.comment = "";
    }
    public final java.lang.String getName() {
        java.lang.Object ref = name;
        if (!(ref instanceof java.lang.String)) {
          com.google.a.c_2 bs = (com.google.a.c_2) ref;
          java.lang.String s = bs.c();
          if (l.a(bs)) {
            name = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
    /**
     * No field is checked, so after the first call stores 1, every call returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    java.lang.Object name;
    int bitField0;
    public static ClientRequest$WallpaperDbItem$Builder newBuilder() {
        return ClientRequest$WallpaperDbItem$Builder.access$000();
      }
    private int memoizedSerializedSize = -1;
    private byte memoizedIsInitialized = -1;
public final boolean hasComment() {
        return (bitField0 & 0x00000040) == 0x00000040;
      }
    private ClientRequest$WallpaperDbItem() {
        super((byte) 0);
    }

    // Used only for the default instance.
    private ClientRequest$WallpaperDbItem(byte noInit) {}

    /**
     * The char argument only selects this package-visible overload for buildPartial.
     */
    ClientRequest$WallpaperDbItem(char fromBuilder) {
        this();
    }
    public final boolean hasFavorite() {
        return (bitField0 & 0x00000010) == 0x00000010;
      }
    public final boolean hasName() {
        return (bitField0 & 0x00000004) == 0x00000004;
      }
    long addedTime;
    public final long getLastModified() {
        return lastModified;
      }
    public final long getAddedTime() {
        return addedTime;
      }
    public final boolean hasWallpaperId() {
        return (bitField0 & 0x00000001) == 0x00000001;
      }
    public final boolean hasAddedTime() {
        return (bitField0 & 0x00000020) == 0x00000020;
      }
    public final long getWallpaperId() {
        return wallpaperId;
      }
    @Override
    public final void a(com.google.a.f output)
                        throws IOException {
      I();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.a(1, wallpaperId);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.a(2, wallpaper);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.a(3, getNameBytes());
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        output.a(4, lastModified);
      }
      // Writes each tag under 5, one call per element in list order, with no presence check; an
      // empty list writes nothing.
      for (int i = 0; i < tags.size(); i++) {
        output.a(5, tags.a(i));
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        output.a(6, favorite);
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        output.a(7, addedTime);
      }
      if (((bitField0 & 0x00000040) == 0x00000040)) {
        output.a(8, getCommentBytes());
      }
    }
    private com.google.a.c_2 getCommentBytes() {
        java.lang.Object ref = comment;
        if (ref instanceof java.lang.String) {
          com.google.a.c_2 b =
            com.google.a.c_2.a((java.lang.String) ref);
          comment = b;
          return b;
        } else {
          return (com.google.a.c_2) ref;
        }
      }
    private com.google.a.c_2 getNameBytes() {
        java.lang.Object ref = name;
        if (ref instanceof java.lang.String) {
          com.google.a.c_2 b =
            com.google.a.c_2.a((java.lang.String) ref);
          name = b;
          return b;
        } else {
          return (com.google.a.c_2) ref;
        }
      }
    @Override
    public final r K() {
      return newBuilder().mergeFrom(this);
    }

    public final boolean hasWallpaper() {
        return (bitField0 & 0x00000002) == 0x00000002;
      }
    @Override
    protected final java.lang.Object writeReplace() {
        return super.writeReplace();
      }
    public static ClientRequest$WallpaperDbItem getDefaultInstance() {
        return defaultInstance;
      }
    @Override
public final int I() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.a.f.b(1, wallpaperId);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.a.f.b(2, wallpaper);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        size += com.google.a.f.b(3, getNameBytes());
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        size += com.google.a.f.b(4, lastModified);
      }
      {
        // Each tag adds f.a of its value plus 1. For example, three tags add their three f.a
        // results plus 3.
        int dataSize = 0;
        for (int i = 0; i < tags.size(); i++) {
          dataSize += com.google.a.f
            .a(tags.a(i));
        }
        size += dataSize;
        size += 1 * tags.size();
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        // Adds f.c(6) plus a fixed 1 whatever favorite holds.
        size += com.google.a.f.c(6)
          + 1;
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        size += com.google.a.f.b(7, addedTime);
      }
      if (((bitField0 & 0x00000040) == 0x00000040)) {
        size += com.google.a.f.b(8, getCommentBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }
    /**
     * Written and sized only when bit 0x2 is set.
     */
    ClientRequest$WallpaperData wallpaper;
    public static ClientRequest$WallpaperDbItem$Builder newBuilderFrom(ClientRequest$WallpaperDbItem prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    boolean favorite;
    @Override
    public final r L() { return newBuilder(); }
    public final boolean getFavorite() {
        return favorite;
      }
    public final ClientRequest$WallpaperData getWallpaper() {
        return wallpaper;
      }
  }
