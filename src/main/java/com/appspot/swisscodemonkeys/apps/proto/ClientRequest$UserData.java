/*
 * Holds one user record of twelve optional fields (seven strings, three longs, two booleans) and
 * writes it out through a(f). Each field has a presence bit in bitField. The has* methods test
 * those bits, while the getters return the stored value either way. String fields switch lazily
 * between String and c_2 form: getters turn them into String, the *Bytes helpers turn them into
 * c_2, and both store the converted form back. I() computes the output size once and memoizes it,
 * and a(f) calls I() before writing, so every field must be set before either is first called.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.i;
import com.google.a.l;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$UserData extends i {
    /**
     * Shared empty instance, made through the byte constructor. The static block at the end fills
     * in its values, but its bitField stays 0, so every has* method reports false on it.
     */
    private static final ClientRequest$UserData defaultInstance = new ClientRequest$UserData((byte) 0);
    /**
     * Presence bits in field-number order: bit value 2^(n-1) marks field n, so 8 marks joinTime
     * (field 4) and 512 marks followerCount (field 10).
     */
    int bitField;
    /**
     * Each string field may hold a String or a c_2 at any moment, so read it through its getter or
     * its *Bytes helper rather than casting it directly.
     */
    Object nickname;
    Object displayName;
    Object avatarUrl;
    long joinTime;
    boolean verified;
    Object bio;
    Object location;
    Object website;
    Object motto;
    long followerCount;
    boolean active;
    long lastActive;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until I() first runs; after that it holds the computed size and is never
     * recomputed.
     */
    private int memoizedSerializedSize = -1;

    private ClientRequest$UserData() {
        super((byte) 0);
    }

    /**
     * Used only for defaultInstance. Unlike the no-arg constructor, it passes no byte to the
     * superclass constructor.
     */
    private ClientRequest$UserData(byte b) {
    }

    /**
     * The char argument only selects this overload and is otherwise ignored; it delegates to the
     * private no-arg constructor.
     */
    ClientRequest$UserData(char c) {
        this();
    }

    public static ClientRequest$UserData getDefaultInstance() {
        return defaultInstance;
    }

    // String fields hold either a String or its encoded bytes; these helpers cache the bytes form.
    private com.google.a.c_2 nicknameBytes() {
        Object obj = this.nickname;
        // Already in c_2 form, so it is returned without any conversion.
        if (!(obj instanceof String)) {
            return (com.google.a.c_2) obj;
        }
        com.google.a.c_2 rawString = com.google.a.c_2.a((String) obj);
        // Replacing the String with its c_2 lets later size and write calls reuse it; a later
        // getNickname call may swap it back to a String.
        this.nickname = rawString;
        return rawString;
    }

    private com.google.a.c_2 displayNameBytes() {
        Object obj = this.displayName;
        if (!(obj instanceof String)) {
            return (com.google.a.c_2) obj;
        }
        com.google.a.c_2 rawString = com.google.a.c_2.a((String) obj);
        this.displayName = rawString;
        return rawString;
    }

    private com.google.a.c_2 avatarUrlBytes() {
        Object obj = this.avatarUrl;
        if (!(obj instanceof String)) {
            return (com.google.a.c_2) obj;
        }
        com.google.a.c_2 rawString = com.google.a.c_2.a((String) obj);
        this.avatarUrl = rawString;
        return rawString;
    }

    private com.google.a.c_2 bioBytes() {
        Object obj = this.bio;
        if (!(obj instanceof String)) {
            return (com.google.a.c_2) obj;
        }
        com.google.a.c_2 rawString = com.google.a.c_2.a((String) obj);
        this.bio = rawString;
        return rawString;
    }

    private com.google.a.c_2 locationBytes() {
        Object obj = this.location;
        if (!(obj instanceof String)) {
            return (com.google.a.c_2) obj;
        }
        com.google.a.c_2 rawString = com.google.a.c_2.a((String) obj);
        this.location = rawString;
        return rawString;
    }

    private com.google.a.c_2 websiteBytes() {
        Object obj = this.website;
        if (!(obj instanceof String)) {
            return (com.google.a.c_2) obj;
        }
        com.google.a.c_2 rawString = com.google.a.c_2.a((String) obj);
        this.website = rawString;
        return rawString;
    }

    private com.google.a.c_2 mottoBytes() {
        Object obj = this.motto;
        if (!(obj instanceof String)) {
            return (com.google.a.c_2) obj;
        }
        com.google.a.c_2 rawString = com.google.a.c_2.a((String) obj);
        this.motto = rawString;
        return rawString;
    }

    /**
     * Checks no fields. The first call caches 1 and returns true, and later calls read that cached
     * 1, so the result is true in every case.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(com.google.a.f output) throws IOException {
        // Fills the size cache before anything is written. As a side effect, it converts each set
        // string field to c_2 form, so the writes below reuse those cached bytes.
        I();
        // Fields go out in field-number order 1 to 12, each only when its presence bit is set. An
        // unset field is skipped even if it holds a non-default value.
        if ((this.bitField & 1) == 1) {
            output.a(1, nicknameBytes());
        }
        if ((this.bitField & 2) == 2) {
            output.a(2, displayNameBytes());
        }
        if ((this.bitField & 4) == 4) {
            output.a(3, avatarUrlBytes());
        }
        if ((this.bitField & 8) == 8) {
            output.a(4, this.joinTime);
        }
        if ((this.bitField & 16) == 16) {
            output.a(5, this.verified);
        }
        if ((this.bitField & 32) == 32) {
            output.a(6, bioBytes());
        }
        if ((this.bitField & 64) == 64) {
            output.a(7, locationBytes());
        }
        if ((this.bitField & 128) == 128) {
            output.a(8, websiteBytes());
        }
        if ((this.bitField & 256) == 256) {
            output.a(9, mottoBytes());
        }
        if ((this.bitField & 512) == 512) {
            output.a(10, this.followerCount);
        }
        if ((this.bitField & 1024) == 1024) {
            output.a(11, this.active);
        }
        if ((this.bitField & 2048) == 2048) {
            output.a(12, this.lastActive);
        }
    }

    /**
     * Sums the tagged size of each set field and caches the first result in
     * memoizedSerializedSize.
     */
    @Override
    public final int I() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Worked example: with only nickname and verified set (bitField 1 + 16 = 17), the size is
        // b(1, nickname bytes) plus c(5) + 1.
        if ((this.bitField & 1) == 1) {
            size2 = 0 + com.google.a.f.b(1, nicknameBytes());
        }
        if ((this.bitField & 2) == 2) {
            size2 += com.google.a.f.b(2, displayNameBytes());
        }
        if ((this.bitField & 4) == 4) {
            size2 += com.google.a.f.b(3, avatarUrlBytes());
        }
        if ((this.bitField & 8) == 8) {
            size2 += com.google.a.f.b(4, this.joinTime);
        }
        if ((this.bitField & 16) == 16) {
            // A boolean is sized as c(field number) plus one byte for the value; the value itself
            // is never passed in.
            size2 += com.google.a.f.c(5) + 1;
        }
        if ((this.bitField & 32) == 32) {
            size2 += com.google.a.f.b(6, bioBytes());
        }
        if ((this.bitField & 64) == 64) {
            size2 += com.google.a.f.b(7, locationBytes());
        }
        if ((this.bitField & 128) == 128) {
            size2 += com.google.a.f.b(8, websiteBytes());
        }
        if ((this.bitField & 256) == 256) {
            size2 += com.google.a.f.b(9, mottoBytes());
        }
        if ((this.bitField & 512) == 512) {
            size2 += com.google.a.f.b(10, this.followerCount);
        }
        if ((this.bitField & 1024) == 1024) {
            size2 += com.google.a.f.c(11) + 1;
        }
        if ((this.bitField & 2048) == 2048) {
            size2 += com.google.a.f.b(12, this.lastActive);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    protected final Object writeReplace() {
        // Only delegates to the superclass hook, while keeping the method final in this class.
        return super.writeReplace();
    }

    @Override
    public final r L() {
        // Returns a fresh, empty builder; this instance's values play no part.
        return newBuilder();
    }

    @Override
    public final r K() {
        // Returns a new builder already filled from this instance through mergeUserData.
        return newBuilder().mergeUserData(this);
    }

    /**
     * Both L() and K() obtain their builders here.
     */
    public static ClientRequest$UserData$Builder newBuilder() {
        return ClientRequest$UserData$Builder.create();
    }

    public final boolean hasNickname() {
        return (this.bitField & 1) == 1;
    }

    public final String getNickname() {
        Object obj = this.nickname;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.a.c_2 bs = (com.google.a.c_2) obj;
        String s = bs.c();
        // The decoded String replaces the stored c_2 only when l.a(bs) returns true. Otherwise the
        // c_2 stays, and every call decodes it again.
        if (l.a(bs)) {
            this.nickname = s;
        }
        return s;
    }

    public final boolean hasDisplayName() {
        return (this.bitField & 2) == 2;
    }

    public final String getDisplayName() {
        Object obj = this.displayName;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.a.c_2 bs = (com.google.a.c_2) obj;
        String s = bs.c();
        if (l.a(bs)) {
            this.displayName = s;
        }
        return s;
    }

    public final boolean hasAvatarUrl() {
        return (this.bitField & 4) == 4;
    }

    public final String getAvatarUrl() {
        Object obj = this.avatarUrl;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.a.c_2 bs = (com.google.a.c_2) obj;
        String s = bs.c();
        if (l.a(bs)) {
            this.avatarUrl = s;
        }
        return s;
    }

    public final boolean hasJoinTime() {
        return (this.bitField & 8) == 8;
    }

    /**
     * The value alone cannot tell an unset field from a stored 0, so check hasJoinTime first.
     */
    public final long getJoinTime() {
        return this.joinTime;
    }

    public final boolean hasVerified() {
        return (this.bitField & 16) == 16;
    }

    public final boolean isVerified() {
        return this.verified;
    }

    public final boolean hasBio() {
        return (this.bitField & 32) == 32;
    }

    public final String getBio() {
        Object obj = this.bio;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.a.c_2 bs = (com.google.a.c_2) obj;
        String s = bs.c();
        if (l.a(bs)) {
            this.bio = s;
        }
        return s;
    }

    public final boolean hasLocation() {
        return (this.bitField & 64) == 64;
    }

    public final String getLocation() {
        Object obj = this.location;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.a.c_2 bs = (com.google.a.c_2) obj;
        String s = bs.c();
        if (l.a(bs)) {
            this.location = s;
        }
        return s;
    }

    public final boolean hasWebsite() {
        return (this.bitField & 128) == 128;
    }

    public final String getWebsite() {
        Object obj = this.website;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.a.c_2 bs = (com.google.a.c_2) obj;
        String s = bs.c();
        if (l.a(bs)) {
            this.website = s;
        }
        return s;
    }

    public final boolean hasMotto() {
        return (this.bitField & 256) == 256;
    }

    public final String getMotto() {
        Object obj = this.motto;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.a.c_2 bs = (com.google.a.c_2) obj;
        String s = bs.c();
        if (l.a(bs)) {
            this.motto = s;
        }
        return s;
    }

    public final boolean hasFollowerCount() {
        return (this.bitField & 512) == 512;
    }

    public final long getFollowerCount() {
        return this.followerCount;
    }

    public final boolean hasActive() {
        return (this.bitField & 1024) == 1024;
    }

    /**
     * Returns the stored boolean even when bit 1024 is clear; hasActive is the only presence test.
     */
    public final boolean isActive() {
        return this.active;
    }

    public final boolean hasLastActive() {
        return (this.bitField & 2048) == 2048;
    }

    public final long getLastActive() {
        return this.lastActive;
    }

    static {
        // Runs after defaultInstance is created, because the static field initializer comes before
        // this block in textual order. bitField is left 0, so these values are only what the
        // getters return and are never written out.
        defaultInstance.nickname = "";
        defaultInstance.displayName = "";
        defaultInstance.avatarUrl = "";
        defaultInstance.joinTime = 0;
        defaultInstance.verified = false;
        defaultInstance.bio = "";
        defaultInstance.location = "";
        defaultInstance.website = "";
        defaultInstance.motto = "";
        defaultInstance.followerCount = 0;
        defaultInstance.active = false;
        defaultInstance.lastActive = 0;
    }
}
