/*
 * Collects the fields of a ClientRequest$WallpaperDbItem, namely an id, a nested wallpaper record,
 * a name, the lastModified and addedTime longs, a tag list, a favorite flag and a comment. Fields
 * arrive through setters, clear methods, mergeFrom or parsing, and buildPartial or build then
 * produces the item. The builder keeps its own bitField0, in which bit 0x10 records that tags was
 * replaced by ensureTagsIsMutable after it was last shared. For that reason buildPartial moves the
 * later bits down one place when it fills the item's bitField0. The tag list is shared by
 * reference with merged and built items until ensureTagsIsMutable replaces it before the next
 * addition.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.h;
import com.google.a.j;
import com.google.a.o;
import com.google.a.p;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;
import com.google.a.t;

public final class ClientRequest$WallpaperDbItem$Builder extends
      j {
    /**
     * Builder masks: 0x1 wallpaperId, 0x2 wallpaper, 0x4 name, 0x8 lastModified, 0x10 tags
     * replaced since last shared, 0x20 favorite, 0x40 addedTime, 0x80 comment.
     */
    private int bitField0;
    ClientRequest$WallpaperDbItem$Builder() {}

    /**
     * Static factory that the item's newBuilder calls.
     */
    static ClientRequest$WallpaperDbItem$Builder access$000() {
      return new ClientRequest$WallpaperDbItem$Builder();
    }
public final boolean hasLastModified() {
        return ((bitField0 & 0x00000008) == 0x00000008);
      }
    /**
     * Throws s when the partial result reports that it is not initialized. The item's
     * isInitialized always returns true, so the check passes for any combination of fields.
     */
    public final ClientRequest$WallpaperDbItem build() {
      ClientRequest$WallpaperDbItem result = buildPartial();
      if (!result.isInitialized()) {
        throw new s();
      }
      return result;
    }
/**
 * Clears bit 0x80 and restores the default item's comment, which its static block sets to the
 * empty string.
 */
public final ClientRequest$WallpaperDbItem$Builder clearComment() {
        bitField0 = (bitField0 & ~0x00000080);
        comment = ClientRequest$WallpaperDbItem.getDefaultInstance().getComment();
        return this;
      }
    /**
     * Rejects null before touching bit 0x4 or the field, so a failed call leaves the builder
     * unchanged.
     */
    public final ClientRequest$WallpaperDbItem$Builder setName(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000004;
        name = value;

        return this;
      }
    // The builder keeps a bit for the tags list, so the later message bits are shifted down by one.
    private ClientRequest$WallpaperDbItem buildPartial() {
      // Each field is copied whether or not its bit is set. Only the bits set in the snapshot are
      // carried over into to_bitField0.
      ClientRequest$WallpaperDbItem result = new ClientRequest$WallpaperDbItem('\0');
      int from_bitField0 = bitField0;
      int to_bitField0 = 0;
      if (((from_bitField0 & 0x00000001) == 0x00000001)) {
        to_bitField0 |= 0x00000001;
      }
      result.wallpaperId = wallpaperId;
      if (((from_bitField0 & 0x00000002) == 0x00000002)) {
        to_bitField0 |= 0x00000002;
      }
      result.wallpaper = wallpaper;
      if (((from_bitField0 & 0x00000004) == 0x00000004)) {
        to_bitField0 |= 0x00000004;
      }
      result.name = name;
      if (((from_bitField0 & 0x00000008) == 0x00000008)) {
        to_bitField0 |= 0x00000008;
      }
      result.lastModified = lastModified;
      // This reads the live bitField0, not the snapshot, because it clears the bit. After the wrap
      // in t, the result and the builder hold the same reference, and the cleared bit makes the
      // next addition replace the builder's list first.
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        tags = new t(
            tags);
            bitField0 = (bitField0 & ~0x00000010);
          }
          result.tags = tags;
      // Builder bits 0x20, 0x40 and 0x80 become item bits 0x10, 0x20 and 0x40. For example, a
      // builder with only favorite and comment set (0xA0) produces item bits 0x50.
      if (((from_bitField0 & 0x00000020) == 0x00000020)) {
        to_bitField0 |= 0x00000010;
      }
      result.favorite = favorite;
      if (((from_bitField0 & 0x00000040) == 0x00000040)) {
        to_bitField0 |= 0x00000020;
      }
      result.addedTime = addedTime;
      if (((from_bitField0 & 0x00000080) == 0x00000080)) {
        to_bitField0 |= 0x00000040;
      }
      result.comment = comment;
      result.bitField0 = to_bitField0;
      return result;
    }
    @Override
    public final j g() {
      // Copies this builder by merging its partial result into a new one. As a side effect,
      // buildPartial clears this builder's bit 0x10, so the two builders then share tags until one
      // of them adds a tag.
      return new ClientRequest$WallpaperDbItem$Builder()
              .mergeFrom(buildPartial());
    }
    public final ClientRequest$WallpaperDbItem$Builder setComment(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000080;
        comment = value;

        return this;
      }
    /**
     * Holds a String from setName or whatever input.e() returns during parsing; it starts empty.
     */
    private java.lang.Object name = "";
      public final ClientRequest$WallpaperDbItem$Builder clearName() {
          bitField0 = (bitField0 & ~0x00000004);
          name = ClientRequest$WallpaperDbItem.getDefaultInstance().getName();
          return this;
        }
      /**
       * Starts as the shared o.a and is replaced by ensureTagsIsMutable before the first addition.
       */
      private p tags =
          o.a;
      public final ClientRequest$WallpaperDbItem$Builder setLastModified(long value) {
        bitField0 |= 0x00000008;
        lastModified = value;

        return this;
      }
      @Override
      public final r a(com.google.a.e input,
                                                       h extensionRegistry) {
                // Merges parsed input into this builder through parsePartialFrom.
                return parsePartialFrom(input, extensionRegistry);
              }
    private long wallpaperId;
    /**
     * Wraps the current tags in a new o at most once while bit 0x10 stays set, so repeated
     * additions reuse the same replacement. buildPartial and mergeFrom clear the bit when they
     * hand out or adopt a shared reference.
     */
    private void ensureTagsIsMutable() {
        if (!((bitField0 & 0x00000010) == 0x00000010)) {
          tags = new o(tags);
          bitField0 |= 0x00000010;
         }
      }
    private long addedTime;
    private long lastModified;
      /**
       * Loops until input.a() returns 0, or until input.b(tag) returns false for a value with no
       * case. Each case value divided by 8, remainder dropped, equals the number the item's write
       * method uses for that field; for example, 18 gives 2, the wallpaper. Scalars and strings
       * overwrite earlier values, and tags append.
       */
      private ClientRequest$WallpaperDbItem$Builder parsePartialFrom(com.google.a.e input, h extensionRegistry) {
          while (true) {
            int tag = input.a();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!input.b(tag)) {
                  return this;
                }
                break;
              }
              case 8: {
                bitField0 |= 0x00000001;
                wallpaperId = input.b();
                break;
              }
              case 18: {
                // The sub-builder starts from the current wallpaper only when bit 0x2 is set, so a
                // second wallpaper entry merges into the first rather than replacing it.
                ClientRequest$WallpaperData$Builder subBuilder = ClientRequest$WallpaperData.newBuilder();
                if ((bitField0 & 0x00000002) == 0x00000002) {
                  subBuilder.mergeFrom(wallpaper);
                }
                input.a(subBuilder, extensionRegistry);
                setWallpaper(subBuilder.buildPartial());
                break;
              }
              case 26: {
                bitField0 |= 0x00000004;
                name = input.e();
                break;
              }
              case 32: {
                bitField0 |= 0x00000008;
                lastModified = input.b();
                break;
              }
              case 42: {
                // Each entry appends one tag, and repeated entries build up the list in the order
                // they are read.
                ensureTagsIsMutable();
                tags.a(input.e());
                break;
              }
              case 48: {
                bitField0 |= 0x00000020;
                favorite = input.d();
                break;
              }
              case 56: {
                bitField0 |= 0x00000040;
                addedTime = input.b();
                break;
              }
              case 66: {
                bitField0 |= 0x00000080;
                comment = input.e();
                break;
              }
}
          }
        }
      public final ClientRequest$WallpaperDbItem$Builder setAddedTime(long value) {
        bitField0 |= 0x00000040;
        addedTime = value;

        return this;
      }
    public final ClientRequest$WallpaperDbItem$Builder clearAddedTime() {
        bitField0 = (bitField0 & ~0x00000040);
        addedTime = 0L;
        return this;
      }
    /**
     * Returns at once only when other is the identical default instance. Set scalar and string
     * fields in other overwrite this builder's values, the wallpaper merges field by field when
     * possible, and tags are appended.
     */
    public final ClientRequest$WallpaperDbItem$Builder mergeFrom(ClientRequest$WallpaperDbItem other) {
        if (other == ClientRequest$WallpaperDbItem.getDefaultInstance()) return this;
        if (other.hasWallpaperId()) {
          setWallpaperId(other.getWallpaperId());
        }
        if (other.hasWallpaper()) {
          ClientRequest$WallpaperData value = other.getWallpaper();
          // Merges the nested fields only when this builder already holds a set wallpaper that is
          // not the default one. Otherwise it takes other's reference as it is.
          if (((bitField0 & 0x00000002) == 0x00000002) &&
              wallpaper != ClientRequest$WallpaperData.getDefaultInstance()) {
            wallpaper =
              ClientRequest$WallpaperData.newBuilderFrom(wallpaper).mergeFrom(value).buildPartial();
          } else {
            wallpaper = value;
          }
          bitField0 |= 0x00000002;
        }
        if (other.hasName()) {
          setName(other.getName());
        }
        if (other.hasLastModified()) {
          setLastModified(other.getLastModified());
        }
        // With no tags of its own, the builder takes other's list by reference and clears bit
        // 0x10, so the next addition replaces the list instead of adding to other's. Otherwise it
        // replaces its list if needed and appends.
        if (!other.tags.isEmpty()) {
            if (tags.isEmpty()) {
              tags = other.tags;
              bitField0 = (bitField0 & ~0x00000010);
            } else {
              ensureTagsIsMutable();
              tags.addAll(other.tags);
            }

          }
        if (other.hasFavorite()) {
          setFavorite(other.getFavorite());
        }
        if (other.hasAddedTime()) {
          setAddedTime(other.getAddedTime());
        }
        if (other.hasComment()) {
          setComment(other.getComment());
        }
        return this;
      }
    public final ClientRequest$WallpaperDbItem$Builder setWallpaperId(long value) {
        bitField0 |= 0x00000001;
        wallpaperId = value;

        return this;
      }
    @Override
    public final com.google.a.b_2 b(
          com.google.a.e input,
          h extensionRegistry) {
        return parsePartialFrom(input, extensionRegistry);
      }
    private java.lang.Object comment = "";
    /**
     * Replaces the wallpaper rather than merging, and rejects null before making any change.
     */
    public final ClientRequest$WallpaperDbItem$Builder setWallpaper(ClientRequest$WallpaperData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        wallpaper = value;
        bitField0 |= 0x00000002;

        return this;
      }
    @Override
    public final q e() {
      // Returns buildPartial, which skips the initialization check that f performs through build.
      return buildPartial();
    }
    @Override
    public final q f() {
      return build();
    }
    /**
     * Starts as the shared default wallpaper, which mergeFrom compares by identity when deciding
     * whether to merge.
     */
    private ClientRequest$WallpaperData wallpaper = ClientRequest$WallpaperData.getDefaultInstance();
    public final ClientRequest$WallpaperDbItem$Builder setFavorite(boolean value) {
        bitField0 |= 0x00000020;
        favorite = value;

        return this;
      }
    private boolean favorite ;
  }
