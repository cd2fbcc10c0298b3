/*
 * Assembles a ClientRequest$UserData from twelve fields: seven strings, three longs and two
 * booleans. The fields come either from a stream parsed by mergeFromStream or from another
 * UserData copied by mergeUserData, and buildPartial turns them into a message. Each field owns
 * one bit of bitField, from 1 for field 1 up to 2048 for field 12, and buildPartial copies the
 * bits unchanged. Builder fields line up with the result's by bit position rather than by name:
 * displayName carries nickname, email carries displayName, and locale carries bio.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.b_2;
import com.google.a.e;
import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$UserData$Builder extends j {
  /**
   * Bits 1, 2, 4 through 2048 mark fields 1 to 12 as set, in the order mergeFromStream lists their
   * tags.
   */
  private int bitField;
  private Object displayName = "";
  private Object email = "";
  private Object photoUrl = "";
  private Object locale = "";
  private Object city = "";
  private Object country = "";
  private Object bio = "";
  private long timestamp;
  private boolean verified;
  private long lastUpdated;
  private boolean active;
  private long score;
  
  ClientRequest$UserData$Builder() {}
  
  /**
   * Strings use wire type 2 and longs and booleans wire type 0, so for example tag 50 is field 6
   * and tag 96 is field 12. Reading stops at tag 0 or when input.b(tag) returns false, and a
   * repeated tag overwrites the earlier value.
   */
  private ClientRequest$UserData$Builder mergeFromStream(e input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10: 
          bitField |= 1;
          displayName = input.e();
          break;
        case 18: 
          bitField |= 2;
          email = input.e();
          break;
        case 26: 
          bitField |= 4;
          photoUrl = input.e();
          break;
        // Longs (timestamp, lastUpdated, score) are read with input.b() and booleans (verified,
        // active) with input.d().
        case 32: 
          bitField |= 8;
          timestamp = input.b();
          break;
        case 40: 
          bitField |= 16;
          verified = input.d();
          break;
        case 50: 
          bitField |= 32;
          locale = input.e();
          break;
        case 58: 
          bitField |= 64;
          city = input.e();
          break;
        case 66: 
          bitField |= 128;
          country = input.e();
          break;
        case 74: 
          bitField |= 256;
          bio = input.e();
          break;
        case 80: 
          bitField |= 512;
          lastUpdated = input.b();
          break;
        case 88: 
          bitField |= 1024;
          active = input.d();
          break;
        case 96: 
          bitField |= 2048;
          score = input.b();
          break;
        default:
          if (!input.b(tag))     return this;
          
          break;
      }
    }
  }
  
  static ClientRequest$UserData$Builder create() {
    return new ClientRequest$UserData$Builder();
  }
  
  /**
   * Copies each field set in other into the builder slot with the same bit; for example,
   * other.getBio() lands in locale (bit 32) and other.getMotto() lands in bio (bit 256). String
   * values are null-checked, and unset fields leave the builder's values as they were.
   */
  public final ClientRequest$UserData$Builder mergeUserData(ClientRequest$UserData other) {
    if (other != ClientRequest$UserData.getDefaultInstance()) {
      
      if (other.hasNickname()) {
        String value = other.getNickname();
        if (value == null) throw new NullPointerException();
        bitField |= 1;
        displayName = value;
      }
      if (other.hasDisplayName()) {
        String value = other.getDisplayName();
        if (value == null) throw new NullPointerException();
        bitField |= 2;
        email = value;
      }
      if (other.hasAvatarUrl()) {
        String value = other.getAvatarUrl();
        if (value == null) throw new NullPointerException();
        bitField |= 4;
        photoUrl = value;
      }
      if (other.hasJoinTime()) {
        long value = other.getJoinTime();
        bitField |= 8;
        timestamp = value;
      }
      if (other.hasVerified()) {
        boolean value = other.isVerified();
        bitField |= 16;
        verified = value;
      }
      if (other.hasBio()) {
        String value = other.getBio();
        if (value == null) throw new NullPointerException();
        bitField |= 32;
        locale = value;
      }
      if (other.hasLocation()) {
        String value = other.getLocation();
        if (value == null) throw new NullPointerException();
        bitField |= 64;
        city = value;
      }
      if (other.hasWebsite()) {
        String value = other.getWebsite();
        if (value == null) throw new NullPointerException();
        bitField |= 128;
        country = value;
      }
      if (other.hasMotto()) {
        String value = other.getMotto();
        if (value == null) throw new NullPointerException();
        bitField |= 256;
        bio = value;
      }
      // Long and boolean values are primitives and so skip the null check.
      if (other.hasFollowerCount()) {
        long value = other.getFollowerCount();
        bitField |= 512;
        lastUpdated = value;
      }
      if (other.hasActive()) {
        boolean value = other.isActive();
        bitField |= 1024;
        active = value;
      }
      if (other.hasLastActive()) {
        long value = other.getLastActive();
        bitField |= 2048;
        score = value;
      }
    }
    return this;
  }
  
  /**
   * Copies every value whether set or not, but sets only the bits of fields that were set; unset
   * fields carry the builder's initial values of empty String, 0 or false.
   */
  public final ClientRequest$UserData buildPartial() {
    ClientRequest$UserData result = new ClientRequest$UserData('\0');
    int from_bitField = bitField;
    int to_bitField = 0;
    // Example: bitField 0x21 (displayName and locale parsed) gives result bitField 0x21, with
    // nickname and bio set and the rest at defaults.
    if ((from_bitField & 0x1) == 1) {
      to_bitField |= 1;
    }
    result.nickname = displayName;
    if ((from_bitField & 0x2) == 2) {
      to_bitField |= 2;
    }
    result.displayName = email;
    if ((from_bitField & 0x4) == 4) {
      to_bitField |= 4;
    }
    result.avatarUrl = photoUrl;
    if ((from_bitField & 0x8) == 8) {
      to_bitField |= 8;
    }
    result.joinTime = timestamp;
    if ((from_bitField & 0x10) == 16) {
      to_bitField |= 16;
    }
    result.verified = verified;
    if ((from_bitField & 0x20) == 32) {
      to_bitField |= 32;
    }
    result.bio = locale;
    if ((from_bitField & 0x40) == 64) {
      to_bitField |= 64;
    }
    result.location = city;
    if ((from_bitField & 0x80) == 128) {
      to_bitField |= 128;
    }
    result.website = country;
    if ((from_bitField & 0x100) == 256) {
      to_bitField |= 256;
    }
    result.motto = bio;
    if ((from_bitField & 0x200) == 512) {
      to_bitField |= 512;
    }
    result.followerCount = lastUpdated;
    if ((from_bitField & 0x400) == 1024) {
      to_bitField |= 1024;
    }
    result.active = active;
    if ((from_bitField & 0x800) == 2048) {
      to_bitField |= 2048;
    }
    result.lastActive = score;
    result.bitField = to_bitField;
    return result;
  }
  
  @Override
  public final r a(e input, h extensionRegistry) {
    // The stream entry points ignore extensionRegistry and return this builder.
    return mergeFromStream(input);
  }
  
  @Override
  public final b_2 b(e input, h extensionRegistry) {
    return mergeFromStream(input);
  }
  
  @Override
  public final q e() {
    return buildPartial();
  }
  
  @Override
  public final q f() {
    // Same as buildPartial, but throws s when result.isInitialized() returns false.
    ClientRequest$UserData result = buildPartial();
    if (!result.isInitialized()) {
      throw new s();
    }
    return result;
  }
  
  @Override
  public final j g() {
    // Returns a new builder holding this builder's set fields; values of unset fields are not
    // carried, so they revert to initial defaults.
    return new ClientRequest$UserData$Builder().mergeUserData(buildPartial());
  }
}
