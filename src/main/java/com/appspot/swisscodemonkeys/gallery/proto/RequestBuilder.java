/*
 * Assembles a Request from an info message and two string-or-bytes values. buildPartial hands the
 * builder's values and bits to a fresh Request, and build also throws ac when that Request's b()
 * is false. Both mergeFrom and the parse method a end in the same place: a parse reads a complete
 * Request through Request.parser and then merges it. c(), clone() and d() copy the builder by
 * building a partial Request and merging it into a new builder.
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
 * Builder for Request, with the same presence bits: 0x1 info, 0x2 category (the message's label),
 * 0x4 collection (the message's url). Callers assign the fields directly and set the bits.
 */
public final class RequestBuilder
    extends l
    implements RequestOrBuilder {
  public int bitField;
  public RequestInfo info = RequestInfo.getDefaultInstance();
  public Object category = "";
  public Object collection = "";

  RequestBuilder() {
  }

  /**
   * Values are assigned by reference, so the Request holds the same info and string objects as the
   * builder at that moment. Later assignments to the builder's fields do not change a Request that
   * was already built.
   */
  private Request buildPartial() {
    Request result = new Request('\0');
    result.info = info;
    result.label = category;
    result.url = collection;
    result.bitField = bitField;
    return result;
  }

  public Request build() {
    Request result = buildPartial();
    if (!result.b()) {
      throw new ac();
    }
    return result;
  }

  /**
   * Set fields of other overwrite this builder's values; a set info is merged into a set one.
   */
  public RequestBuilder mergeFrom(Request other) {
    // Returns at once for the shared default instance, without looking at its bits.
    if (other == Request.getDefaultInstance()) return this;
    if ((other.bitField & 0x00000001) != 0) {
      // Info is merged field by field only if this builder already holds a set info that is not
      // the default. Otherwise the other's info object is taken whole. Example: this info has
      // title set and the other's has author set, so the merged info has both.
      if ((bitField & 0x00000001) != 0 && info != RequestInfo.getDefaultInstance()) {
        info = RequestInfo.toBuilder(info).mergeFrom(other.info).buildPartial();
      } else {
        info = other.info;
      }
    }
    if ((other.bitField & 0x00000002) != 0) category = other.label;
    if ((other.bitField & 0x00000004) != 0) collection = other.url;
    // Bits only grow: a field set here stays set even when other lacks it.
    bitField |= other.bitField;
    return this;
  }

  /**
   * If parsing fails, the part read is still merged before the exception goes on.
   */
  @Override
  public b a(g input, j extensionRegistry) throws p {
    Request parsed = null;
    try {
      parsed = (Request) Request.parser.a(input, extensionRegistry);
    } catch (p e) {
      // The exception's a field holds the message read so far, and the finally block merges it
      // before the exception leaves. On success, the complete message is merged by the same block.
      parsed = (Request) e.a;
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
    return new RequestBuilder().mergeFrom(buildPartial());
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
    return buildPartial();
  }

  @Override
  public u f() {
    return build();
  }
}
