/*
 * Collects the name, enabled and tag fields of a save-wallpaper request, by tag from input or
 * copied from another request, and builds a ClientRequest$SaveWallpaperRequest. Each field has a
 * bit in bitField that is set on assignment and copied into the built message. The extension
 * registry passed to a and b is not used here.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$SaveWallpaperRequest$Builder extends j {
  /**
   * Bits are 0x01 name, 0x02 enabled and 0x04 tag; this class only sets them and never clears
   * them.
   */
  private int bitField;

  private Object name = "";

  private boolean enabled;

  private Object tag = "";

  ClientRequest$SaveWallpaperRequest$Builder() {}

  /**
   * Reads tags until one is 0 or until input.b returns false for a tag with no case. Key 10 is
   * field 1 (name), 16 is field 2 (enabled) and 26 is field 3 (tag), each field number times eight
   * plus wire type. A repeated field overwrites its earlier value.
   */
  private ClientRequest$SaveWallpaperRequest$Builder mergeFromStream(final com.google.a.e input) {
    while (true) {
      // This local is also named tag and hides the field, which is why case 26 must write
      // this.tag; a plain tag there would mean the final int local.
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
        case 10: {
          bitField |= 0x00000001;
          name = input.e();
          break;
        }
        case 16: {
          bitField |= 0x00000002;
          enabled = input.d();
          break;
        }
        case 26: {
          bitField |= 0x00000004;
          this.tag = input.e();
          break;
        }
      }
    }
  }
  
  static ClientRequest$SaveWallpaperRequest$Builder createBuilder() {
    ClientRequest$SaveWallpaperRequest$Builder builder = new ClientRequest$SaveWallpaperRequest$Builder();
    return builder;
  }

  /**
   * Copies only the fields set in other and sets the matching bits, so passing the default
   * instance changes nothing. A null name or tag throws NullPointerException before its bit is
   * set.
   */
  public final ClientRequest$SaveWallpaperRequest$Builder mergeFrom(final ClientRequest$SaveWallpaperRequest other) {
    if (other == ClientRequest$SaveWallpaperRequest.getDefaultInstance()) return this;
    if (other.hasName()) {
      final String value = other.getName();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000001;
      name = value;

    }
    if (other.hasEnabled()) {
      bitField |= 0x00000002;
      enabled = other.getEnabled();

    }
    if (other.hasTag()) {
      final String value = other.getTag();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000004;
      tag = value;

    }

    return this;
  }

  /**
   * Copies all three values but only the set bits, so an unsupplied name still reads "" while
   * hasName is false. For example, bitField 0x02 gives a request where only hasEnabled is true.
   */
  public final ClientRequest$SaveWallpaperRequest buildPartial() {
    final ClientRequest$SaveWallpaperRequest result = new ClientRequest$SaveWallpaperRequest('\0');
    int from_bitField = bitField;
    int to_bitField = 0;
    if ((from_bitField & 0x00000001) == 0x00000001) {
      to_bitField |= 0x00000001;
    }
    result.name = name;
    if ((from_bitField & 0x00000002) == 0x00000002) {
      to_bitField |= 0x00000002;
    }
    result.enabled = enabled;
    if ((from_bitField & 0x00000004) == 0x00000004) {
      to_bitField |= 0x00000004;
    }
    result.tag = tag;
    result.bitField = to_bitField;
    return result;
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
    return buildPartial();
  }

  /**
   * isInitialized always returns true for this message, so this never throws s.
   */
  @Override public final q f() {
    final ClientRequest$SaveWallpaperRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new s();
    }
    return result;
  }

  /**
   * Clones by merging a fresh build into a new builder, which keeps the same bits.
   */
  @Override public final j g() {
    return new ClientRequest$SaveWallpaperRequest$Builder().mergeFrom(buildPartial());
  } 
}
