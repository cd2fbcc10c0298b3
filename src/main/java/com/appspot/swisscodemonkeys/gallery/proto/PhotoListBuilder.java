/*
 * Builds PhotoList instances by merging others and sharing their photo lists until it has to
 * append. Bit 0x1 of bitField0 means photos is an ArrayList this builder owns and may add to; bit
 * 0x2 means info is set. buildPartial freezes the list before handing it to the result.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PhotoListBuilder extends
    com.google.a.l implements PhotoListOrBuilder {
  private int bitField0;
  private List photos =
    Collections.emptyList();
  private EventBatch info = EventBatch.getDefaultInstance();

  PhotoListBuilder() {
  }

  static PhotoListBuilder create() {
    return new PhotoListBuilder();
  }

  private PhotoListBuilder mergeFrom(
      com.google.a.g input,
      com.google.a.j extensionRegistry) {
    PhotoList parsedPhotoList = null;
    try {
      parsedPhotoList = (PhotoList) PhotoList.PARSER.a(input, extensionRegistry);
    } catch (Exception e) {
      // A failed parse still carries the part that was read
      if (e instanceof com.google.a.p) {
        parsedPhotoList = (PhotoList) ((com.google.a.p) e).a;
      }
      throw sneakyThrow(e);
    } finally {
      // Runs before the exception leaves, so photos read before a failure are still merged.
      if (parsedPhotoList != null) {
        mergePhotoList(parsedPhotoList);
      }
    }
    return this;
  }

  private PhotoListBuilder copy() {
    return new PhotoListBuilder().mergePhotoList(buildPartial());
  }

  private PhotoList buildPartial() {
    PhotoList result = new PhotoList('\0');
    int fromBitField0 = bitField0;
    // Freezing the list and clearing ownership leaves the result and this builder sharing one
    // unmodifiable list, so the next append copies it first.
    if ((bitField0 & 0x00000001) == 0x00000001) {
      photos = Collections.unmodifiableList(photos);
      bitField0 &= ~0x00000001;
    }
    result.photos = photos;
    // the builder keeps info in bit 2, the message in bit 1
    int toBitField0 = 0;
    if ((fromBitField0 & 0x00000002) == 0x00000002) {
      toBitField0 |= 0x00000001;
    }
    result.info = info;
    result.bitField0 = toBitField0;
    return result;
  }

  public final PhotoListBuilder mergePhotoList(PhotoList other) {
    if (other == PhotoList.getDefaultInstance()) return this;
    // For example, an empty builder merged with a 2-photo list takes that list itself and clears
    // bit 0x1. A later merge of 3 photos then copies the 2 into a new ArrayList, sets the bit and
    // appends, giving 5.
    if (!other.photos.isEmpty()) {
      if (photos.isEmpty()) {
        photos = other.photos;
        bitField0 = (bitField0 & ~0x00000001);
      } else {
        if ((bitField0 & 0x00000001) != 0x00000001) {
          photos = new ArrayList<>(photos);
          bitField0 |= 0x00000001;
        }
        photos.addAll(other.photos);
      }
    }
    if ((other.bitField0 & 0x00000001) == 0x00000001) {
      EventBatch otherInfo = other.info;
      // info is combined only when it is already set and is not the default instance; otherwise
      // other's object is taken.
      if ((bitField0 & 0x00000002) == 0x00000002
          && info != EventBatch.getDefaultInstance()) {
        info = EventBatch.toBuilder(info).mergeResult(otherInfo).buildPartial();
      } else {
        info = otherInfo;
      }
      bitField0 |= 0x00000002;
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
    return buildPartial();
  }

  @Override
  public final com.google.a.u f() {
    // Throws com.google.a.ac if the built list's b() is false; e() skips this check.
    PhotoList result = buildPartial();
    if (!result.b()) {
      throw new com.google.a.ac();
    }
    return result;
  }

  // Throws the given exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
