/*
 * Gathers VoteData fields, either from parsed input through parseFields or from an existing
 * message through mergeFromData, and turns them into a VoteData through build. Builder bits 1, 2,
 * 4, 8, 16 and 64 record which single fields are set. Bits 32 and 128 instead record that comments
 * or likes is a private ArrayList this builder may add to. build hands its lists to the message as
 * unmodifiable views and clears those two bits, so a later add copies first and the built message
 * never sees it. The e, f and g overrides all go through build.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClientRequest$VoteData$Builder extends j {
    private int bitField;
    private int upvotes;
    private int downvotes;
    private int score;
    private boolean anonymous;
    /**
     * Holds a String after a merge, or whatever input.e() returned after parsing; build copies it
     * across as it is.
     */
    private Object userId = "";
    /**
     * Starts as the shared immutable empty list, so bit 32 must be set through
     * ensureCommentsIsMutable before any add.
     */
    private List comments = Collections.emptyList();
    private Object source = "";
    private List likes = Collections.emptyList();

    ClientRequest$VoteData$Builder() {
    }

    static ClientRequest$VoteData$Builder access$000() {
        return new ClientRequest$VoteData$Builder();
    }

    // Reads tagged fields until the end tag (0) or an unskippable field.
    private ClientRequest$VoteData$Builder parseFields(com.google.a.e input, h extensionRegistry) {
        while (true) {
            // Each case fills one member, in the same field order that VoteData.a writes. The
            // repeated cases 50 and 66 append one element each time instead of replacing the list.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.bitField |= 1;
                    this.userId = input.e();
                    break;
                case 16:
                    this.bitField |= 2;
                    this.upvotes = input.g();
                    break;
                case 24:
                    this.bitField |= 4;
                    this.downvotes = input.g();
                    break;
                case 32:
                    this.bitField |= 8;
                    this.score = input.g();
                    break;
                case 40:
                    this.bitField |= 16;
                    this.anonymous = input.d();
                    break;
                case 50: {
                    ClientRequest$VoteDataComment$Builder builder = ClientRequest$VoteDataComment.newBuilder();
                    // The nested comment is read into its own builder and finished before it is
                    // appended.
                    input.a(builder, extensionRegistry);
                    ClientRequest$VoteDataComment comment = builder.build();
                    if (comment == null) {
                        throw new NullPointerException();
                    }
                    // Copying here keeps the shared empty list, or a list adopted from a merged
                    // message, from being changed.
                    ensureCommentsIsMutable();
                    this.comments.add(comment);
                    break;
                }
                case 58:
                    this.bitField |= 64;
                    this.source = input.e();
                    break;
                case 66: {
                    ClientRequest$VoteDataLike$Builder builder = ClientRequest$VoteDataLike.newBuilder();
                    input.a(builder, extensionRegistry);
                    ClientRequest$VoteDataLike like = builder.buildPartial();
                    if (like == null) {
                        throw new NullPointerException();
                    }
                    ensureLikesIsMutable();
                    this.likes.add(like);
                    break;
                }
                default:
                    // Any other tag is handed to input.b. A false result ends parsing just like
                    // the end tag, and everything read so far is kept.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    private void ensureCommentsIsMutable() {
        // Bit 32 set means comments is already this builder's own ArrayList, so no second copy is
        // made; otherwise it is copied once and marked.
        if ((this.bitField & 32) != 32) {
            this.comments = new ArrayList<>(this.comments);
            this.bitField |= 32;
        }
    }

    private void ensureLikesIsMutable() {
        if ((this.bitField & 128) != 128) {
            this.likes = new ArrayList<>(this.likes);
            this.bitField |= 128;
        }
    }

    public final ClientRequest$VoteData$Builder mergeFromData(ClientRequest$VoteData data) {
        // Identity check: merging the shared default instance changes nothing.
        if (data != ClientRequest$VoteData.getDefaultInstance()) {
            // A field that is set in data overwrites this builder's value; an unset one leaves it
            // untouched.
            if (data.hasUserId()) {
                String userId = data.getUserId();
                if (userId == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 1;
                this.userId = userId;
            }
            if (data.hasUpvotes()) {
                int upvotes = data.getUpvotes();
                this.bitField |= 2;
                this.upvotes = upvotes;
            }
            if (data.hasDownvotes()) {
                int downvotes = data.getDownvotes();
                this.bitField |= 4;
                this.downvotes = downvotes;
            }
            if (data.hasScore()) {
                int score = data.getScore();
                this.bitField |= 8;
                this.score = score;
            }
            if (data.hasAnonymous()) {
                boolean anonymous = data.isAnonymous();
                this.bitField |= 16;
                this.anonymous = anonymous;
            }
            if (!data.comments.isEmpty()) {
                // If this builder has no comments, the message's list is adopted without copying
                // and bit 32 is cleared, so the first later add copies it rather than changing the
                // message's list. Otherwise the items are appended to an owned copy.
                if (this.comments.isEmpty()) {
                    this.comments = data.comments;
                    this.bitField &= -33;
                } else {
                    ensureCommentsIsMutable();
                    this.comments.addAll(data.comments);
                }
            }
            if (data.hasSource()) {
                String source = data.getSource();
                if (source == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 64;
                this.source = source;
            }
            if (!data.likes.isEmpty()) {
                if (this.likes.isEmpty()) {
                    this.likes = data.likes;
                    this.bitField &= -129;
                } else {
                    ensureLikesIsMutable();
                    this.likes.addAll(data.likes);
                }
            }
        }
        return this;
    }

    public final ClientRequest$VoteData build() {
        ClientRequest$VoteData result = new ClientRequest$VoteData('\0');
        // Values are copied whether or not their bit is set, and only the presence bits follow the
        // builder's bits. Builder bit 64 (source) becomes message bit 32, so builder bits 65
        // (userId and source) give message bits 33.
        int to_bitField0_ = 0;
        int from_bitField0_ = this.bitField;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 1;
        }
        result.userId = this.userId;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.upvotes = this.upvotes;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.downvotes = this.downvotes;
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 8;
        }
        result.score = this.score;
        if ((from_bitField0_ & 16) == 16) {
            to_bitField0_ |= 16;
        }
        result.anonymous = this.anonymous;
        // The built message and this builder now share one unmodifiable list. Because bit 32 is
        // cleared, a later add on this builder copies first, and the message's contents stay
        // fixed.
        if ((this.bitField & 32) == 32) {
            this.comments = Collections.unmodifiableList(this.comments);
            this.bitField &= -33;
        }
        result.comments = this.comments;
        if ((from_bitField0_ & 64) == 64) {
            to_bitField0_ |= 32;
        }
        result.source = this.source;
        if ((this.bitField & 128) == 128) {
            this.likes = Collections.unmodifiableList(this.likes);
            this.bitField &= -129;
        }
        result.likes = this.likes;
        result.bitField = to_bitField0_;
        return result;
    }

    /**
     * Both parse overrides delegate to parseFields, which passes the registry on to the nested
     * comment and like reads.
     */
    @Override
    public final r a(com.google.a.e input, h extensionRegistry) {
        return parseFields(input, extensionRegistry);
    }

    @Override
    public final com.google.a.b_2 b(com.google.a.e input, h extensionRegistry) {
        return parseFields(input, extensionRegistry);
    }

    @Override
    public final q e() {
        return build();
    }

    @Override
    public final q f() {
        ClientRequest$VoteData result = build();
        // VoteData.isInitialized returns true in every case, so the built message is returned.
        if (result.isInitialized()) {
            return result;
        }
        throw new s();
    }

    @Override
    public final j g() {
        // Copies by building, then merging into a fresh builder. The build call also freezes this
        // builder's lists, so both builders copy before their next add.
        return new ClientRequest$VoteData$Builder().mergeFromData(build());
    }
}
