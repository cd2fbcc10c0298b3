/*
 * Represents a wallpaper record of eight text fields and two boolean flags, with one bit of
 * bitField0 per field recording whether it was set, and writes the set fields to an output. Each
 * text field is held as an Object that the code switches between String form, for the public
 * getters, and c_2 form, for sizing and writing; either getter may store its converted value back
 * into the field. The write method first calls I(), which sums the sizes of the set fields and
 * caches the total, then emits the fields in order 1 to 10. The fields are package-private with no
 * setters here, the char constructor is the non-private way to create an instance, and a shared
 * default instance holds empty values with no bits set.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.i;
import com.google.a.l;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$WallpaperData extends i {
    /**
     * Built with the byte constructor, which does not call super((byte) 0). Because this
     * initializer comes before the static block, the instance already exists when that block
     * assigns its defaults. Its bitField0 stays 0, so every has method on it returns false.
     */
    private static final ClientRequest$WallpaperData defaultInstance = new ClientRequest$WallpaperData((byte) 0);
    /**
     * Masks shared by the has methods, I() and the write method: 0x1 title, 0x2 author, 0x4
     * source, 0x8 summary, 0x10 featured, 0x20 nsfw, 0x40 thumbnailUrl, 0x80 fullUrl, 0x100
     * credit, 0x200 license.
     */
    public final boolean hasAuthor() {
        return (bitField0 & 0x00000002) == 0x00000002;
    }
    static {
      // Defaults are plain Strings, so a getter called on the default instance returns them
      // directly without any conversion.
      defaultInstance.title = "";
      defaultInstance.author = "";
      defaultInstance.source = "";
      defaultInstance.summary = "";
      defaultInstance.featured = false;
      defaultInstance.nsfw = false;
      defaultInstance.thumbnailUrl = "";
      defaultInstance.fullUrl = "";
      defaultInstance.credit = "";
      defaultInstance.license = "";
    }
    public final boolean hasThumbnailUrl() {
        return (bitField0 & 0x00000040) == 0x00000040;
    }
    public final boolean hasSummary() {
        return (bitField0 & 0x00000008) == 0x00000008;
    }
    public final boolean hasLicense() {
        return (bitField0 & 0x00000200) == 0x00000200;
    }
    public final boolean hasNsfw() {
        return (bitField0 & 0x00000020) == 0x00000020;
    }
    public static ClientRequest$WallpaperData getDefaultInstance() {
        return defaultInstance;
    }
    /**
     * No field is checked. The first call stores 1 and every call returns true; -1 in
     * memoizedIsInitialized means not yet computed.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    public static ClientRequest$WallpaperData$Builder newBuilder() {
      return new ClientRequest$WallpaperData$Builder();
    }
    /**
     * Runs the superclass constructor with its byte argument. The char constructor below delegates
     * here, while the default instance's byte constructor skips it.
     */
    private ClientRequest$WallpaperData() {
        super((byte) 0);
    }

    // Used only for the default instance.
    private ClientRequest$WallpaperData(byte noInit) {}

    /**
     * Package-visible way to create a normal instance; the char argument only selects this
     * overload and is otherwise ignored.
     */
    ClientRequest$WallpaperData(char fromBuilder) {
        this();
    }
    public final boolean hasCredit() {
        return (bitField0 & 0x00000100) == 0x00000100;
    }
    public final boolean hasTitle() {
        return (bitField0 & 0x00000001) == 0x00000001;
    }
    public final boolean hasSource() {
        return (bitField0 & 0x00000004) == 0x00000004;
    }
    public final boolean hasFullUrl() {
        return (bitField0 & 0x00000080) == 0x00000080;
    }
    public final boolean hasFeatured() {
        return (bitField0 & 0x00000010) == 0x00000010;
    }
    @Override
    public final void a(com.google.a.f output)
                        throws IOException {
      // Calling I() first caches the total size before anything is written. Its getXBytes calls
      // also leave every set text field in c_2 form, so the writes below reuse those converted
      // values.
      I();
      // A field is written only when its bit is set. An unset field produces no output even if it
      // holds a value.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.a(1, getTitleBytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.a(2, getAuthorBytes());
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.a(3, getSourceBytes());
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        output.a(4, getSummaryBytes());
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        output.a(5, featured);
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        output.a(6, nsfw);
      }
      if (((bitField0 & 0x00000040) == 0x00000040)) {
        output.a(7, getThumbnailUrlBytes());
      }
      if (((bitField0 & 0x00000080) == 0x00000080)) {
        output.a(8, getFullUrlBytes());
      }
      if (((bitField0 & 0x00000100) == 0x00000100)) {
        output.a(9, getCreditBytes());
      }
      if (((bitField0 & 0x00000200) == 0x00000200)) {
        output.a(10, getLicenseBytes());
      }
    }
    /**
     * Each Object-typed text field holds either a String or a c_2, and the getters and getXBytes
     * helpers switch it between the two.
     */
    java.lang.Object summary;
    int bitField0;
    java.lang.Object title;
    boolean featured;
    java.lang.Object license;
    java.lang.Object fullUrl;
    java.lang.Object author;
    java.lang.Object thumbnailUrl;
    java.lang.Object credit;
    boolean nsfw;
    /**
     * -1 marks the size as not yet computed; I() overwrites it on its first call.
     */
    private int memoizedSerializedSize = -1;
    private byte memoizedIsInitialized = -1;
    java.lang.Object source;
    /**
     * When the field holds a c_2, this converts it with c() and returns the result. The String is
     * stored back only when l.a(bs) returns true, so otherwise every call converts again. A String
     * field is returned as it is.
     */
    public final java.lang.String getSummary() {
        java.lang.Object ref = summary;
        if (!(ref instanceof java.lang.String)) {
          com.google.a.c_2 bs = (com.google.a.c_2) ref;
          java.lang.String s = bs.c();
          if (l.a(bs)) {
            summary = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
    /**
     * Same String conversion and conditional caching as getSummary, applied to title.
     */
    public final java.lang.String getTitle() {
        java.lang.Object ref = title;
        if (!(ref instanceof java.lang.String)) {
          com.google.a.c_2 bs = (com.google.a.c_2) ref;
          java.lang.String s = bs.c();
          if (l.a(bs)) {
            title = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
    public final java.lang.String getLicense() {
        java.lang.Object ref = license;
        if (!(ref instanceof java.lang.String)) {
          com.google.a.c_2 bs = (com.google.a.c_2) ref;
          java.lang.String s = bs.c();
          if (l.a(bs)) {
            license = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
    public final java.lang.String getCredit() {
        java.lang.Object ref = credit;
        if (!(ref instanceof java.lang.String)) {
          com.google.a.c_2 bs = (com.google.a.c_2) ref;
          java.lang.String s = bs.c();
          if (l.a(bs)) {
            credit = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
    public final java.lang.String getFullUrl() {
        java.lang.Object ref = fullUrl;
        if (!(ref instanceof java.lang.String)) {
          com.google.a.c_2 bs = (com.google.a.c_2) ref;
          java.lang.String s = bs.c();
          if (l.a(bs)) {
            fullUrl = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
    public final java.lang.String getAuthor() {
        java.lang.Object ref = author;
        if (!(ref instanceof java.lang.String)) {
          com.google.a.c_2 bs = (com.google.a.c_2) ref;
          java.lang.String s = bs.c();
          if (l.a(bs)) {
            author = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
    /**
     * Returns the stored value without checking hasFeatured.
     */
    public final boolean getFeatured() {
        return featured;
      }
    /**
     * Returns a new builder filled from prototype through that builder's mergeFrom.
     */
    public static ClientRequest$WallpaperData$Builder newBuilderFrom(ClientRequest$WallpaperData prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public final boolean getNsfw() {
        return nsfw;
      }
    /**
     * Java serialization calls writeReplace; this one returns whatever the superclass version
     * gives.
     */
    @Override
    protected final java.lang.Object writeReplace() {
        return super.writeReplace();
      }
    @Override
    public final int I() {
      // Returns the cached total when there is one. Otherwise it adds up the contribution of each
      // set field and stores the sum, so the work runs once per instance.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.a.f.b(1, getTitleBytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.a.f.b(2, getAuthorBytes());
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        size += com.google.a.f.b(3, getSourceBytes());
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        size += com.google.a.f.b(4, getSummaryBytes());
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        // A boolean adds f.c(5) plus a fixed 1 without reading its value, so true and false
        // contribute the same size.
        size += com.google.a.f.c(5)
          + 1;
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        size += com.google.a.f.c(6)
          + 1;
      }
      if (((bitField0 & 0x00000040) == 0x00000040)) {
        size += com.google.a.f.b(7, getThumbnailUrlBytes());
      }
      if (((bitField0 & 0x00000080) == 0x00000080)) {
        size += com.google.a.f.b(8, getFullUrlBytes());
      }
      if (((bitField0 & 0x00000100) == 0x00000100)) {
        size += com.google.a.f.b(9, getCreditBytes());
      }
      if (((bitField0 & 0x00000200) == 0x00000200)) {
        size += com.google.a.f.b(10, getLicenseBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }
    /**
     * Reverse of getSource. A String field is converted with c_2.a and always stored back, so
     * later sizing and writing reuse the c_2 form.
     */
    private com.google.a.c_2 getSourceBytes() {
        java.lang.Object ref = source;
        if (ref instanceof java.lang.String) {
          com.google.a.c_2 b =
            com.google.a.c_2.a((java.lang.String) ref);
          source = b;
          return b;
        } else {
          return (com.google.a.c_2) ref;
        }
      }
    /**
     * Same String-to-c_2 conversion and unconditional caching as getSourceBytes, applied to title.
     */
    private com.google.a.c_2 getTitleBytes() {
        java.lang.Object ref = title;
        if (ref instanceof java.lang.String) {
          com.google.a.c_2 b =
            com.google.a.c_2.a((java.lang.String) ref);
          title = b;
          return b;
        } else {
          return (com.google.a.c_2) ref;
        }
      }
    private com.google.a.c_2 getCreditBytes() {
        java.lang.Object ref = credit;
        if (ref instanceof java.lang.String) {
          com.google.a.c_2 b =
            com.google.a.c_2.a((java.lang.String) ref);
          credit = b;
          return b;
        } else {
          return (com.google.a.c_2) ref;
        }
      }
    private com.google.a.c_2 getLicenseBytes() {
        java.lang.Object ref = license;
        if (ref instanceof java.lang.String) {
          com.google.a.c_2 b =
            com.google.a.c_2.a((java.lang.String) ref);
          license = b;
          return b;
        } else {
          return (com.google.a.c_2) ref;
        }
      }
    private com.google.a.c_2 getFullUrlBytes() {
        java.lang.Object ref = fullUrl;
        if (ref instanceof java.lang.String) {
          com.google.a.c_2 b =
            com.google.a.c_2.a((java.lang.String) ref);
          fullUrl = b;
          return b;
        } else {
          return (com.google.a.c_2) ref;
        }
      }
    private com.google.a.c_2 getAuthorBytes() {
        java.lang.Object ref = author;
        if (ref instanceof java.lang.String) {
          com.google.a.c_2 b =
            com.google.a.c_2.a((java.lang.String) ref);
          author = b;
          return b;
        } else {
          return (com.google.a.c_2) ref;
        }
      }
    public final java.lang.String getSource() {
        java.lang.Object ref = source;
        if (!(ref instanceof java.lang.String)) {
          com.google.a.c_2 bs = (com.google.a.c_2) ref;
          java.lang.String s = bs.c();
          if (l.a(bs)) {
            source = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
    private com.google.a.c_2 getThumbnailUrlBytes() {
        java.lang.Object ref = thumbnailUrl;
        if (ref instanceof java.lang.String) {
          com.google.a.c_2 b =
            com.google.a.c_2.a((java.lang.String) ref);
          thumbnailUrl = b;
          return b;
        } else {
          return (com.google.a.c_2) ref;
        }
      }
    private com.google.a.c_2 getSummaryBytes() {
        java.lang.Object ref = summary;
        if (ref instanceof java.lang.String) {
          com.google.a.c_2 b =
            com.google.a.c_2.a((java.lang.String) ref);
          summary = b;
          return b;
        } else {
          return (com.google.a.c_2) ref;
        }
      }
    /**
     * Same conversion as getSummary, applied to thumbnailUrl.
     */
    public final java.lang.String getThumbnailUrl() {
        java.lang.Object ref = thumbnailUrl;
        if (!(ref instanceof java.lang.String)) {
          com.google.a.c_2 bs = (com.google.a.c_2) ref;
          java.lang.String s = bs.c();
          if (l.a(bs)) {
            thumbnailUrl = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
    @Override
    public final r K() {
      return newBuilder().mergeFrom(this);
    }

    @Override
    public final r L() { return newBuilder(); }
  }
