/*
 * Protobuf message with three optional fields, read from a stream in its private constructor and
 * written by a. Each field has a bit in bitField: the constructor sets it as the field is read,
 * and both a and c include only fields whose bit is set. label and url are turned into d on the
 * way out, and c works out the size once and stores it.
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
 * A wallpaper handed to the details screen: info (field 1, bit 0x1), label (field 2, bit 0x2, the
 * gallery item's category) and url (field 3, bit 0x4, its collection).
 */
public final class Request
    extends k
    implements RequestOrBuilder {
  private static final Request defaultInstance;
  /**
   * Not final, so parseFrom uses whatever parser this holds at the time.
   */
  public static x parser = new RequestParser();
  int bitField;
  public RequestInfo info;
  /**
   * label and url hold either a String or a d.
   */
  public Object label;
  public Object url;
  /**
   * Stays -1 until c() first runs; after that c() returns the stored size.
   */
  private int memoizedSerializedSize = -1;

  static {
    // The byte constructor does not call super((byte) 0); initFields then gives an empty info and
    // empty strings, so every field reads as unset but not null.
    defaultInstance = new Request((byte) 0);
    defaultInstance.initFields();
  }

  // Used for the default instance.
  private Request(byte unused) {
  }

  // Used by the builder.
  Request(char unused) {
    super((byte) 0);
  }

  private Request(g input, j extensionRegistry) throws p {
    super((byte) 0);
    initFields();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // A repeated field 1 is merged into the info already read.
            RequestInfoBuilder subBuilder = null;
            // A second field 1 keeps the earlier info: the new one is merged into a builder of it,
            // so fields the new one sets win and the rest stay.
            if ((bitField & 0x00000001) == 0x00000001) {
              subBuilder = info.toBuilder();
            }
            info = (RequestInfo) input.a(RequestInfo.parser, extensionRegistry);
            if (subBuilder != null) {
              info = subBuilder.mergeFrom(info).buildPartial();
            }
            bitField |= 0x00000001;
            break;
          }
          case 18:
            bitField |= 0x00000002;
            label = input.e();
            break;
          case 26:
            bitField |= 0x00000004;
            url = input.e();
            break;
          default:
            // Unknown tags are skipped by input.b; false stops reading as tag 0 does.
            if (!input.b(tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (p e) {
      // The partly read message is attached to the exception as e.a before the exception is thrown
      // on.
      e.a = this;
      throw e;
    } catch (IOException e) {
      // An IOException becomes a p with the same message, also carrying this partial message.
      p ex = new p(e.getMessage());
      ex.a = this;
      throw ex;
    }
  }

  Request(g input, j extensionRegistry, byte unused) throws p {
    this(input, extensionRegistry);
  }

  public static Request getDefaultInstance() {
    return defaultInstance;
  }

  public static Request parseFrom(byte[] data) {
    return (Request) parser.a(data);
  }

  public static RequestBuilder newBuilder() {
    return new RequestBuilder();
  }

  private void initFields() {
    info = RequestInfo.getDefaultInstance();
    label = "";
    url = "";
  }

  public boolean hasLabel() {
    return (bitField & 0x00000002) == 0x00000002;
  }

  public boolean hasUrl() {
    return (bitField & 0x00000004) == 0x00000004;
  }

  // A string field as bytes.
  private static d bytes(Object ref) {
    // Strings are converted with d.a on every call; anything else must already be a d.
    return ref instanceof String ? d.a((String) ref) : (d) ref;
  }

  @Override
  public void a(h output) throws IOException {
    // Fills the size cache before writing.
    c();
    // For example, bitField 0x5 writes fields 1 and 3 and leaves label out.
    if ((bitField & 0x00000001) != 0) output.a(1, info);
    if ((bitField & 0x00000002) != 0) output.a(2, bytes(label));
    if ((bitField & 0x00000004) != 0) output.a(3, bytes(url));
  }

  // No field is required.
  @Override
  public boolean b() {
    return true;
  }

  @Override
  public int c() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((bitField & 0x00000001) != 0) size += h.b(1, info);
    if ((bitField & 0x00000002) != 0) size += h.b(2, bytes(label));
    if ((bitField & 0x00000004) != 0) size += h.b(3, bytes(url));
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public v e() {
    // e gives a builder filled from this message; f gives an empty one.
    return newBuilder().mergeFrom(this);
  }

  @Override
  public v f() {
    return newBuilder();
  }
}
