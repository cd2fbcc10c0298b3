/*
 * Holds one app record as an immutable message. Its scalar, string, enum and nested-message fields
 * each have a presence bit in bitField, and it also carries three repeated string lists. Each
 * string field holds either a String or a c_2 byte form and converts lazily, keeping the converted
 * form in place of the old one. I() adds up the encoded size of every set field and memoizes it.
 * a(output) calls I() first and then writes the set fields in ascending field-number order. New
 * builders come from newBuilder, L and K, and the shared default instance supplies an empty value
 * for every field.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.i;
import com.google.a.l;
import com.google.a.o;
import com.google.a.p;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$AppData extends
    i {
  /**
   * Package-level constructor that runs the ordinary private constructor; the char parameter only
   * tells it apart from the byte constructor kept for the default instance.
   */
  ClientRequest$AppData(char unused) {
    this();
  }
  private ClientRequest$AppData() {
    super((byte) 0);
  }
  // Used for the default instance only.
  private ClientRequest$AppData(byte noInit) {}

  private static final ClientRequest$AppData defaultInstance;
  static {
    // Built through the byte constructor and filled field by field here. As a result, getters on
    // the default instance return "", 0, false, INSTALLED or a nested default, never null.
    defaultInstance = new ClientRequest$AppData((byte) 0);
    defaultInstance.packageName_ = "";
    defaultInstance.description_ = "";
    defaultInstance.category_ = "";
    defaultInstance.rating_ = 0D;
    defaultInstance.installCount_ = 0;
    defaultInstance.developer_ = "";
    defaultInstance.iconUrl_ = "";
    defaultInstance.summary_ = "";
    defaultInstance.changelog_ = "";
    defaultInstance.versionCode_ = 0;
    // All three repeated fields of the default instance start as the same o.a value.
    defaultInstance.keywords_ = o.a;
    defaultInstance.screenshotUrl_ = "";
    defaultInstance.sourceUrl_ = "";
    defaultInstance.permissions_ = o.a;
    defaultInstance.signature_ = "";
    defaultInstance.sdkVersion_ = 0;
    defaultInstance.mimeType_ = "";
    defaultInstance.extras_ = o.a;
    defaultInstance.verified_ = false;
    defaultInstance.paid_ = false;
    // Nested message fields point at their own types' default instances, so getReview and
    // getDetectorFeatures on the default never return null.
    defaultInstance.review_ = ClientRequest$Review.getDefaultInstance();
    defaultInstance.state_ = ClientRequest$AppState.INSTALLED;
    defaultInstance.timestamp_ = 0L;
    defaultInstance.detectorFeatures_ = ClientRequest$DetectorFeatures.getDefaultInstance();
  }

  /**
   * Returns the one shared instance on every call, so comparing against it by identity is
   * meaningful.
   */
  public static ClientRequest$AppData getDefaultInstance() {
    return defaultInstance;
  }

  // optional string packageName = 1;
  java.lang.Object packageName_;
  /**
   * Presence bits are handed out in the order of the optional fields, not by field number. So
   * category (field 4) uses 0x4, and screenshotUrl (field 13) uses 0x400 because repeated fields
   * get no bit.
   */
  public final boolean hasPackageName() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  /**
   * When packageName_ holds bytes they are decoded with bs.c() on each call. The decoded String is
   * stored back only when l.a(bs) is true, and after that later calls return it directly.
   */
  public final java.lang.String getPackageName() {
    java.lang.Object ref = packageName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.a.c_2 bs = 
          (com.google.a.c_2) ref;
      String s = bs.c();
      if (l.a(bs)) {
        packageName_ = s;
      }
      return s;
    }
  }
  /**
   * Inverse of the getter: a String value is converted by c_2.a and the result replaces the field.
   * Sizing and writing therefore reuse one byte form, and the first of I() or a(output) pays for
   * the conversion.
   */
  private com.google.a.c_2
      getPackageNameBytes() {
    java.lang.Object ref = packageName_;
    if (ref instanceof String) {
      com.google.a.c_2 b = 
          com.google.a.c_2.a((String) ref);
      packageName_ = b;
      return b;
    } else {
      return (com.google.a.c_2) ref;
    }
  }

  // optional string description = 2;
  java.lang.Object description_;
  public final boolean hasDescription() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  /**
   * Same String/c_2 caching as getPackageName, applied to description_ under bit 0x2; the other
   * string getters below follow the same pattern.
   */
  public final java.lang.String getDescription() {
    java.lang.Object ref = description_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.a.c_2 bs = 
          (com.google.a.c_2) ref;
      String s = bs.c();
      if (l.a(bs)) {
        description_ = s;
      }
      return s;
    }
  }
  private com.google.a.c_2
      getDescriptionBytes() {
    java.lang.Object ref = description_;
    if (ref instanceof String) {
      com.google.a.c_2 b = 
          com.google.a.c_2.a((String) ref);
      description_ = b;
      return b;
    } else {
      return (com.google.a.c_2) ref;
    }
  }

  // optional string category = 4;
  java.lang.Object category_;
  public final boolean hasCategory() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public final java.lang.String getCategory() {
    java.lang.Object ref = category_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.a.c_2 bs = 
          (com.google.a.c_2) ref;
      String s = bs.c();
      if (l.a(bs)) {
        category_ = s;
      }
      return s;
    }
  }
  private com.google.a.c_2
      getCategoryBytes() {
    java.lang.Object ref = category_;
    if (ref instanceof String) {
      com.google.a.c_2 b = 
          com.google.a.c_2.a((String) ref);
      category_ = b;
      return b;
    } else {
      return (com.google.a.c_2) ref;
    }
  }

  // optional double rating = 5;
  double rating_;
  public final boolean hasRating() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  /**
   * An unset rating and an explicit 0.0 both return 0.0 on the default instance; only hasRating()
   * tells them apart.
   */
  public final double getRating() {
    return rating_;
  }

  // optional int32 installCount = 6;
  int installCount_;
  public final boolean hasInstallCount() {
    return ((bitField & 0x00000010) == 0x00000010);
  }
  public final int getInstallCount() {
    return installCount_;
  }

  // optional string developer = 7;
  java.lang.Object developer_;
  public final boolean hasDeveloper() {
    return ((bitField & 0x00000020) == 0x00000020);
  }
  public final java.lang.String getDeveloper() {
    java.lang.Object ref = developer_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.a.c_2 bs = 
          (com.google.a.c_2) ref;
      String s = bs.c();
      if (l.a(bs)) {
        developer_ = s;
      }
      return s;
    }
  }
  private com.google.a.c_2
      getDeveloperBytes() {
    java.lang.Object ref = developer_;
    if (ref instanceof String) {
      com.google.a.c_2 b = 
          com.google.a.c_2.a((String) ref);
      developer_ = b;
      return b;
    } else {
      return (com.google.a.c_2) ref;
    }
  }

  // optional string icon_url = 8;
  java.lang.Object iconUrl_;
  public final boolean hasIconUrl() {
    return ((bitField & 0x00000040) == 0x00000040);
  }
  public final java.lang.String getIconUrl() {
    java.lang.Object ref = iconUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.a.c_2 bs = 
          (com.google.a.c_2) ref;
      String s = bs.c();
      if (l.a(bs)) {
        iconUrl_ = s;
      }
      return s;
    }
  }
  private com.google.a.c_2
      getIconUrlBytes() {
    java.lang.Object ref = iconUrl_;
    if (ref instanceof String) {
      com.google.a.c_2 b = 
          com.google.a.c_2.a((String) ref);
      iconUrl_ = b;
      return b;
    } else {
      return (com.google.a.c_2) ref;
    }
  }

  // optional string summary = 9;
  java.lang.Object summary_;
  public final boolean hasSummary() {
    return ((bitField & 0x00000080) == 0x00000080);
  }
  public final java.lang.String getSummary() {
    java.lang.Object ref = summary_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.a.c_2 bs = 
          (com.google.a.c_2) ref;
      String s = bs.c();
      if (l.a(bs)) {
        summary_ = s;
      }
      return s;
    }
  }
  private com.google.a.c_2
      getSummaryBytes() {
    java.lang.Object ref = summary_;
    if (ref instanceof String) {
      com.google.a.c_2 b = 
          com.google.a.c_2.a((String) ref);
      summary_ = b;
      return b;
    } else {
      return (com.google.a.c_2) ref;
    }
  }

  // optional string changelog = 10;
  java.lang.Object changelog_;
  public final boolean hasChangelog() {
    return ((bitField & 0x00000100) == 0x00000100);
  }
  public final java.lang.String getChangelog() {
    java.lang.Object ref = changelog_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.a.c_2 bs = 
          (com.google.a.c_2) ref;
      String s = bs.c();
      if (l.a(bs)) {
        changelog_ = s;
      }
      return s;
    }
  }
  private com.google.a.c_2
      getChangelogBytes() {
    java.lang.Object ref = changelog_;
    if (ref instanceof String) {
      com.google.a.c_2 b = 
          com.google.a.c_2.a((String) ref);
      changelog_ = b;
      return b;
    } else {
      return (com.google.a.c_2) ref;
    }
  }

  // optional int32 versionCode = 11;
  int versionCode_;
  public final boolean hasVersionCode() {
    return ((bitField & 0x00000200) == 0x00000200);
  }
  /**
   * Like every scalar getter here, this returns the stored value whatever the presence bit says,
   * so check hasVersionCode() first when absence matters.
   */
  public final int getVersionCode() {
    return versionCode_;
  }

  // repeated string keywords = 12;
  p keywords_;

  // optional string screenshotUrl = 13;
  java.lang.Object screenshotUrl_;
  public final boolean hasScreenshotUrl() {
    return ((bitField & 0x00000400) == 0x00000400);
  }
  public final java.lang.String getScreenshotUrl() {
    java.lang.Object ref = screenshotUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.a.c_2 bs = 
          (com.google.a.c_2) ref;
      String s = bs.c();
      if (l.a(bs)) {
        screenshotUrl_ = s;
      }
      return s;
    }
  }
  private com.google.a.c_2
      getScreenshotUrlBytes() {
    java.lang.Object ref = screenshotUrl_;
    if (ref instanceof String) {
      com.google.a.c_2 b = 
          com.google.a.c_2.a((String) ref);
      screenshotUrl_ = b;
      return b;
    } else {
      return (com.google.a.c_2) ref;
    }
  }

  // optional string sourceUrl = 14;
  java.lang.Object sourceUrl_;
  public final boolean hasSourceUrl() {
    return ((bitField & 0x00000800) == 0x00000800);
  }
  public final java.lang.String getSourceUrl() {
    java.lang.Object ref = sourceUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.a.c_2 bs = 
          (com.google.a.c_2) ref;
      String s = bs.c();
      if (l.a(bs)) {
        sourceUrl_ = s;
      }
      return s;
    }
  }
  private com.google.a.c_2
      getSourceUrlBytes() {
    java.lang.Object ref = sourceUrl_;
    if (ref instanceof String) {
      com.google.a.c_2 b = 
          com.google.a.c_2.a((String) ref);
      sourceUrl_ = b;
      return b;
    } else {
      return (com.google.a.c_2) ref;
    }
  }

  // repeated string permissions = 15;
  p permissions_;

  // optional string signature = 16;
  java.lang.Object signature_;
  public final boolean hasSignature() {
    return ((bitField & 0x00001000) == 0x00001000);
  }
  public final java.lang.String getSignature() {
    java.lang.Object ref = signature_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.a.c_2 bs = 
          (com.google.a.c_2) ref;
      String s = bs.c();
      if (l.a(bs)) {
        signature_ = s;
      }
      return s;
    }
  }
  private com.google.a.c_2
      getSignatureBytes() {
    java.lang.Object ref = signature_;
    if (ref instanceof String) {
      com.google.a.c_2 b = 
          com.google.a.c_2.a((String) ref);
      signature_ = b;
      return b;
    } else {
      return (com.google.a.c_2) ref;
    }
  }

  // optional int32 sdkVersion = 17;
  int sdkVersion_;
  public final boolean hasSdkVersion() {
    return ((bitField & 0x00002000) == 0x00002000);
  }
  public final int getSdkVersion() {
    return sdkVersion_;
  }

  // optional string mimeType = 18;
  java.lang.Object mimeType_;
  public final boolean hasMimeType() {
    return ((bitField & 0x00004000) == 0x00004000);
  }
  public final java.lang.String getMimeType() {
    java.lang.Object ref = mimeType_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.a.c_2 bs = 
          (com.google.a.c_2) ref;
      String s = bs.c();
      if (l.a(bs)) {
        mimeType_ = s;
      }
      return s;
    }
  }
  private com.google.a.c_2
      getMimeTypeBytes() {
    java.lang.Object ref = mimeType_;
    if (ref instanceof String) {
      com.google.a.c_2 b = 
          com.google.a.c_2.a((String) ref);
      mimeType_ = b;
      return b;
    } else {
      return (com.google.a.c_2) ref;
    }
  }

  // repeated string extras = 19;
  p extras_;

  // optional bool verified = 20;
  boolean verified_;
  public final boolean hasVerified() {
    return ((bitField & 0x00008000) == 0x00008000);
  }
  public final boolean isVerified() {
    return verified_;
  }

  // optional bool paid = 21;
  boolean paid_;
  public final boolean hasPaid() {
    return ((bitField & 0x00010000) == 0x00010000);
  }
  public final boolean isPaid() {
    return paid_;
  }

  // optional .Review review = 22;
  ClientRequest$Review review_;
  public final boolean hasReview() {
    return ((bitField & 0x00020000) == 0x00020000);
  }
  /**
   * Absence is shown by hasReview(), not by null, since the default holds Review's own default
   * instance.
   */
  public final ClientRequest$Review getReview() {
    return review_;
  }

  // optional .AppState state = 23;
  ClientRequest$AppState state_;
  public final boolean hasState() {
    return ((bitField & 0x00040000) == 0x00040000);
  }
  /**
   * The default instance reports INSTALLED here with the presence bit clear, so a set INSTALLED
   * can only be told apart through hasState().
   */
  public final ClientRequest$AppState getState() {
    return state_;
  }

  // optional int64 timestamp = 24;
  long timestamp_;
  public final boolean hasTimestamp() {
    return ((bitField & 0x00080000) == 0x00080000);
  }
  public final long getTimestamp() {
    return timestamp_;
  }

  // optional .DetectorFeatures detectorFeatures = 25;
  ClientRequest$DetectorFeatures detectorFeatures_;
  public final boolean hasDetectorFeatures() {
    return ((bitField & 0x00100000) == 0x00100000);
  }
  public final ClientRequest$DetectorFeatures getDetectorFeatures() {
    return detectorFeatures_;
  }

  /**
   * One presence bit for each of the 21 optional fields, from 0x1 up to 0x100000. Repeated fields
   * have no bit and are written or skipped only by their size.
   */
  int bitField;
  /**
   * -1 means not yet checked and 1 means initialized; no other value is ever stored.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * No field is declared required, so nothing is tested: the first call stores 1, and every call
   * returns true.
   */
  public final boolean computeInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void a(com.google.a.f output)
                      throws IOException {
    // Runs first so that memoizedSize is filled before any output; the returned size is not used
    // here.
    I();
    // Optional fields are written only when their presence bit is set. Each repeated list writes
    // one entry per element under its field number, and an empty list writes nothing.
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.a(1, getPackageNameBytes());
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.a(2, getDescriptionBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.a(4, getCategoryBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.a(5, rating_);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.a(6, installCount_);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.a(7, getDeveloperBytes());
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.a(8, getIconUrlBytes());
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      output.a(9, getSummaryBytes());
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      output.a(10, getChangelogBytes());
    }
    if (((bitField & 0x00000200) == 0x00000200)) {
      output.a(11, versionCode_);
    }
    for (int i = 0; i < keywords_.size(); i++) {
      output.a(12, keywords_.a(i));
    }
    if (((bitField & 0x00000400) == 0x00000400)) {
      output.a(13, getScreenshotUrlBytes());
    }
    if (((bitField & 0x00000800) == 0x00000800)) {
      output.a(14, getSourceUrlBytes());
    }
    for (int i = 0; i < permissions_.size(); i++) {
      output.a(15, permissions_.a(i));
    }
    if (((bitField & 0x00001000) == 0x00001000)) {
      output.a(16, getSignatureBytes());
    }
    if (((bitField & 0x00002000) == 0x00002000)) {
      output.a(17, sdkVersion_);
    }
    if (((bitField & 0x00004000) == 0x00004000)) {
      output.a(18, getMimeTypeBytes());
    }
    for (int i = 0; i < extras_.size(); i++) {
      output.a(19, extras_.a(i));
    }
    if (((bitField & 0x00008000) == 0x00008000)) {
      output.a(20, verified_);
    }
    if (((bitField & 0x00010000) == 0x00010000)) {
      output.a(21, paid_);
    }
    if (((bitField & 0x00020000) == 0x00020000)) {
      output.a(22, review_);
    }
    if (((bitField & 0x00040000) == 0x00040000)) {
      // The enum goes out as its getNumber() value through output.b, rather than through the a
      // overloads used for the other fields.
      output.b(23, state_.getNumber());
    }
    if (((bitField & 0x00080000) == 0x00080000)) {
      output.a(24, timestamp_);
    }
    // Nested messages are passed whole to output.a with their field number.
    if (((bitField & 0x00100000) == 0x00100000)) {
      output.a(25, detectorFeatures_);
    }
  }

  /**
   * -1 until I() first runs; after that the cached value is returned. Fields must therefore not
   * change once the size has been computed, or the size and the written bytes will disagree.
   */
  private int memoizedSize = -1;
  @Override
  public final int I() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.a.f.b(1, getPackageNameBytes());
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.a.f.b(2, getDescriptionBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.a.f.b(4, getCategoryBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      // A double is a fixed 8-byte value in the protobuf encoding, so 8 is added to c(5) whatever
      // rating_ holds.
      size += com.google.a.f
        .c(5) + 8;
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += com.google.a.f
        .c(6, installCount_);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += com.google.a.f.b(7, getDeveloperBytes());
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += com.google.a.f.b(8, getIconUrlBytes());
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      size += com.google.a.f.b(9, getSummaryBytes());
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      size += com.google.a.f.b(10, getChangelogBytes());
    }
    if (((bitField & 0x00000200) == 0x00000200)) {
      size += com.google.a.f
        .c(11, versionCode_);
    }
    {
      // Each keyword adds f.a of its bytes plus one tag byte. Field 12 with the length-delimited
      // wire type gives (12 << 3) | 2 = 98, below 128, so it fits in one varint byte.
      int dataSize = 0;
      for (int i = 0; i < keywords_.size(); i++) {
        dataSize += com.google.a.f
          .a(keywords_.a(i));
      }
      size += dataSize;
      size += 1 * keywords_.size();
    }
    if (((bitField & 0x00000400) == 0x00000400)) {
      size += com.google.a.f.b(13, getScreenshotUrlBytes());
    }
    if (((bitField & 0x00000800) == 0x00000800)) {
      size += com.google.a.f.b(14, getSourceUrlBytes());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < permissions_.size(); i++) {
        dataSize += com.google.a.f
          .a(permissions_.a(i));
      }
      size += dataSize;
      size += 1 * permissions_.size();
    }
    if (((bitField & 0x00001000) == 0x00001000)) {
      size += com.google.a.f.b(16, getSignatureBytes());
    }
    if (((bitField & 0x00002000) == 0x00002000)) {
      size += com.google.a.f
        .c(17, sdkVersion_);
    }
    if (((bitField & 0x00004000) == 0x00004000)) {
      size += com.google.a.f.b(18, getMimeTypeBytes());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < extras_.size(); i++) {
        dataSize += com.google.a.f
          .a(extras_.a(i));
      }
      size += dataSize;
      // Field 19 gives (19 << 3) | 2 = 154, which is 128 or more, so each element needs a two-byte
      // tag; three extras, for example, add 6 tag bytes.
      size += 2 * extras_.size();
    }
    if (((bitField & 0x00008000) == 0x00008000)) {
      // A bool encodes as a single byte, so 1 is added after the tag, here and for paid.
      size += com.google.a.f
        .c(20) + 1;
    }
    if (((bitField & 0x00010000) == 0x00010000)) {
      size += com.google.a.f
        .c(21) + 1;
    }
    if (((bitField & 0x00020000) == 0x00020000)) {
      // A nested message's size comes from f.b on the whole review_ value.
      size += com.google.a.f.b(22, review_);
    }
    if (((bitField & 0x00040000) == 0x00040000)) {
      size += com.google.a.f
        .d(23, state_.getNumber());
    }
    if (((bitField & 0x00080000) == 0x00080000)) {
      size += com.google.a.f.b(24, timestamp_);
    }
    if (((bitField & 0x00100000) == 0x00100000)) {
      size += com.google.a.f.b(25, detectorFeatures_);
    }
    // Cached here, so only the first call walks the fields.
    memoizedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  /**
   * Each call returns a new, empty builder from the builder's package-level factory.
   */
  public static ClientRequest$AppData$Builder newBuilder() { return ClientRequest$AppData$Builder.access$000(); }
  /**
   * L returns a fresh empty builder, while K returns one seeded from this message through
   * newBuilderFrom.
   */
  @Override
  public final r L() { return newBuilder(); }
  /**
   * Starts an empty builder and merges prototype into it with mergeFromData.
   */
  public static ClientRequest$AppData$Builder newBuilderFrom(ClientRequest$AppData prototype) {
    return newBuilder().mergeFromData(prototype);
  }
  @Override
  public final r K() { return newBuilderFrom(this); }

}
