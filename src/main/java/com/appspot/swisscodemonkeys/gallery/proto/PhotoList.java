/*
 * Holds a list of photo records under field 1 and an optional EventBatch info under field 4, which
 * bit 0x1 of bitField0 marks as set. The stream constructor, reached through PARSER, appends each
 * field-1 entry parsed with ItemDetails.PARSER and freezes the list at the end. PhotoListBuilder
 * fills instances made by the char constructor. a(output) writes every photo in list order and
 * then info if it is set, while c() sums the same parts and caches the total.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PhotoList extends
    com.google.a.k
    implements PhotoListOrBuilder {
  public static com.google.a.x PARSER = new PhotoListParser();

  private static final PhotoList DEFAULT_INSTANCE = new PhotoList((byte) 0);

  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  /**
   * Empty list by default; the stream constructor wraps any list it builds as unmodifiable.
   */
  public List photos;
  public EventBatch info;
  int bitField0;

  static {
    DEFAULT_INSTANCE.initFields();
  }

  private PhotoList() {
    super((byte) 0);
  }

  private PhotoList(byte unused) {
  }

  PhotoList(char unused) {
    this();
  }

  private PhotoList(
      com.google.a.g input,
      com.google.a.j extensionRegistry) {
    initFields();
    // Local bit 0x1 records that this constructor created its own ArrayList. It is kept separate
    // from bitField0, where bit 0x1 means info is set.
    int mutable_bitField0_ = 0;
    boolean done = false;
    try {
      while (!done) {
        try {
          int tag = input.a();
          // Case values are a field number times eight plus a wire type: 10 = 1*8+2 for a photo
          // and 34 = 4*8+2 for info.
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
              // The list is created only on the first photo, so input with no photos keeps the
              // shared empty list from initFields.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                photos = new ArrayList<>();
                mutable_bitField0_ |= 0x00000001;
              }
              photos.add(input.a(ItemDetails.PARSER, extensionRegistry));
              break;
            }
            case 34: {
              ResultBuilder subBuilder = null;
              // A repeated field 4 goes through the earlier info's builder and mergeResult rather
              // than simply replacing it.
              if (((bitField0 & 0x00000001) == 0x00000001)) {
                subBuilder = info.toBuilder();
              }
              info = (EventBatch) input.a(EventBatch.parser, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeResult(info);
                info = subBuilder.buildPartial();
              }
              bitField0 |= 0x00000001;
              break;
            }
          }
        } catch (Exception e) {
          // Parse failures carry the partially parsed message
          if (e instanceof com.google.a.p) {
            ((com.google.a.p) e).a = this;
          } else if (e instanceof IOException) {
            com.google.a.p wrapped = new com.google.a.p(e.getMessage());
            wrapped.a = this;
            throw sneakyThrow(wrapped);
          }
          throw sneakyThrow(e);
        }
      }
    } finally {
      // Runs on failure too, so the partially filled list attached to the exception is also
      // unmodifiable. It is skipped when no photo was read, because Collections.emptyList is
      // already immutable.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        photos = Collections.unmodifiableList(photos);
      }
    }
  }

  PhotoList(com.google.a.g input, com.google.a.j extensionRegistry, byte unused) {
    this(input, extensionRegistry);
  }

  public static PhotoList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void initFields() {
    photos = Collections.emptyList();
    info = EventBatch.getDefaultInstance();
  }

  public static PhotoListBuilder newBuilder() {
    return PhotoListBuilder.create();
  }

  @Override
  public final void a(com.google.a.h output)
                      throws IOException {
    // Fills the size cache before anything is written.
    c();
    // Writes one field-1 entry per photo, keeping list order; an empty list writes nothing.
    for (int i = 0; i < photos.size(); i++) {
      output.a(1, (com.google.a.u) photos.get(i));
    }
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.a(4, info);
    }
  }

  @Override
  public final boolean b() {
    byte isInitialized = memoizedIsInitialized;
    // Only 1 is ever stored, so this returns true.
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final int c() {
    int size = memoizedSerializedSize;
    // Never reset, so photos and info must not change after the first call.
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < photos.size(); i++) {
      size += com.google.a.h
        .b(1, (com.google.a.u) photos.get(i));
    }
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.a.h
        .b(4, info);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final com.google.a.v e() {
    return newBuilder().mergePhotoList(this);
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
    throw (T) thrown;
  }
}
