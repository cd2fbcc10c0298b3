/*
 * Gathers field values for a RequestInfo from three routes: callers assign the public string
 * fields along with their bits, setters handle the booleans and the license and set the bit
 * themselves, and mergeFrom copies the set fields of an existing message. buildPartial hands every
 * value and bit to a new RequestInfo through its char constructor. build adds the b() check, which
 * RequestInfo always passes. A parse reads a complete RequestInfo and then merges it.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

import com.google.a.ac;
import com.google.a.b;
import com.google.a.g;
import com.google.a.j;
import com.google.a.l;
import com.google.a.p;
import com.google.a.u;

/**
 * Builder for RequestInfo, with the same presence bits as the message. Callers may assign the
 * string fields directly if they also set the bit.
 */
public final class RequestInfoBuilder
    extends l
    implements RequestInfoOrBuilder {
  public int bitField;
  /**
   * These defaults match RequestInfo.initFields, so an unset field reads the same here as in a
   * parsed message.
   */
  public Object wallpaperId = "";
  public Object title = "";
  public Object author = "";
  public Object description = "";
  private boolean local;
  private boolean edited;
  public Object fileName = "";
  public Object imageUrl = "";
  public Object thumbnailUrl = "";
  public Object label = "";
  private Object authorUrl = "";
  private License imageInfo = License.CC_NON_COMMERCIAL_ATTRIBUTION;

  RequestInfoBuilder() {
  }

  public RequestInfoBuilder setLocal(boolean value) {
    // The bit is set even for false, so an explicit false is written out while an untouched one is
    // not.
    bitField |= 0x00000010;
    local = value;
    return this;
  }

  public RequestInfoBuilder setEdited(boolean value) {
    bitField |= 0x00000020;
    edited = value;
    return this;
  }

  public RequestInfoBuilder setImageInfo(License value) {
    // A null license would leave bit 0x1000 set, and RequestInfo.a(h) then reads imageInfo.value
    // from it.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00001000;
    imageInfo = value;
    return this;
  }

  /**
   * Every value is copied; only the bits of set fields mark them present.
   */
  public RequestInfo buildPartial() {
    RequestInfo result = new RequestInfo('\0');
    result.wallpaperId = wallpaperId;
    result.title = title;
    result.author = author;
    result.description = description;
    result.local = local;
    result.edited = edited;
    result.fileName = fileName;
    result.imageUrl = imageUrl;
    result.thumbnailUrl = thumbnailUrl;
    result.label = label;
    result.authorUrl = authorUrl;
    result.imageInfo = imageInfo;
    result.bitField = bitField;
    return result;
  }

  public RequestInfo build() {
    RequestInfo result = buildPartial();
    if (!result.b()) {
      throw new ac();
    }
    return result;
  }

  /**
   * Set fields of other overwrite this builder's values; nothing is cleared.
   */
  public RequestInfoBuilder mergeFrom(RequestInfo other) {
    // Merging the shared default instance changes nothing.
    if (other == RequestInfo.getDefaultInstance()) return this;
    int bits = other.bitField;
    if ((bits & 0x00000001) != 0) wallpaperId = other.wallpaperId;
    if ((bits & 0x00000002) != 0) title = other.title;
    if ((bits & 0x00000004) != 0) author = other.author;
    if ((bits & 0x00000008) != 0) description = other.description;
    if ((bits & 0x00000010) != 0) local = other.local;
    if ((bits & 0x00000020) != 0) edited = other.edited;
    if ((bits & 0x00000040) != 0) fileName = other.fileName;
    if ((bits & 0x00000080) != 0) imageUrl = other.imageUrl;
    if ((bits & 0x00000100) != 0) thumbnailUrl = other.thumbnailUrl;
    if ((bits & 0x00000200) != 0) label = other.label;
    if ((bits & 0x00000400) != 0) authorUrl = other.authorUrl;
    if ((bits & 0x00001000) != 0) imageInfo = other.imageInfo;
    // Bits are ORed in, so a merge never clears a field that was already set here.
    bitField |= bits;
    return this;
  }

  /**
   * If parsing fails, the part read is still merged before the exception goes on.
   */
  @Override
  public b a(g input, j extensionRegistry) throws p {
    RequestInfo parsed = null;
    try {
      parsed = (RequestInfo) RequestInfo.parser.a(input, extensionRegistry);
    } catch (p e) {
      // The exception carries the message read so far, and the finally block merges it before the
      // rethrow. A successful read is merged by the same block.
      parsed = (RequestInfo) e.a;
      throw e;
    } finally {
      if (parsed != null) {
        mergeFrom(parsed);
      }
    }
    return this;
  }

  @Override
  public boolean b() {
    return true;
  }

  @Override
  public l c() {
    // A copy is made by building this builder's state and merging it into a fresh builder.
    return new RequestInfoBuilder().mergeFrom(buildPartial());
  }

  @Override
  public Object clone() {
    return c();
  }

  @Override
  public b d() {
    return c();
  }

  @Override
  public u e() {
    // e() returns the unchecked message and f() the checked one.
    return buildPartial();
  }

  @Override
  public u f() {
    return build();
  }
}
