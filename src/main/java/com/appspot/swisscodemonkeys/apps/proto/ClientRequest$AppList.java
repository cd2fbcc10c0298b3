/*
 * Carries the 19 values of an AppList together with bitField0_, whose bit 1<<(n-1) says that field
 * n was set; only set fields count toward the size from I() and are written by a(), in ascending
 * field-number order. Instances come from the builder's buildPartialInternal, which fills the
 * package-level fields directly, or from the shared default instance. Each string field is held as
 * Object and switches between a String and its c_2 form. The getXBytes methods convert to c_2 and
 * store it, and the String getters convert back, storing the String only when l.a accepts the
 * value.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.i;
import com.google.a.l;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$AppList extends i {
    
    /**
     * Shared default: bitField0_ stays 0, so every hasX returns false and I() returns 0, while the
     * getters return the values the static block sets.
     */
    private static final ClientRequest$AppList defaultInstance = new ClientRequest$AppList((byte) 0);

    /**
     * Field n is set when bit 1<<(n-1) is on; e.g. pinned, field 17, is 65536.
     */
    int bitField0_;
    
    /**
     * Holds either a String or a c_2 value; see getNameBytes and getName.
     */
    Object name;
    
    Object description;

    Object author;

    Object thumbnail;

    int rating;

    Object version;

    boolean hidden;

    boolean enabled;

    Object category;

    ClientRequest$PushStatus pushStatus;

    int sortOrder;

    boolean featured;

    int rank;

    boolean locked;

    Object locale;

    boolean published;

    boolean pinned;

    ClientRequest$AppListPrivacy listPrivacy;

    ClientRequest$AppListPrivacy contentPrivacy;
    
    /**
     * -1 until I() runs; nothing in this class resets it, so the first result is reused for the
     * rest of the object's life.
     */
    private int memoizedSerializedSize = -1;
    
    /**
     * -1 until isInitialized runs, then 1.
     */
    private byte memoizedIsInitialized = -1;
    
    static {
        defaultInstance.name = "";
        defaultInstance.description = "";
        defaultInstance.author = "";
        defaultInstance.thumbnail = "";
        defaultInstance.rating = 0;
        defaultInstance.version = "";
        defaultInstance.hidden = false;
        defaultInstance.enabled = false;
        defaultInstance.category = "";
        defaultInstance.pushStatus = ClientRequest$PushStatus.DISABLED;
        defaultInstance.sortOrder = 0;
        defaultInstance.featured = false;
        defaultInstance.rank = 0;
        defaultInstance.locked = false;
        defaultInstance.locale = "";
        defaultInstance.published = false;
        defaultInstance.pinned = false;
        defaultInstance.listPrivacy = ClientRequest$AppListPrivacy.PUBLIC;
        defaultInstance.contentPrivacy = ClientRequest$AppListPrivacy.PUBLIC;
    }

    /**
     * Passes (byte) 0 to the superclass constructor; the builder reaches it through the char
     * constructor.
     */
    private ClientRequest$AppList() {
        super((byte) 0);
    }

    /**
     * Within this class only the default instance is created with this constructor.
     */
    private ClientRequest$AppList(byte marker) {
    }

    /**
     * Package-level entry point for the builder; it chains to the private no-argument constructor.
     */
    ClientRequest$AppList(char marker) {
        this();
    }

    /**
     * Converts a String value with c_2.a and stores the result back into name, so later calls and
     * writes reuse it; a value already in c_2 form is returned as is. I() and a() call this, which
     * is how the strings of a newly built message change form.
     */
    private com.google.a.c_2 getNameBytes() {
        Object ref = this.name;
        if (!(ref instanceof String)) {
            return (com.google.a.c_2) ref;
        }
        com.google.a.c_2 b = com.google.a.c_2.a((String) ref);
        this.name = b;
        return b;
    }
    
    private com.google.a.c_2 getDescriptionBytes() {
        Object ref = this.description;
        if (!(ref instanceof String)) {
            return (com.google.a.c_2) ref;
        }
        com.google.a.c_2 b = com.google.a.c_2.a((String) ref);
        this.description = b;
        return b;
    }

    private com.google.a.c_2 getAuthorBytes() {
        Object ref = this.author;
        if (!(ref instanceof String)) {
            return (com.google.a.c_2) ref;
        }
        com.google.a.c_2 b = com.google.a.c_2.a((String) ref);
        this.author = b;
        return b;
    }

    private com.google.a.c_2 getThumbnailBytes() {
        Object ref = this.thumbnail;
        if (!(ref instanceof String)) {
            return (com.google.a.c_2) ref;
        }
        com.google.a.c_2 b = com.google.a.c_2.a((String) ref);
        this.thumbnail = b;
        return b;
    }

    private com.google.a.c_2 getVersionBytes() {
        Object ref = this.version;
        if (!(ref instanceof String)) {
            return (com.google.a.c_2) ref;
        }
        com.google.a.c_2 b = com.google.a.c_2.a((String) ref);
        this.version = b;
        return b;
    }

    private com.google.a.c_2 getCategoryBytes() {
        Object ref = this.category;
        if (!(ref instanceof String)) {
            return (com.google.a.c_2) ref;
        }
        com.google.a.c_2 b = com.google.a.c_2.a((String) ref);
        this.category = b;
        return b;
    }

    private com.google.a.c_2 getLocaleBytes() {
        Object ref = this.locale;
        if (!(ref instanceof String)) {
            return (com.google.a.c_2) ref;
        }
        com.google.a.c_2 b = com.google.a.c_2.a((String) ref);
        this.locale = b;
        return b;
    }

    /**
     * Returns the single shared instance; the builder's mergeFrom compares against it by identity.
     */
    public static ClientRequest$AppList getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Returns the stored int even when hasRank() is false, so only hasRank tells an unset 0 from
     * an explicitly set 0.
     */
    public final int getRank() {
        return this.rank;
    }

    public static ClientRequest$AppList$Builder newBuilder() {
        return ClientRequest$AppList$Builder.access$000();
    }

    public final boolean hasLocked() {
        // Reads bit 8192, the bit that both mergeFrom and the stream parser set for locked (field
        // 14).
        if ((this.bitField0_ & 8192) == 8192) {
            return true;
        }
        return false;
    }

    public final boolean getLocked() {
        return this.locked;
    }

    public final boolean hasLocale() {
        if ((this.bitField0_ & 16384) == 16384) {
            return true;
        }
        return false;
    }

    /**
     * A String value is returned as is; a c_2 value is turned into a String with c(), and that
     * String replaces the stored value only when l.a(bs) is true, otherwise every call converts
     * again.
     */
    public final String getLocale() {
        Object ref = this.locale;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.a.c_2 bs = (com.google.a.c_2) ref;
        String s = bs.c();
        if (l.a(bs)) {
            this.locale = s;
        }
        return s;
    }

    public final boolean hasPublished() {
        if ((this.bitField0_ & 32768) == 32768) {
            return true;
        }
        return false;
    }

    public final boolean getPublished() {
        return this.published;
    }

    public final boolean hasPinned() {
        if ((this.bitField0_ & 65536) == 65536) {
            return true;
        }
        return false;
    }

    @Override
    public final int I() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int i;
        // The first term starts the sum; an unset name leaves it at 0.
        if ((this.bitField0_ & 1) == 1) {
            i = com.google.a.f.b(1, getNameBytes()) + 0;
        } else {
            i = 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            i += com.google.a.f.b(2, getDescriptionBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            i += com.google.a.f.b(3, getAuthorBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            i += com.google.a.f.b(4, getThumbnailBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            i += com.google.a.f.c(5, this.rating);
        }
        if ((this.bitField0_ & 32) == 32) {
            i += com.google.a.f.b(6, getVersionBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            // hidden (field 7) adds f.c(7) + 1 whether it is true or false; only its bit decides
            // whether it counts.
            i += com.google.a.f.c(7) + 1;
        }
        if ((this.bitField0_ & 128) == 128) {
            i += com.google.a.f.c(8) + 1;
        }
        if ((this.bitField0_ & 256) == 256) {
            i += com.google.a.f.b(9, getCategoryBytes());
        }
        if ((this.bitField0_ & 512) == 512) {
            // pushStatus must be non-null whenever bit 512 is set, since getNumber() is called on
            // it; the builder's DISABLED start value, null checks and null-skipping parser keep it
            // non-null.
            i += com.google.a.f.d(10, this.pushStatus.getNumber());
        }
        if ((this.bitField0_ & 1024) == 1024) {
            i += com.google.a.f.c(11, this.sortOrder);
        }
        if ((this.bitField0_ & 2048) == 2048) {
            i += com.google.a.f.c(12) + 1;
        }
        if ((this.bitField0_ & 4096) == 4096) {
            i += com.google.a.f.c(13, this.rank);
        }
        if ((this.bitField0_ & 8192) == 8192) {
            i += com.google.a.f.c(14) + 1;
        }
        if ((this.bitField0_ & 16384) == 16384) {
            i += com.google.a.f.b(15, getLocaleBytes());
        }
        if ((this.bitField0_ & 32768) == 32768) {
            i += com.google.a.f.c(16) + 1;
        }
        if ((this.bitField0_ & 65536) == 65536) {
            i += com.google.a.f.c(17) + 1;
        }
        if ((this.bitField0_ & 131072) == 131072) {
            i += com.google.a.f.d(18, this.listPrivacy.getNumber());
        }
        if ((this.bitField0_ & 262144) == 262144) {
            i += com.google.a.f.d(19, this.contentPrivacy.getNumber());
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    public final boolean getPinned() {
        return this.pinned;
    }

    @Override
    public final r K() {
        // Returns a new builder filled from this message through the builder's mergeFrom, which
        // copies only the set fields.
        return newBuilder().mergeFrom(this);
    }

    @Override
    public final r L() {
        // Returns an empty builder; nothing from this message is copied.
        return newBuilder();
    }

    public final boolean hasListPrivacy() {
        if ((this.bitField0_ & 131072) == 131072) {
            return true;
        }
        return false;
    }

    public final ClientRequest$AppListPrivacy getListPrivacy() {
        return this.listPrivacy;
    }

    public final boolean hasContentPrivacy() {
        if ((this.bitField0_ & 262144) == 262144) {
            return true;
        }
        return false;
    }

    public final ClientRequest$AppListPrivacy getContentPrivacy() {
        return this.contentPrivacy;
    }

    /**
     * The body checks no field, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1) {
            return initialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(com.google.a.f output) throws IOException {
        I();
        if ((this.bitField0_ & 1) == 1) {
            output.a(1, getNameBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.a(2, getDescriptionBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.a(3, getAuthorBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.a(4, getThumbnailBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.a(5, this.rating);
        }
        if ((this.bitField0_ & 32) == 32) {
            output.a(6, getVersionBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            output.a(7, this.hidden);
        }
        if ((this.bitField0_ & 128) == 128) {
            output.a(8, this.enabled);
        }
        if ((this.bitField0_ & 256) == 256) {
            output.a(9, getCategoryBytes());
        }
        if ((this.bitField0_ & 512) == 512) {
            output.b(10, this.pushStatus.getNumber());
        }
        if ((this.bitField0_ & 1024) == 1024) {
            output.a(11, this.sortOrder);
        }
        if ((this.bitField0_ & 2048) == 2048) {
            output.a(12, this.featured);
        }
        if ((this.bitField0_ & 4096) == 4096) {
            output.a(13, this.rank);
        }
        if ((this.bitField0_ & 8192) == 8192) {
            output.a(14, this.locked);
        }
        if ((this.bitField0_ & 16384) == 16384) {
            output.a(15, getLocaleBytes());
        }
        if ((this.bitField0_ & 32768) == 32768) {
            output.a(16, this.published);
        }
        if ((this.bitField0_ & 65536) == 65536) {
            output.a(17, this.pinned);
        }
        if ((this.bitField0_ & 131072) == 131072) {
            // A listPrivacy of PRIVATE is written as 2 under field 18.
            output.b(18, this.listPrivacy.getNumber());
        }
        if ((this.bitField0_ & 262144) == 262144) {
            output.b(19, this.contentPrivacy.getNumber());
        }
    }

    public final boolean hasName() {
        if ((this.bitField0_ & 1) == 1) {
            return true;
        }
        return false;
    }

    /**
     * Same String and c_2 handling as getLocale, for field 1.
     */
    public final String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.a.c_2 bs = (com.google.a.c_2) ref;
        String s = bs.c();
        if (l.a(bs)) {
            this.name = s;
        }
        return s;
    }

    public final boolean hasDescription() {
        if ((this.bitField0_ & 2) == 2) {
            return true;
        }
        return false;
    }

    public final String getDescription() {
        Object ref = this.description;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.a.c_2 bs = (com.google.a.c_2) ref;
        String s = bs.c();
        if (l.a(bs)) {
            this.description = s;
        }
        return s;
    }

    public final boolean hasAuthor() {
        if ((this.bitField0_ & 4) == 4) {
            return true;
        }
        return false;
    }

    public final String getAuthor() {
        Object ref = this.author;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.a.c_2 bs = (com.google.a.c_2) ref;
        String s = bs.c();
        if (l.a(bs)) {
            this.author = s;
        }
        return s;
    }

    public final boolean hasThumbnail() {
        if ((this.bitField0_ & 8) == 8) {
            return true;
        }
        return false;
    }

    public final String getThumbnail() {
        Object ref = this.thumbnail;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.a.c_2 bs = (com.google.a.c_2) ref;
        String s = bs.c();
        if (l.a(bs)) {
            this.thumbnail = s;
        }
        return s;
    }

    public final boolean hasRating() {
        if ((this.bitField0_ & 16) == 16) {
            return true;
        }
        return false;
    }

    /**
     * Returns 0 when unset, both on the default instance and on a message built from a builder
     * that never received a rating.
     */
    public final int getRating() {
        return this.rating;
    }

    public final boolean hasVersion() {
        if ((this.bitField0_ & 32) == 32) {
            return true;
        }
        return false;
    }

    public final String getVersion() {
        Object ref = this.version;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.a.c_2 bs = (com.google.a.c_2) ref;
        String s = bs.c();
        if (l.a(bs)) {
            this.version = s;
        }
        return s;
    }

    public final boolean hasHidden() {
        if ((this.bitField0_ & 64) == 64) {
            return true;
        }
        return false;
    }

    /**
     * Returns false both when the field is unset and when it is explicitly set to false; hasHidden
     * tells the two apart.
     */
    public final boolean getHidden() {
        return this.hidden;
    }

    public final boolean hasEnabled() {
        if ((this.bitField0_ & 128) == 128) {
            return true;
        }
        return false;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean hasCategory() {
        if ((this.bitField0_ & 256) == 256) {
            return true;
        }
        return false;
    }

    public final String getCategory() {
        Object ref = this.category;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.a.c_2 bs = (com.google.a.c_2) ref;
        String s = bs.c();
        if (l.a(bs)) {
            this.category = s;
        }
        return s;
    }

    public final boolean hasPushStatus() {
        if ((this.bitField0_ & 512) == 512) {
            return true;
        }
        return false;
    }

    /**
     * Returns DISABLED when unset, coming either from the static block or from the builder's
     * starting value.
     */
    public final ClientRequest$PushStatus getPushStatus() {
        return this.pushStatus;
    }

    public final boolean hasSortOrder() {
        if ((this.bitField0_ & 1024) == 1024) {
            return true;
        }
        return false;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public final boolean hasFeatured() {
        if ((this.bitField0_ & 2048) == 2048) {
            return true;
        }
        return false;
    }

    public final boolean getFeatured() {
        return this.featured;
    }

    /**
     * Bit 4096 belongs to field 13, rank.
     */
    public final boolean hasRank() {
        if ((this.bitField0_ & 4096) == 4096) {
            return true;
        }
        return false;
    }
}
