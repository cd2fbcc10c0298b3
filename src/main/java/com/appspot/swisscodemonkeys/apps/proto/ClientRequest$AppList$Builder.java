/*
 * Gathers the values of a ClientRequest$AppList, either parsed from a stream in mergeFromStream or
 * copied field by field from another AppList in mergeFrom, and turns them into a new AppList in
 * buildPartialInternal. Each of the 19 fields has one bit in bitField0_, from 1 for name up to
 * 262144 for contentPrivacy, set whenever the field receives a value. Only those bits, not the
 * values, decide what the built message reports as present and serializes. f() adds a check of
 * isInitialized on the built result, e() skips it, and g() yields a copy of the builder.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$AppList$Builder extends j {
    
    /**
     * Bit 1<<(n-1) marks field number n as set, e.g. rating (field 5) is 16 and locale (field 15)
     * is 16384; this class only ever adds bits and never clears them.
     */
    private int bitField0_;

    /**
     * String fields are declared Object and start as the empty string; the stream parser stores
     * whatever input.e() returns, while mergeFrom stores a String.
     */
    private Object name = "";
    
    private Object description = "";

    private Object author = "";

    private Object thumbnail = "";

    private int rating;

    private Object version = "";

    private boolean hidden;

    private boolean enabled;

    private Object category = "";

    /**
     * Enum fields start at DISABLED and PUBLIC, the same values the message's default instance
     * uses, so an unset enum reads the same before and after building.
     */
    private ClientRequest$PushStatus pushStatus = ClientRequest$PushStatus.DISABLED;

    private int sortOrder;

    private boolean featured;

    private int rank;

    private boolean locked;

    private Object locale = "";

    private boolean published;

    private boolean pinned;

    private ClientRequest$AppListPrivacy listPrivacy = ClientRequest$AppListPrivacy.PUBLIC;

    private ClientRequest$AppListPrivacy contentPrivacy = ClientRequest$AppListPrivacy.PUBLIC;
    
    ClientRequest$AppList$Builder() {
        
    }

    /**
     * Package-level factory that ClientRequest$AppList.newBuilder() calls.
     */
    static ClientRequest$AppList$Builder access$000() {
        return new ClientRequest$AppList$Builder();
    }
    
    /**
     * Reads values until input.a() yields 0 or an unhandled value is rejected by input.b. The case
     * values follow the protocol-buffer tag layout of field number times 8 plus wire type: 10 is
     * field 1 length-delimited (name), 40 is field 5 varint (rating), and 152 is field 19 varint
     * (contentPrivacy). A field seen twice keeps the later value, since each case simply
     * overwrites.
     */
    private ClientRequest$AppList$Builder mergeFromStream(com.google.a.e input) {
        
        while (true) {
            
            int tag = input.a();
            switch (tag) {
                // 0 ends the loop and returns this builder with whatever has been merged so far.
                case 0:
                    return this;
                case 10:
                    // Each case sets its bit before reading the value, so the bit is already on if
                    // the read that follows fails.
                    this.bitField0_ |= 1;
                    this.name = input.e();
                    break;
                case 18:
                    this.bitField0_ |= 2;
                    this.description = input.e();
                    break;
                case 26:
                    this.bitField0_ |= 4;
                    this.author = input.e();
                    break;
                case 34:
                    this.bitField0_ |= 8;
                    this.thumbnail = input.e();
                    break;
                case 40:
                    this.bitField0_ |= 16;
                    this.rating = input.g();
                    break;
                case 50:
                    this.bitField0_ |= 32;
                    this.version = input.e();
                    break;
                case 56:
                    this.bitField0_ |= 64;
                    this.hidden = input.d();
                    break;
                case 64:
                    this.bitField0_ |= 128;
                    this.enabled = input.d();
                    break;
                case 74:
                    this.bitField0_ |= 256;
                    this.category = input.e();
                    break;
                // A null from forNumber leaves pushStatus and its bit untouched, so an
                // unrecognized number is dropped.
                case 80: {
                    ClientRequest$PushStatus value = ClientRequest$PushStatus.forNumber(input.g());
                    if (value != null) {
                        this.bitField0_ |= 512;
                        this.pushStatus = value;
                    }
                    break;
                }
                case 88:
                    this.bitField0_ |= 1024;
                    this.sortOrder = input.g();
                    break;
                case 96:
                    this.bitField0_ |= 2048;
                    this.featured = input.d();
                    break;
                case 104:
                    this.bitField0_ |= 4096;
                    this.rank = input.g();
                    break;
                case 112:
                    this.bitField0_ |= 8192;
                    this.locked = input.d();
                    break;
                case 122:
                    this.bitField0_ |= 16384;
                    this.locale = input.e();
                    break;
                case 128:
                    this.bitField0_ |= 32768;
                    this.published = input.d();
                    break;
                case 136:
                    this.bitField0_ |= 65536;
                    this.pinned = input.d();
                    break;
                // forNumber only knows 1, 2 and 4, so a value of 3 gives null; the number is then
                // dropped, and listPrivacy and bit 131072 keep their earlier state.
                case 144: {
                    ClientRequest$AppListPrivacy value = ClientRequest$AppListPrivacy.forNumber(input.g());
                    if (value != null) {
                        this.bitField0_ |= 131072;
                        this.listPrivacy = value;
                    }
                    break;
                }
                case 152: {
                    ClientRequest$AppListPrivacy value = ClientRequest$AppListPrivacy.forNumber(input.g());
                    if (value != null) {
                        this.bitField0_ |= 262144;
                        this.contentPrivacy = value;
                    }
                    break;
                }
                // Any other value is passed to input.b; parsing stops when it returns false and
                // goes on to the next value otherwise.
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
    
    /**
     * Copies only the fields whose has-bit is set in other, overwriting this builder's value and
     * setting the same bit here; fields that other lacks keep their current values. The default
     * instance is skipped outright; its bitField0_ is never set, so it would contribute nothing
     * anyway.
     */
    public final ClientRequest$AppList$Builder mergeFrom(ClientRequest$AppList other) {
        
        if (other != ClientRequest$AppList.getDefaultInstance()) {
            if (other.hasName()) {
                String value = other.getName();
                // A null value throws before the bit is set; fields already copied above stay
                // merged, so a failure leaves the builder partly updated.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                name = value;
            }
            if (other.hasDescription()) {
                String value = other.getDescription();
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                description = value;
            }
            if (other.hasAuthor()) {
                String value = other.getAuthor();
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                author = value;
            }
            if (other.hasThumbnail()) {
                String value = other.getThumbnail();
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 8;
                thumbnail = value;
            }
            if (other.hasRating()) {
                // Primitive fields need no null check; the value and its bit are copied directly.
                int rating = other.getRating();
                bitField0_ |= 16;
                this.rating = rating;
            }
            if (other.hasVersion()) {
                String value = other.getVersion();
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 32;
                version = value;
            }
            if (other.hasHidden()) {
                boolean hidden = other.getHidden();
                bitField0_ |= 64;
                this.hidden = hidden;
            }
            if (other.hasEnabled()) {
                boolean enabled = other.getEnabled();
                bitField0_ |= 128;
                this.enabled = enabled;
            }
            if (other.hasCategory()) {
                String value = other.getCategory();
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 256;
                category = value;
            }
            if (other.hasPushStatus()) {
                ClientRequest$PushStatus pushStatus = other.getPushStatus();
                if (pushStatus == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 512;
                this.pushStatus = pushStatus;
            }
            if (other.hasSortOrder()) {
                int sortOrder = other.getSortOrder();
                bitField0_ |= 1024;
                this.sortOrder = sortOrder;
            }
            if (other.hasFeatured()) {
                boolean featured = other.getFeatured();
                bitField0_ |= 2048;
                this.featured = featured;
            }
            if (other.hasRank()) {
                int rank = other.getRank();
                bitField0_ |= 4096;
                this.rank = rank;
            }
            if (other.hasLocked()) {
                boolean locked = other.getLocked();
                bitField0_ |= 8192;
                this.locked = locked;
            }
            if (other.hasLocale()) {
                String value = other.getLocale();
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 16384;
                locale = value;
            }
            if (other.hasPublished()) {
                boolean published = other.getPublished();
                bitField0_ |= 32768;
                this.published = published;
            }
            if (other.hasPinned()) {
                boolean pinned = other.getPinned();
                bitField0_ |= 65536;
                this.pinned = pinned;
            }
            if (other.hasListPrivacy()) {
                ClientRequest$AppListPrivacy listPrivacy = other.getListPrivacy();
                if (listPrivacy == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 131072;
                this.listPrivacy = listPrivacy;
            }
            if (other.hasContentPrivacy()) {
                ClientRequest$AppListPrivacy contentPrivacy = other.getContentPrivacy();
                if (contentPrivacy == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 262144;
                this.contentPrivacy = contentPrivacy;
            }
        }
        return this;
    }

    /**
     * Copies every value into a new AppList, set or not, so unset fields carry the builder's
     * starting values; the alternating toBits and to_bitField0_ locals only accumulate the bits
     * that are set. Example: a builder holding name and rating has bitField0_ 17 (1 | 16), and the
     * result gets bitField0_ 17 as well. The builder itself is not changed, and the result
     * receives the same field references it holds.
     */
    public final ClientRequest$AppList buildPartialInternal() {
        int toBits = 0;
        // The char constructor chains to the private no-argument constructor of
        // ClientRequest$AppList.
        ClientRequest$AppList result = new ClientRequest$AppList('\0');
        int fromBits = this.bitField0_;
        int to_bitField0_ = toBits;
        if ((fromBits & 1) == 1) {
            to_bitField0_ = toBits | 1;
        }
        result.name = this.name;
        toBits = to_bitField0_;
        if ((fromBits & 2) == 2) {
            toBits = to_bitField0_ | 2;
        }
        result.description = this.description;
        to_bitField0_ = toBits;
        if ((fromBits & 4) == 4) {
            to_bitField0_ = toBits | 4;
        }
        result.author = this.author;
        toBits = to_bitField0_;
        if ((fromBits & 8) == 8) {
            toBits = to_bitField0_ | 8;
        }
        result.thumbnail = this.thumbnail;
        to_bitField0_ = toBits;
        if ((fromBits & 16) == 16) {
            to_bitField0_ = toBits | 16;
        }
        result.rating = this.rating;
        toBits = to_bitField0_;
        if ((fromBits & 32) == 32) {
            toBits = to_bitField0_ | 32;
        }
        result.version = this.version;
        to_bitField0_ = toBits;
        if ((fromBits & 64) == 64) {
            to_bitField0_ = toBits | 64;
        }
        result.hidden = this.hidden;
        toBits = to_bitField0_;
        if ((fromBits & 128) == 128) {
            toBits = to_bitField0_ | 128;
        }
        result.enabled = this.enabled;
        to_bitField0_ = toBits;
        if ((fromBits & 256) == 256) {
            to_bitField0_ = toBits | 256;
        }
        result.category = this.category;
        toBits = to_bitField0_;
        if ((fromBits & 512) == 512) {
            toBits = to_bitField0_ | 512;
        }
        result.pushStatus = this.pushStatus;
        to_bitField0_ = toBits;
        if ((fromBits & 1024) == 1024) {
            to_bitField0_ = toBits | 1024;
        }
        result.sortOrder = this.sortOrder;
        toBits = to_bitField0_;
        if ((fromBits & 2048) == 2048) {
            toBits = to_bitField0_ | 2048;
        }
        result.featured = this.featured;
        to_bitField0_ = toBits;
        if ((fromBits & 4096) == 4096) {
            to_bitField0_ = toBits | 4096;
        }
        result.rank = this.rank;
        toBits = to_bitField0_;
        if ((fromBits & 8192) == 8192) {
            toBits = to_bitField0_ | 8192;
        }
        result.locked = this.locked;
        to_bitField0_ = toBits;
        if ((fromBits & 16384) == 16384) {
            to_bitField0_ = toBits | 16384;
        }
        result.locale = this.locale;
        toBits = to_bitField0_;
        if ((fromBits & 32768) == 32768) {
            toBits = to_bitField0_ | 32768;
        }
        result.published = this.published;
        to_bitField0_ = toBits;
        if ((fromBits & 65536) == 65536) {
            to_bitField0_ = toBits | 65536;
        }
        result.pinned = this.pinned;
        toBits = to_bitField0_;
        if ((fromBits & 131072) == 131072) {
            toBits = to_bitField0_ | 131072;
        }
        result.listPrivacy = this.listPrivacy;
        to_bitField0_ = toBits;
        if ((fromBits & 262144) == 262144) {
            to_bitField0_ = toBits | 262144;
        }
        result.contentPrivacy = this.contentPrivacy;
        // Only bits 1 through 262144 are carried over, and the result's has-methods read exactly
        // this mask.
        result.bitField0_ = to_bitField0_;
        return result;
    }

    @Override
    public final j g() {
        return new ClientRequest$AppList$Builder().mergeFrom(buildPartialInternal());
    }

    @Override
    public final q f() {
        ClientRequest$AppList result = buildPartialInternal();
        if (result.isInitialized()) {
            return result;
        }
        throw new s();
    }

    @Override
    public final q e() {
        return buildPartialInternal();
    }

    @Override
    public final r a(com.google.a.e input, h extensionRegistry) {
        return mergeFromStream(input);
    }

    @Override
    public final com.google.a.b_2 b(com.google.a.e input, h extensionRegistry) {
        return mergeFromStream(input);
    }
}
