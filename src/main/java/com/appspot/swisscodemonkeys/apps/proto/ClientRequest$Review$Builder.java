/*
 * Gathers the fields of a review and produces a ClientRequest$Review from them. Fields arrive by
 * tag from input through a or b, or are copied from another review by mergeFrom. Each of the eight
 * fields owns one bit in bitField, which is set whenever the field is assigned. buildPartial
 * copies that bit set into the new message, so its has* methods report which fields were supplied.
 * Scalars and strings are overwritten while the nested vote is merged; f adds an isInitialized
 * check to the build that e does, and g clones the builder.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$Review$Builder extends j {
  /**
   * One presence bit per field, from 0x01 for title up to 0x80 for vote; this class only ever sets
   * bits and never clears them, so a supplied field stays marked.
   */
  private int bitField;

  /**
   * Typed Object so it can hold either a String or whatever input.e() returns, passing it to the
   * message unconverted; author and comment follow the same pattern.
   */
  private Object title = "";

  private Object author = "";

  private boolean flag;

  private long timestamp;

  private double rating;

  private int level;

  private Object comment = "";

  /**
   * Starts as the shared default VoteData, and mergeFrom compares against that exact instance to
   * choose between merging and replacing.
   */
  private ClientRequest$VoteData vote = ClientRequest$VoteData.getDefaultInstance();

  ClientRequest$Review$Builder() {}

  static ClientRequest$Review$Builder create() {
    return new ClientRequest$Review$Builder();
  }

  /**
   * Loops over the tags from input.a() until one is 0 or input.b(tag) returns false. Each case
   * value is a protobuf key, field number times eight plus wire type, matching the numbers
   * ClientRequest$Review writes: 10 = 1*8+2 is title, 41 = 5*8+1 is the eight-byte rating, 66 =
   * 8*8+2 is vote. A repeated scalar or string overwrites the earlier one, so the last occurrence
   * wins.
   */
  private ClientRequest$Review$Builder mergeFromStream(final com.google.a.e input,
      final h extensionRegistry) {
    while (true) {
      final int tag = input.a();
      switch (tag) {
        case 0: {
          return this;
        }
        default: {
          // Tags with no case are handed to input.b; a false result ends parsing the same way tag
          // 0 does, otherwise the loop moves on to the next tag.
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
        case 10: {
          bitField |= 0x00000001;
          title = input.e();
          break;
        }
        case 18: {
          bitField |= 0x00000002;
          author = input.e();
          break;
        }
        case 24: {
          bitField |= 0x00000004;
          flag = input.d();
          break;
        }
        case 32: {
          bitField |= 0x00000008;
          timestamp = input.b();
          break;
        }
        case 41: {
          bitField |= 0x00000010;
          // The long from input.i() is taken as the raw IEEE 754 bit pattern of the double, so it
          // is reinterpreted; a numeric cast would give an unrelated value.
          rating = Double.longBitsToDouble(input.i());
          break;
        }
        case 48: {
          bitField |= 0x00000020;
          level = input.g();
          break;
        }
        case 58: {
          bitField |= 0x00000040;
          comment = input.e();
          break;
        }
        case 66: {
          final ClientRequest$VoteData$Builder subBuilder = ClientRequest$VoteData.newBuilder();
          // A vote already seen (bit 0x80 set) seeds the sub-builder, so a second field-8 entry is
          // merged into the first instead of replacing it.
          if (((bitField & 0x00000080) == 0x00000080)) {
            subBuilder.mergeFromData(vote);
          }
          // The seeded sub-builder and the registry go to input.a, and only afterwards is the
          // sub-builder built into the new vote.
          input.a(subBuilder, extensionRegistry);
          final ClientRequest$VoteData data = subBuilder.build();
          if (data == null) {
            throw new NullPointerException();
          }
          vote = data;

          bitField |= 0x00000080;
          break;
        }
      }
    }
  }


  /**
   * Copies each field whose bit is set in other, overwriting this builder's value and setting the
   * same bit, while fields unset in other leave this builder untouched. The default instance has
   * bitField 0, so the identity check only skips work that would change nothing. A null string
   * from a set field throws NullPointerException before its bit is set.
   */
  public final ClientRequest$Review$Builder mergeFrom(final ClientRequest$Review other) {
    if (other == ClientRequest$Review.getDefaultInstance()) return this;
    if (other.hasTitle()) {
      final String value = other.getTitle();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000001;
      title = value;

    }
    if (other.hasAuthor()) {
      final String value = other.getAuthor();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000002;
      author = value;

    }
    if (other.hasFlag()) {
      bitField |= 0x00000004;
      flag = other.getFlag();

    }
    if (other.hasTimestamp()) {
      bitField |= 0x00000008;
      timestamp = other.getTimestamp();

    }
    if (other.hasRating()) {
      bitField |= 0x00000010;
      rating = other.getRating();

    }
    if (other.hasLevel()) {
      bitField |= 0x00000020;
      level = other.getLevel();

    }
    if (other.hasComment()) {
      final String value = other.getComment();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000040;
      comment = value;

    }
    if (other.hasVote()) {
      // Merges only when this builder already holds a supplied, non-default vote. Example: builder
      // vote A set and other vote B gives A with B merged in; builder vote unset gives B itself.
      if (((bitField & 0x00000080) == 0x00000080)
            && vote != ClientRequest$VoteData.getDefaultInstance()) {
        vote = ClientRequest$VoteData.newBuilderFrom(vote).mergeFromData(other.getVote()).build();
      } else {
        vote = other.getVote();
      }

      bitField |= 0x00000080;
    }

    return this;
  }

  /**
   * Copies all eight values into the new message whatever their bits, but the result's bitField
   * carries only the bits set here. An unsupplied title therefore still reads "" while hasTitle()
   * is false; for example, bitField 0x05 yields a message where only hasTitle and hasFlag are
   * true. No initialization check is made.
   */
  public final ClientRequest$Review buildPartial() {
    final ClientRequest$Review result = new ClientRequest$Review('\0');
    int from_bitField = bitField;
    int to_bitField = 0;
    if ((from_bitField & 0x00000001) == 0x00000001) {
      to_bitField |= 0x00000001;
    }
    result.title = title;
    if ((from_bitField & 0x00000002) == 0x00000002) {
      to_bitField |= 0x00000002;
    }
    result.author = author;
    if ((from_bitField & 0x00000004) == 0x00000004) {
      to_bitField |= 0x00000004;
    }
    result.flag = flag;
    if ((from_bitField & 0x00000008) == 0x00000008) {
      to_bitField |= 0x00000008;
    }
    result.timestamp = timestamp;
    if ((from_bitField & 0x00000010) == 0x00000010) {
      to_bitField |= 0x00000010;
    }
    result.rating = rating;
    if ((from_bitField & 0x00000020) == 0x00000020) {
      to_bitField |= 0x00000020;
    }
    result.level = level;
    if ((from_bitField & 0x00000040) == 0x00000040) {
      to_bitField |= 0x00000040;
    }
    result.comment = comment;
    if ((from_bitField & 0x00000080) == 0x00000080) {
      to_bitField |= 0x00000080;
    }
    result.vote = vote;
    result.bitField = to_bitField;
    return result;
  }

  /**
   * Both parsing entry points share mergeFromStream, ignore nothing but their declared return
   * types, and return this same builder.
   */
  @Override public final r a(final com.google.a.e input,
      final h extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override public final com.google.a.b_2 b(final com.google.a.e input,
      final h extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override public final q e() {
    return buildPartial();
  }

  /**
   * Throws s only when isInitialized is false, but ClientRequest$Review's isInitialized always
   * returns true, so in practice this matches e().
   */
  @Override public final q f() {
    final ClientRequest$Review result = buildPartial();
    if (!result.isInitialized()) {
      throw new s();
    }
    return result;
  }

  /**
   * Clones by building the current state and merging it into a new builder; since buildPartial and
   * mergeFrom both follow the bits, the copy has the same fields marked as supplied.
   */
  @Override public final j g() {
    return new ClientRequest$Review$Builder().mergeFrom(buildPartial());
  }
}
