/*
 * Holds one record of up to five optional fields: text, author and note strings, an EventBatch
 * metadata and a flagged boolean. bitField0 marks which fields were set, with 0x1 for text, 0x2
 * author, 0x4 metadata, 0x8 flagged and 0x10 note. PARSER makes instances through the private
 * stream constructor, while AnnotationBuilder fills one made by the char constructor and assigns
 * its fields directly. a(output) writes only fields whose bit is set, in field-number order 1, 2,
 * 4, 6, 7. c() sums the same fields and caches the total in memoizedSerializedSize.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

import java.io.IOException;

public final class Annotation extends
    com.google.a.k
    implements AnnotationOrBuilder {
  /**
   * Shared parser whose a() calls the stream constructor below.
   */
  public static com.google.a.x PARSER = new AnnotationParser();

  /**
   * Shared all-defaults instance, built with the byte constructor and filled by the static block.
   * AnnotationBuilder.mergeAnnotation compares against it by identity and skips merging it.
   */
  private static final Annotation DEFAULT_INSTANCE = new Annotation((byte) 0);

  /**
   * -1 means not yet computed; b() stores 1.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means c() has not run yet.
   */
  private int memoizedSerializedSize = -1;
  int bitField0;
  /**
   * text, author and note each hold either a String or the com.google.a.d value that the matching
   * get...Bytes method made from it.
   */
  Object text;
  Object author;
  EventBatch metadata;
  boolean flagged;
  Object note;

  static {
    DEFAULT_INSTANCE.initFields();
  }

  private Annotation() {
    super((byte) 0);
  }

  /**
   * Used only for DEFAULT_INSTANCE; it runs the superclass no-argument constructor instead of
   * super((byte) 0).
   */
  private Annotation(byte unused) {
  }

  /**
   * Package-level entry for AnnotationBuilder.buildPartial, which then assigns every field and
   * bitField0 itself.
   */
  Annotation(char unused) {
    this();
  }

  private Annotation(
      com.google.a.g input,
      com.google.a.j extensionRegistry) {
    // Defaults come first, so fields absent from the input keep empty strings, the default
    // EventBatch and false.
    initFields();
    boolean done = false;
    while (!done) {
      try {
        int tag = input.a();
        // Each case value is a field number used in a() times eight plus a wire type, e.g. 10 =
        // 1*8+2 for text, 34 = 4*8+2 for metadata and 48 = 6*8+0 for flagged. Tag 0 ends the loop,
        // and any other tag ends it only when input.b(tag) returns false.
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!input.b(tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            bitField0 |= 0x00000001;
            text = input.e();
            break;
          }
          case 18: {
            bitField0 |= 0x00000002;
            author = input.e();
            break;
          }
          case 34: {
            ResultBuilder subBuilder = null;
            // When field 4 already appeared, the earlier metadata's builder gets the new value
            // through mergeResult, and its buildPartial result becomes metadata instead of the new
            // value replacing it outright.
            if (((bitField0 & 0x00000004) == 0x00000004)) {
              subBuilder = metadata.toBuilder();
            }
            metadata = (EventBatch) input.a(EventBatch.parser, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeResult(metadata);
              metadata = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000004;
            break;
          }
          case 48: {
            bitField0 |= 0x00000008;
            flagged = input.d();
            break;
          }
          case 58: {
            bitField0 |= 0x00000010;
            note = input.e();
            break;
          }
        }
      } catch (Exception e) {
        // Parse failures carry the partially parsed message
        if (e instanceof com.google.a.p) {
          ((com.google.a.p) e).a = this;
        } else if (e instanceof IOException) {
          // Other I/O failures are wrapped so that callers also receive this partially filled
          // object through field a.
          com.google.a.p wrapped = new com.google.a.p(e.getMessage());
          wrapped.a = this;
          throw sneakyThrow(wrapped);
        }
        throw sneakyThrow(e);
      }
    }
  }

  Annotation(com.google.a.g input, com.google.a.j extensionRegistry, byte unused) {
    this(input, extensionRegistry);
  }

  public static Annotation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Replaces a String in text with the value com.google.a.d.a returns for it, so later calls, such
   * as a() right after c(), reuse that stored object.
   */
  private com.google.a.d
      getTextBytes() {
    Object ref = text;
    if (ref instanceof String) {
      com.google.a.d b =
          com.google.a.d.a(
              (String) ref);
      text = b;
      return b;
    } else {
      return (com.google.a.d) ref;
    }
  }

  private com.google.a.d
      getAuthorBytes() {
    Object ref = author;
    if (ref instanceof String) {
      com.google.a.d b =
          com.google.a.d.a(
              (String) ref);
      author = b;
      return b;
    } else {
      return (com.google.a.d) ref;
    }
  }

  private com.google.a.d
      getNoteBytes() {
    Object ref = note;
    if (ref instanceof String) {
      com.google.a.d b =
          com.google.a.d.a(
              (String) ref);
      note = b;
      return b;
    } else {
      return (com.google.a.d) ref;
    }
  }

  private void initFields() {
    text = "";
    author = "";
    metadata = EventBatch.getDefaultInstance();
    flagged = false;
    note = "";
  }

  public static AnnotationBuilder newBuilder() {
    return AnnotationBuilder.create();
  }

  @Override
  public final void a(com.google.a.h output)
                      throws IOException {
    // Runs c() first, so the size is cached before any field is written.
    c();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.a(1, getTextBytes());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, getAuthorBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.a(4, metadata);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.a(6, flagged);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.a(7, getNoteBytes());
    }
  }

  @Override
  public final boolean b() {
    byte isInitialized = memoizedIsInitialized;
    // Nothing in this class stores 0, so once computed this returns true.
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final int c() {
    int size = memoizedSerializedSize;
    // The cache is never reset, so the fields must not change after the first call.
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.a.h
        .b(1, getTextBytes());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.a.h
        .b(2, getAuthorBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.google.a.h
        .b(4, metadata);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      // tag size plus one byte for the boolean
      size += com.google.a.h
        .b(6) + 1;
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.google.a.h
        .b(7, getNoteBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final com.google.a.v e() {
    // Returns a builder seeded with this message's set fields through mergeAnnotation.
    return newBuilder().mergeAnnotation(this);
  }

  @Override
  public final com.google.a.v f() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  // Throws the given exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // At a call like throw sneakyThrow(e), T is inferred as an unchecked type, so the unchecked
    // cast lets a checked exception leave without a throws clause. The RuntimeException return
    // type lets the throw statement end the path.
    throw (T) thrown;
  }
}
