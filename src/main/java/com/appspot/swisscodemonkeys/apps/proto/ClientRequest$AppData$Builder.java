/*
 * Collects AppData field values, from another AppData or from a protobuf stream, and copies them
 * into a new AppData. Both merge paths set each value together with its has-bit, so build hands
 * bitField to the message as it is. The three string lists start as the shared o.a and are copied
 * on their first change through ensureMutable. build passes owned lists on read-only through
 * freeze and drops the ownership bits. f adds the initialization check that build skips, and g
 * clones by building and merging the result into a fresh builder.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.h;
import com.google.a.j;
import com.google.a.o;
import com.google.a.p;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;
import com.google.a.t;

/**
 * Builder for AppData. Bits 0x1 to 0x100000 are the message's has-bits, in the same places. Bits
 * 0x200000, 0x400000 and 0x800000 mean keywords_, permissions_ and extras_ belong to this builder
 * only.
 */
public final class ClientRequest$AppData$Builder extends j {
  /**
   * Only the low 21 bits reach the message: with 0x200003, build keeps 0x000003, so packageName
   * and description stay set while keywords_ goes back to being shared.
   */
  private int bitField;
  /**
   * String fields are typed Object and hold whatever input.e() or the other message's getter
   * returns; the empty string stands until a merge sets them.
   */
  private Object packageName_ = "";
  private Object description_ = "";
  private Object category_ = "";
  private double rating_;
  private int installCount_;
  private Object developer_ = "";
  private Object iconUrl_ = "";
  private Object summary_ = "";
  private Object changelog_ = "";
  private int versionCode_;
  /**
   * Every change to these three lists first goes through ensureMutable, so o.a itself is never
   * added to here.
   */
  private p keywords_ = o.a;
  private Object screenshotUrl_ = "";
  private Object sourceUrl_ = "";
  private p permissions_ = o.a;
  private Object signature_ = "";
  private int sdkVersion_;
  private Object mimeType_ = "";
  private p extras_ = o.a;
  private boolean verified_;
  private boolean paid_;
  private ClientRequest$Review review_ = ClientRequest$Review.getDefaultInstance();
  private ClientRequest$AppState state_ = ClientRequest$AppState.INSTALLED;
  private long timestamp_;
  private ClientRequest$DetectorFeatures detectorFeatures_ =
      ClientRequest$DetectorFeatures.getDefaultInstance();

  ClientRequest$AppData$Builder() {}

  static ClientRequest$AppData$Builder access$000() {
    return new ClientRequest$AppData$Builder();
  }

  /**
   * Until its bit is set, a list may be shared with a message or with o.a, so it is replaced by a
   * new o built from it before the first change.
   */
  private p ensureMutable(p list, int bit) {
    if ((bitField & bit) == bit) {
      return list;
    }
    bitField |= bit;
    // For example, the first keyword read sets 0x200000 and copies o.a; the word then goes into
    // the copy, and later words join it without another copy.
    return new o(list);
  }

  /**
   * A list this builder owns goes to the message read-only; build then clears the bit, so the
   * next change starts a new list.
   */
  private p freeze(p list, int bit) {
    // Without its bit, the list is either still shared or already wrapped by an earlier build, and
    // is passed on as it is.
    return (bitField & bit) == bit ? new t(list) : list;
  }

  /**
   * Copies the fields whose has-bit is set in other and appends other's list elements. Nested
   * messages are merged field by field into the ones held here.
   */
  public final ClientRequest$AppData$Builder mergeFromData(ClientRequest$AppData other) {
    // Identity, not equality: the shared default instance is skipped at once, since it holds
    // nothing to copy.
    if (other == ClientRequest$AppData.getDefaultInstance()) return this;
    if (other.hasPackageName()) {
      packageName_ = other.getPackageName();
      bitField |= 0x00000001;
    }
    if (other.hasDescription()) {
      description_ = other.getDescription();
      bitField |= 0x00000002;
    }
    if (other.hasCategory()) {
      category_ = other.getCategory();
      bitField |= 0x00000004;
    }
    if (other.hasRating()) {
      rating_ = other.getRating();
      bitField |= 0x00000008;
    }
    if (other.hasInstallCount()) {
      installCount_ = other.getInstallCount();
      bitField |= 0x00000010;
    }
    if (other.hasDeveloper()) {
      developer_ = other.getDeveloper();
      bitField |= 0x00000020;
    }
    if (other.hasIconUrl()) {
      iconUrl_ = other.getIconUrl();
      bitField |= 0x00000040;
    }
    if (other.hasSummary()) {
      summary_ = other.getSummary();
      bitField |= 0x00000080;
    }
    if (other.hasChangelog()) {
      changelog_ = other.getChangelog();
      bitField |= 0x00000100;
    }
    if (other.hasVersionCode()) {
      versionCode_ = other.getVersionCode();
      bitField |= 0x00000200;
    }
    // Lists are appended to, never replaced: merging keywords [a, b] into a builder holding [c]
    // gives [c, a, b], and merging the same message twice repeats a and b.
    if (!other.keywords_.isEmpty()) {
      keywords_ = ensureMutable(keywords_, 0x00200000);
      keywords_.addAll(other.keywords_);
    }
    if (other.hasScreenshotUrl()) {
      screenshotUrl_ = other.getScreenshotUrl();
      bitField |= 0x00000400;
    }
    if (other.hasSourceUrl()) {
      sourceUrl_ = other.getSourceUrl();
      bitField |= 0x00000800;
    }
    if (!other.permissions_.isEmpty()) {
      permissions_ = ensureMutable(permissions_, 0x00400000);
      permissions_.addAll(other.permissions_);
    }
    if (other.hasSignature()) {
      signature_ = other.getSignature();
      bitField |= 0x00001000;
    }
    if (other.hasSdkVersion()) {
      sdkVersion_ = other.getSdkVersion();
      bitField |= 0x00002000;
    }
    if (other.hasMimeType()) {
      mimeType_ = other.getMimeType();
      bitField |= 0x00004000;
    }
    if (!other.extras_.isEmpty()) {
      extras_ = ensureMutable(extras_, 0x00800000);
      extras_.addAll(other.extras_);
    }
    if (other.hasVerified()) {
      verified_ = other.isVerified();
      bitField |= 0x00008000;
    }
    if (other.hasPaid()) {
      paid_ = other.isPaid();
      bitField |= 0x00010000;
    }
    if (other.hasReview()) {
      // The review is merged into the one held here, so fields that other leaves unset keep their
      // current values; buildPartial keeps the result even if it is incomplete.
      review_ = ClientRequest$Review.newBuilder(review_).mergeFrom(other.getReview()).buildPartial();
      bitField |= 0x00020000;
    }
    if (other.hasState()) {
      state_ = other.getState();
      bitField |= 0x00040000;
    }
    if (other.hasTimestamp()) {
      timestamp_ = other.getTimestamp();
      bitField |= 0x00080000;
    }
    if (other.hasDetectorFeatures()) {
      // Same merge for the detector features: the builder returned for detectorFeatures_ takes
      // other's features, and its partial build replaces the field.
      detectorFeatures_ = ClientRequest$DetectorFeatures.mergeFrom(detectorFeatures_)
          .mergeFrom(other.getDetectorFeatures()).buildPartial();
      bitField |= 0x00100000;
    }
    return this;
  }

  /**
   * Builds with no initialization check. The builder stays usable and shares its values with the
   * result.
   */
  public final ClientRequest$AppData build() {
    ClientRequest$AppData result = new ClientRequest$AppData('\0');
    // Lists are frozen before the mask below, because freeze reads the ownership bits; clearing
    // the bits first would hand the message lists this builder could still change.
    keywords_ = freeze(keywords_, 0x00200000);
    permissions_ = freeze(permissions_, 0x00400000);
    extras_ = freeze(extras_, 0x00800000);
    bitField &= 0x001fffff;
    result.packageName_ = packageName_;
    result.description_ = description_;
    result.category_ = category_;
    result.rating_ = rating_;
    result.installCount_ = installCount_;
    result.developer_ = developer_;
    result.iconUrl_ = iconUrl_;
    result.summary_ = summary_;
    result.changelog_ = changelog_;
    result.versionCode_ = versionCode_;
    result.keywords_ = keywords_;
    result.screenshotUrl_ = screenshotUrl_;
    result.sourceUrl_ = sourceUrl_;
    result.permissions_ = permissions_;
    result.signature_ = signature_;
    result.sdkVersion_ = sdkVersion_;
    result.mimeType_ = mimeType_;
    result.extras_ = extras_;
    result.verified_ = verified_;
    result.paid_ = paid_;
    result.review_ = review_;
    result.state_ = state_;
    result.timestamp_ = timestamp_;
    result.detectorFeatures_ = detectorFeatures_;
    result.bitField = bitField;
    return result;
  }

  @Override
  public final q e() {
    return build();
  }

  @Override
  public final q f() {
    ClientRequest$AppData result = build();
    // The message is built, and the lists frozen, before the check, so a thrown s still leaves the
    // builder changed just as build would.
    if (!result.computeInitialized()) {
      throw new s();
    }
    return result;
  }

  @Override
  public final j g() {
    // The clone's lists are new copies made by mergeFromData, so later list changes in either
    // builder do not show in the other.
    return new ClientRequest$AppData$Builder().mergeFromData(build());
  }

  /**
   * Reads tags until tag 0 or until input.b refuses an unknown one. A tag is the field number
   * shifted left by 3 plus the wire type: 41 is field 5 as a fixed 64-bit double, 178 is field 22
   * length-delimited. A nested message is merged into the one held here.
   */
  private ClientRequest$AppData$Builder mergeFromStream(com.google.a.e input, h extensionRegistry) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        // Tag 0 ends the merge; the builder is returned with whatever was read so far.
        case 0:
          return this;
        // Each tag is (field number << 3) | wire type: 10 is field 1 with wire type 2, a
        // length-delimited string.
        case 10:
          packageName_ = input.e();
          bitField |= 0x00000001;
          break;
        case 18:
          description_ = input.e();
          bitField |= 0x00000002;
          break;
        case 34:
          category_ = input.e();
          bitField |= 0x00000004;
          break;
        case 41:
          rating_ = Double.longBitsToDouble(input.i());
          bitField |= 0x00000008;
          break;
        // 48 is field 6 with wire type 0, a varint read as int by input.g().
        case 48:
          installCount_ = input.g();
          bitField |= 0x00000010;
          break;
        case 58:
          developer_ = input.e();
          bitField |= 0x00000020;
          break;
        case 66:
          iconUrl_ = input.e();
          bitField |= 0x00000040;
          break;
        case 74:
          summary_ = input.e();
          bitField |= 0x00000080;
          break;
        case 82:
          changelog_ = input.e();
          bitField |= 0x00000100;
          break;
        case 88:
          versionCode_ = input.g();
          bitField |= 0x00000200;
          break;
        // 98 is field 12; each occurrence adds one element, so the list keeps the order the stream
        // gave.
        case 98:
          keywords_ = ensureMutable(keywords_, 0x00200000);
          keywords_.a(input.e());
          break;
        case 106:
          screenshotUrl_ = input.e();
          bitField |= 0x00000400;
          break;
        case 114:
          sourceUrl_ = input.e();
          bitField |= 0x00000800;
          break;
        case 122:
          permissions_ = ensureMutable(permissions_, 0x00400000);
          permissions_.a(input.e());
          break;
        case 130:
          signature_ = input.e();
          bitField |= 0x00001000;
          break;
        case 136:
          sdkVersion_ = input.g();
          bitField |= 0x00002000;
          break;
        case 146:
          mimeType_ = input.e();
          bitField |= 0x00004000;
          break;
        case 154:
          extras_ = ensureMutable(extras_, 0x00800000);
          extras_.a(input.e());
          break;
        case 160:
          verified_ = input.d();
          bitField |= 0x00008000;
          break;
        case 168:
          paid_ = input.d();
          bitField |= 0x00010000;
          break;
        case 178: {
          // The nested bytes are merged into a builder holding the current review, so two
          // occurrences of field 22 combine.
          ClientRequest$Review$Builder subBuilder = ClientRequest$Review.newBuilder(review_);
          input.a(subBuilder, extensionRegistry);
          review_ = subBuilder.buildPartial();
          bitField |= 0x00020000;
          break;
        }
        case 184: {
          // An unknown number leaves the field and its bit unchanged.
          ClientRequest$AppState value = ClientRequest$AppState.forNumber(input.g());
          if (value != null) {
            state_ = value;
            bitField |= 0x00040000;
          }
          break;
        }
        // 192 is field 24 as a varint; input.b() gives the long timestamp.
        case 192:
          timestamp_ = input.b();
          bitField |= 0x00080000;
          break;
        case 202: {
          ClientRequest$DetectorFeatures$Builder subBuilder =
              ClientRequest$DetectorFeatures.mergeFrom(detectorFeatures_);
          input.a(subBuilder, extensionRegistry);
          detectorFeatures_ = subBuilder.buildPartial();
          bitField |= 0x00100000;
          break;
        }
        default:
          // input.b(tag) skips an unknown field; when it returns false, reading stops here as for
          // tag 0.
          if (!input.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final r a(com.google.a.e input, h extensionRegistry) {
    // Both overrides run the same merge and differ only in the return type that the base class j
    // declares.
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final com.google.a.b_2 b(com.google.a.e input, h extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }
}
