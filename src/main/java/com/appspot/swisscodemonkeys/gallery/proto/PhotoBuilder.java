/*
 * Accumulates eleven photo fields and turns them into an ItemDetails, with bits 0x1 through 0x400
 * of bitField0 marking which were set. The builder's field names differ from the ItemDetails
 * fields they fill. buildPartial and mergePhoto pair them the same way in both directions, for
 * example key with title, url with author, title with summary and dateTaken with sourceUrl. Stream
 * input goes through a() to mergeFrom, which parses with ItemDetails.PARSER and merges the result
 * through mergePhoto.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

public final class PhotoBuilder extends
      com.google.a.l implements PhotoOrBuilder {

    /**
     * Bits follow the field order below, from 0x1 for key up to 0x400 for license.
     */
    private int bitField0;
    private Object key = "";
    private Object url = "";
    private Object thumbnailUrl = "";
    private Object sourceUrl = "";
    private Object title = "";
    private Object description = "";
    private Object ownerName = "";
    private Object ownerUrl = "";
    private Object dateTaken = "";
    private Object pageUrl = "";
    /**
     * Starts at the number-1 constant until a merge sets it.
     */
    private License license = License.CC_NON_COMMERCIAL_ATTRIBUTION;

    PhotoBuilder() {
    }

    static PhotoBuilder create() {
      return new PhotoBuilder();
    }

    private PhotoBuilder mergeFrom(
        com.google.a.g input,
        com.google.a.j extensionRegistry) {
      ItemDetails parsedPhoto = null;
      try {
        parsedPhoto = (ItemDetails) ItemDetails.PARSER.a(input, extensionRegistry);
      } catch (Exception e) {
        // A failed parse still carries the part that was read
        if (e instanceof com.google.a.p) {
          parsedPhoto = (ItemDetails) ((com.google.a.p) e).a;
        }
        throw sneakyThrow(e);
      } finally {
        // Runs before the exception leaves, so fields read before a failure are still merged into
        // this builder.
        if (parsedPhoto != null) {
          mergePhoto(parsedPhoto);
        }
      }
      return this;
    }

    private PhotoBuilder copy() {
      // Round-trips through buildPartial, so the new builder gets the same values and bits.
      return new PhotoBuilder().mergePhoto(buildPartial());
    }

    private ItemDetails buildPartial() {
      ItemDetails result = new ItemDetails('\0');
      int fromBitField0 = bitField0;
      int toBitField0 = 0;
      // Each value is copied whatever its bit, and each set bit moves to the same position in the
      // result. For example, builder bit 0x10 for title becomes result bit 0x10 for summary.
      if ((fromBitField0 & 0x00000001) == 0x00000001) {
        toBitField0 |= 0x00000001;
      }
      result.title = key;
      if ((fromBitField0 & 0x00000002) == 0x00000002) {
        toBitField0 |= 0x00000002;
      }
      result.author = url;
      if ((fromBitField0 & 0x00000004) == 0x00000004) {
        toBitField0 |= 0x00000004;
      }
      result.thumbnailUrl = thumbnailUrl;
      if ((fromBitField0 & 0x00000008) == 0x00000008) {
        toBitField0 |= 0x00000008;
      }
      result.pageUrl = sourceUrl;
      if ((fromBitField0 & 0x00000010) == 0x00000010) {
        toBitField0 |= 0x00000010;
      }
      result.summary = title;
      if ((fromBitField0 & 0x00000020) == 0x00000020) {
        toBitField0 |= 0x00000020;
      }
      result.attribution = description;
      if ((fromBitField0 & 0x00000040) == 0x00000040) {
        toBitField0 |= 0x00000040;
      }
      result.copyright = ownerName;
      if ((fromBitField0 & 0x00000080) == 0x00000080) {
        toBitField0 |= 0x00000080;
      }
      result.sourceName = ownerUrl;
      if ((fromBitField0 & 0x00000100) == 0x00000100) {
        toBitField0 |= 0x00000100;
      }
      result.sourceUrl = dateTaken;
      if ((fromBitField0 & 0x00000200) == 0x00000200) {
        toBitField0 |= 0x00000200;
      }
      result.iconUrl = pageUrl;
      if ((fromBitField0 & 0x00000400) == 0x00000400) {
        toBitField0 |= 0x00000400;
      }
      result.license = license;
      // ItemDetails keeps its bits in a field named bitField.
      result.bitField = toBitField0;
      return result;
    }

    public final PhotoBuilder mergePhoto(ItemDetails other) {
      // Merging the shared default instance changes nothing.
      if (other == ItemDetails.getDefaultInstance()) return this;
      // Fields set in other replace this builder's values; unset ones keep theirs.
      if ((other.bitField & 0x00000001) == 0x00000001) {
        bitField0 |= 0x00000001;
        key = other.title;
      }
      if ((other.bitField & 0x00000002) == 0x00000002) {
        bitField0 |= 0x00000002;
        url = other.author;
      }
      if ((other.bitField & 0x00000004) == 0x00000004) {
        bitField0 |= 0x00000004;
        thumbnailUrl = other.thumbnailUrl;
      }
      if ((other.bitField & 0x00000008) == 0x00000008) {
        bitField0 |= 0x00000008;
        sourceUrl = other.pageUrl;
      }
      if ((other.bitField & 0x00000010) == 0x00000010) {
        bitField0 |= 0x00000010;
        title = other.summary;
      }
      if ((other.bitField & 0x00000020) == 0x00000020) {
        bitField0 |= 0x00000020;
        description = other.attribution;
      }
      if ((other.bitField & 0x00000040) == 0x00000040) {
        bitField0 |= 0x00000040;
        ownerName = other.copyright;
      }
      if ((other.bitField & 0x00000080) == 0x00000080) {
        bitField0 |= 0x00000080;
        ownerUrl = other.sourceName;
      }
      // The last three fields are tested through hasSourceUrl, hasIconUrl and hasLicense instead
      // of bit masks. The bits set here are still 0x100, 0x200 and 0x400, matching what
      // buildPartial reads.
      if (other.hasSourceUrl()) {
        bitField0 |= 0x00000100;
        dateTaken = other.sourceUrl;
      }
      if (other.hasIconUrl()) {
        bitField0 |= 0x00000200;
        pageUrl = other.iconUrl;
      }
      if (other.hasLicense()) {
        License value = other.license;
        // A set but null license throws NullPointerException before bit 0x400 or license changes,
        // though the earlier fields of other have already been merged.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000400;
        license = value;
      }
      return this;
    }

    @Override
    public final com.google.a.b a(com.google.a.g input,
                                  com.google.a.j extensionRegistry) {
      return mergeFrom(input, extensionRegistry);
    }

    @Override
    public final boolean b() {
      return true;
    }

    @Override
    public final com.google.a.l c() {
      // c(), clone() and d() each return a separate builder made by copy().
      return copy();
    }

    @Override
    public final Object clone() {
      return copy();
    }

    @Override
    public final com.google.a.b d() {
      return copy();
    }

    @Override
    public final com.google.a.u e() {
      // Returns the partial result with no b() check.
      return buildPartial();
    }

    @Override
    public final com.google.a.u f() {
      ItemDetails result = buildPartial();
      // Unlike e(), this rejects a result whose b() is false by throwing com.google.a.ac.
      if (!result.b()) {
        throw new com.google.a.ac();
      }
      return result;
    }

    // Throws the given exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at throw sneakyThrow(e), so the unchecked cast rethrows
      // checked exceptions without a throws clause.
      throw (T) thrown;
    }
  }
