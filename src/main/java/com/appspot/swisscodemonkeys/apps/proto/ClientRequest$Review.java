/*
 * Holds a review with eight optional fields: title, author and comment strings, a flag, a
 * timestamp, a double rating, an int level and a nested VoteData. bitField records which fields
 * were supplied, and the has* methods read it, while the get* methods return the stored value
 * whether or not it was set. Each string field holds either a String or a c_2 and switches form
 * lazily: get* moves it to String, and the private *Bytes methods move it to c_2. I() computes and
 * caches the encoded size, and a(output) writes the set fields after calling I().
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.i;
import com.google.a.l;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$Review extends i {

  private static final ClientRequest$Review defaultInstance;
  public static ClientRequest$Review getDefaultInstance() { return defaultInstance; }

  /**
   * Package-private so the builder's buildPartial can set it; bit 0x01 is title through 0x80 vote,
   * and it stays 0 in the default instance.
   */
  int bitField;

  private byte memoizedIsInitialized = -1;
  /**
   * No field is checked, so this always returns true; the byte caches the answer, with -1 meaning
   * not yet computed and 1 meaning true.
   */
  public final boolean isInitialized() {
    final byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  private int memoizedSize = -1;
  @Override
  public final int I() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (hasTitle()) {
      // getTitleBytes also stores a String title back in c_2 form, so the write in a(output)
      // reuses that converted value.
      size += com.google.a.f.b(1, getTitleBytes());
    }
    if (hasAuthor()) {
      size += com.google.a.f.b(2, getAuthorBytes());
    }
    if (hasFlag()) {
      // Tag plus one byte for the bool value.
      size += com.google.a.f.c(3) + 1;
    }
    if (hasTimestamp()) {
      size += com.google.a.f.b(4, getTimestamp());
    }
    if (hasRating()) {
      // Tag plus eight bytes for the fixed-size double value.
      size += com.google.a.f.c(5) + 8;
    }
    if (hasLevel()) {
      size += com.google.a.f.c(6, getLevel());
    }
    if (hasComment()) {
      size += com.google.a.f.b(7, getCommentBytes());
    }
    if (hasVote()) {
      size += com.google.a.f.b(8, getVote());
    }
    memoizedSize = size;
    return size;
  }

  public static ClientRequest$Review$Builder newBuilder() {
    return ClientRequest$Review$Builder.create();
  }
  @Override
  public final r L() {
    return newBuilder();
  }
  /**
   * Returns a new builder preloaded with prototype's set fields; for the default instance it is
   * just an empty builder.
   */
  public static ClientRequest$Review$Builder newBuilder(final ClientRequest$Review prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public final com.google.a.r K() {
    return newBuilder(this);
  }

  /**
   * Package-private so the builder can assign it; holds a String or a c_2, whichever form was last
   * needed.
   */
  Object title;
  public final boolean hasTitle() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  /**
   * A String is returned directly. Otherwise the string comes from bs.c() and is stored back only
   * when l.a(bs) holds; if it does not, the c_2 stays and every call converts again.
   */
  public final String getTitle() {
    final Object ref = title;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.a.c_2 bs = 
          (com.google.a.c_2) ref;
      final String s = bs.c();
      if (l.a(bs)) {
        title = s;
      }
      return s;
    }
  }
  /**
   * Reverse of getTitle: a String is turned into c_2 with c_2.a and cached in the field, so I()
   * and a(output) share the one value.
   */
  private com.google.a.c_2 getTitleBytes() {
    final Object ref = title;
    if (ref instanceof String) {
      final com.google.a.c_2 b = 
          com.google.a.c_2.a((String) ref);
      title = b;
      return b;
    } else {
      return (com.google.a.c_2) ref;
    }
  }

  Object author;
  public final boolean hasAuthor() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  /**
   * Same lazy String and c_2 switching as getTitle and getTitleBytes, applied to field 2.
   */
  public final String getAuthor() {
    final Object ref = author;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.a.c_2 bs = 
          (com.google.a.c_2) ref;
      final String s = bs.c();
      if (l.a(bs)) {
        author = s;
      }
      return s;
    }
  }
  private com.google.a.c_2 getAuthorBytes() {
    final Object ref = author;
    if (ref instanceof String) {
      final com.google.a.c_2 b = 
          com.google.a.c_2.a((String) ref);
      author = b;
      return b;
    } else {
      return (com.google.a.c_2) ref;
    }
  }

  boolean flag;
  public final boolean hasFlag() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public final boolean getFlag() {
    return flag;
  }

  long timestamp;
  public final boolean hasTimestamp() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public final long getTimestamp() {
    return timestamp;
  }

  double rating;
  public final boolean hasRating() {
    return ((bitField & 0x00000010) == 0x00000010);
  }
  public final double getRating() {
    return rating;
  }

  int level;
  public final boolean hasLevel() {
    return ((bitField & 0x00000020) == 0x00000020);
  }
  public final int getLevel() {
    return level;
  }

  Object comment;
  public final boolean hasComment() {
    return ((bitField & 0x00000040) == 0x00000040);
  }
  /**
   * Same lazy String and c_2 switching as getTitle, applied to field 7.
   */
  public final String getComment() {
    final Object ref = comment;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.a.c_2 bs = 
          (com.google.a.c_2) ref;
      final String s = bs.c();
      if (l.a(bs)) {
        comment = s;
      }
      return s;
    }
  }
  private com.google.a.c_2 getCommentBytes() {
    final Object ref = comment;
    if (ref instanceof String) {
      final com.google.a.c_2 b = 
          com.google.a.c_2.a((String) ref);
      comment = b;
      return b;
    } else {
      return (com.google.a.c_2) ref;
    }
  }

  ClientRequest$VoteData vote;
  public final boolean hasVote() {
    return ((bitField & 0x00000080) == 0x00000080);
  }
  /**
   * Never null on the default instance, which holds VoteData's default, so use hasVote to tell a
   * supplied vote from that default.
   */
  public final ClientRequest$VoteData getVote() {
    return vote;
  }

  @Override
  public final void a(final com.google.a.f output)
                      throws IOException {
    // Calling I() first caches the size and, through the *Bytes calls, leaves every present string
    // field in c_2 form for the writes below to reuse.
    I();
    // Writes test bitField directly, exactly as has* does, and run in ascending field number from
    // 1 to 8, the same order I() sums them in.
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.a(1, getTitleBytes());
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.a(2, getAuthorBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.a(3, flag);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.a(4, timestamp);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.a(5, rating);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.a(6, level);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.a(7, getCommentBytes());
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      output.a(8, vote);
    }
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }


  /**
   * The only constructor that passes (byte) 0 to the superclass; the char constructor below
   * reaches it through this().
   */
  private ClientRequest$Review() {
    super((byte) 0);
  }

  // Used only for the default instance.
  private ClientRequest$Review(byte marker) { }

  // Used by the builder.
  ClientRequest$Review(char marker) {
    this();
  }

  static {
    // Built with the byte constructor and given the same starting values the builder uses. Its
    // bitField stays 0, so every has* is false, and builders test for this exact instance by
    // identity.
    defaultInstance = new ClientRequest$Review((byte) 0);
    defaultInstance.title = "";
    defaultInstance.author = "";
    defaultInstance.flag = false;
    defaultInstance.timestamp = 0L;
    defaultInstance.rating = 0D;
    defaultInstance.level = 0;
    defaultInstance.comment = "";
    defaultInstance.vote = ClientRequest$VoteData.getDefaultInstance();
  }

}
