/*
 * Holds the wallpaper description as a message. The private constructor reads tagged fields from
 * input until a zero tag, setting each field's presence bit. a(h) writes back only the fields
 * whose bits are set, in field order, and c() works out the encoded size once and caches it.
 * String fields are kept as they were read and turned into text or bytes on demand by text and
 * bytes. The builder fills a message through the char constructor, and toBuilder goes the other
 * way through RequestInfoBuilder.mergeFrom.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

import com.google.a.d;
import com.google.a.g;
import com.google.a.h;
import com.google.a.j;
import com.google.a.k;
import com.google.a.p;
import com.google.a.v;
import com.google.a.x;
import java.io.IOException;

/**
 * Describes one wallpaper. Field n has presence bit 1 << (n - 1) in bitField: 1 wallpaperId, 2
 * title, 3 author, 4 description, 5 local, 6 edited, 7 fileName, 8 imageUrl, 9 thumbnailUrl, 10
 * label, 11 authorUrl, 13 imageInfo.
 */
public final class RequestInfo
    extends k
    implements RequestInfoOrBuilder {
  private static final RequestInfo defaultInstance;
  /**
   * RequestInfoParser reads through the three-argument constructor below.
   */
  public static x parser = new RequestInfoParser();
  int bitField;
  /**
   * The string fields hold either a String or a d.
   */
  public Object wallpaperId;
  Object title;
  Object author;
  Object description;
  boolean local;
  boolean edited;
  Object fileName;
  Object imageUrl;
  Object thumbnailUrl;
  Object label;
  Object authorUrl;
  License imageInfo;
  /**
   * -1 marks a size not yet worked out. Nothing in this class resets the cache, so the fields are
   * not meant to change after c() has run.
   */
  private int memoizedSerializedSize = -1;

  static {
    // The default instance gets the empty strings and default license from initFields. Its
    // bitField stays 0, so no field counts as present.
    defaultInstance = new RequestInfo((byte) 0);
    defaultInstance.initFields();
  }

  // Used for the default instance.
  private RequestInfo(byte unused) {
  }

  // Used by the builder.
  RequestInfo(char unused) {
    super((byte) 0);
  }

  private RequestInfo(g input) throws p {
    super((byte) 0);
    // Defaults come first, so a field missing from the input keeps its empty or default value.
    initFields();
    boolean done = false;
    try {
      while (!done) {
        // Each case is 8 times the field number, plus 2 for strings and plus 0 for the booleans
        // and the license number. So 10 is field 1, 40 is field 5 and 104 is field 13.
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            bitField |= 0x00000001;
            wallpaperId = input.e();
            break;
          case 18:
            bitField |= 0x00000002;
            title = input.e();
            break;
          case 26:
            bitField |= 0x00000004;
            author = input.e();
            break;
          case 34:
            bitField |= 0x00000008;
            description = input.e();
            break;
          case 40:
            bitField |= 0x00000010;
            local = input.d();
            break;
          case 48:
            bitField |= 0x00000020;
            edited = input.d();
            break;
          case 58:
            bitField |= 0x00000040;
            fileName = input.e();
            break;
          case 66:
            bitField |= 0x00000080;
            imageUrl = input.e();
            break;
          case 74:
            bitField |= 0x00000100;
            thumbnailUrl = input.e();
            break;
          case 82:
            bitField |= 0x00000200;
            label = input.e();
            break;
          case 90:
            bitField |= 0x00000400;
            authorUrl = input.e();
            break;
          case 104: {
            // An unknown license number is dropped and its bit stays clear.
            License value = License.forNumber(input.f());
            if (value != null) {
              bitField |= 0x00001000;
              imageInfo = value;
            }
            break;
          }
          default:
            // Any other tag is handed to input.b and its value is not stored. Reading stops only
            // when b returns false.
            if (!input.b(tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (p e) {
      // The partly filled message rides on the exception, so a builder can still merge what was
      // read.
      e.a = this;
      throw e;
    } catch (IOException e) {
      // Other I/O failures become a p with the same message and the same partial message attached.
      p ex = new p(e.getMessage());
      ex.a = this;
      throw ex;
    }
  }

  RequestInfo(g input, j extensionRegistry, byte unused) throws p {
    // The registry and the marker byte are ignored, so parsing is the same as with the
    // one-argument constructor.
    this(input);
  }

  public static RequestInfo getDefaultInstance() {
    return defaultInstance;
  }

  public static RequestInfoBuilder newBuilder() {
    return new RequestInfoBuilder();
  }

  public static RequestInfoBuilder toBuilder(RequestInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public RequestInfoBuilder toBuilder() {
    return toBuilder(this);
  }

  private void initFields() {
    wallpaperId = "";
    title = "";
    author = "";
    description = "";
    fileName = "";
    imageUrl = "";
    thumbnailUrl = "";
    label = "";
    authorUrl = "";
    // Only the license has a non-empty default; the two booleans keep Java's false.
    imageInfo = License.CC_NON_COMMERCIAL_ATTRIBUTION;
  }

  // A string field as text.
  private static String text(Object ref) {
    // A d is decoded through its d() method. The text is not stored back, so every call decodes
    // again.
    return ref instanceof String ? (String) ref : ((d) ref).d();
  }

  // A string field as bytes.
  private static d bytes(Object ref) {
    // A String is converted through d.a on every call, for both the size pass and the write pass.
    return ref instanceof String ? d.a((String) ref) : (d) ref;
  }

  public boolean hasWallpaperId() {
    return (bitField & 0x00000001) == 0x00000001;
  }

  public String getWallpaperId() {
    return text(wallpaperId);
  }

  public boolean hasTitle() {
    return (bitField & 0x00000002) == 0x00000002;
  }

  public String getTitle() {
    return text(title);
  }

  public boolean hasAuthor() {
    return (bitField & 0x00000004) == 0x00000004;
  }

  public String getAuthor() {
    return text(author);
  }

  public String getFileName() {
    return text(fileName);
  }

  public boolean hasImageUrl() {
    return (bitField & 0x00000080) == 0x00000080;
  }

  public String getImageUrl() {
    return text(imageUrl);
  }

  public String getThumbnailUrl() {
    return text(thumbnailUrl);
  }

  public String getLabel() {
    return text(label);
  }

  public boolean hasAuthorUrl() {
    return (bitField & 0x00000400) == 0x00000400;
  }

  public String getAuthorUrl() {
    return text(authorUrl);
  }

  @Override
  public void a(h output) throws IOException {
    // Fills the size cache before writing.
    c();
    // Fields go out in ascending field number, each only if its bit is set. An unset field writes
    // nothing even when it holds a value.
    if ((bitField & 0x00000001) != 0) output.a(1, bytes(wallpaperId));
    if ((bitField & 0x00000002) != 0) output.a(2, bytes(title));
    if ((bitField & 0x00000004) != 0) output.a(3, bytes(author));
    if ((bitField & 0x00000008) != 0) output.a(4, bytes(description));
    if ((bitField & 0x00000010) != 0) output.a(5, local);
    if ((bitField & 0x00000020) != 0) output.a(6, edited);
    if ((bitField & 0x00000040) != 0) output.a(7, bytes(fileName));
    if ((bitField & 0x00000080) != 0) output.a(8, bytes(imageUrl));
    if ((bitField & 0x00000100) != 0) output.a(9, bytes(thumbnailUrl));
    if ((bitField & 0x00000200) != 0) output.a(10, bytes(label));
    if ((bitField & 0x00000400) != 0) output.a(11, bytes(authorUrl));
    // The license is written as its number, which the parsing constructor maps back with
    // License.forNumber.
    if ((bitField & 0x00001000) != 0) output.c(13, imageInfo.value);
  }

  // No field is required.
  @Override
  public boolean b() {
    return true;
  }

  @Override
  public int c() {
    int size = memoizedSerializedSize;
    // A cached size is returned unchanged; 0 is a valid cached value for a message with no bits
    // set.
    if (size != -1) return size;
    size = 0;
    // Each string costs what h.b gives for its field number and bytes, the same bytes that a(h)
    // later writes.
    if ((bitField & 0x00000001) != 0) size += h.b(1, bytes(wallpaperId));
    if ((bitField & 0x00000002) != 0) size += h.b(2, bytes(title));
    if ((bitField & 0x00000004) != 0) size += h.b(3, bytes(author));
    if ((bitField & 0x00000008) != 0) size += h.b(4, bytes(description));
    // A bool takes its tag plus one byte.
    if ((bitField & 0x00000010) != 0) size += h.b(5) + 1;
    if ((bitField & 0x00000020) != 0) size += h.b(6) + 1;
    if ((bitField & 0x00000040) != 0) size += h.b(7, bytes(fileName));
    if ((bitField & 0x00000080) != 0) size += h.b(8, bytes(imageUrl));
    if ((bitField & 0x00000100) != 0) size += h.b(9, bytes(thumbnailUrl));
    if ((bitField & 0x00000200) != 0) size += h.b(10, bytes(label));
    if ((bitField & 0x00000400) != 0) size += h.b(11, bytes(authorUrl));
    // Field 13 is sized with h.e from the license number, to match the c(13, …) call in a(h).
    if ((bitField & 0x00001000) != 0) size += h.e(13, imageInfo.value);
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public v e() {
    // e() starts a builder with this message's set fields; f() starts an empty one.
    return toBuilder();
  }

  @Override
  public v f() {
    return newBuilder();
  }
}
