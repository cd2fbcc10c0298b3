/*
 * Holds one vote record and writes it out through a(f), with its size memoized by I(). The record
 * has a user id, three counters, an anonymous flag, a source string, and two repeated lists of
 * comments and likes. Presence bits cover only the six single fields (1 userId, 2 upvotes, 4
 * downvotes, 8 score, 16 anonymous, 32 source); the lists have no bit and take effect only when
 * non-empty. VoteData$Builder.build fills these package-level fields directly, and the string
 * fields switch between String and c_2 form as they are read or written.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.i;
import com.google.a.l;
import com.google.a.r;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ClientRequest$VoteData extends i {
    private static final ClientRequest$VoteData defaultInstance = new ClientRequest$VoteData((byte) 0);
    int bitField;
    Object userId;
    int upvotes;
    int downvotes;
    int score;
    boolean anonymous;
    /**
     * Not null on instances from the builder or on the default instance; an empty list writes
     * nothing.
     */
    List comments;
    Object source;
    List likes;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private ClientRequest$VoteData() {
        super((byte) 0);
    }

    private ClientRequest$VoteData(byte b) {
    }

    ClientRequest$VoteData(char c) {
        this();
    }

    /**
     * Returns a new builder holding every set field and list item of prototype; passing the
     * default instance gives an empty builder.
     */
    public static ClientRequest$VoteData$Builder newBuilderFrom(ClientRequest$VoteData prototype) {
        return newBuilder().mergeFromData(prototype);
    }

    public static ClientRequest$VoteData getDefaultInstance() {
        return defaultInstance;
    }

    // String fields hold either a String or its encoded bytes; these helpers cache the bytes form.
    private com.google.a.c_2 userIdBytes() {
        Object obj = this.userId;
        if (!(obj instanceof String)) {
            return (com.google.a.c_2) obj;
        }
        com.google.a.c_2 rawString = com.google.a.c_2.a((String) obj);
        this.userId = rawString;
        return rawString;
    }

    private com.google.a.c_2 sourceBytes() {
        Object obj = this.source;
        if (!(obj instanceof String)) {
            return (com.google.a.c_2) obj;
        }
        com.google.a.c_2 rawString = com.google.a.c_2.a((String) obj);
        this.source = rawString;
        return rawString;
    }

    /**
     * The only value ever cached is 1, so this returns true in every case.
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
        int i;
        // Sizing first fills the size cache and converts set string fields to c_2 form for the
        // writes below.
        I();
        if ((this.bitField & 1) == 1) {
            output.a(1, userIdBytes());
        }
        if ((this.bitField & 2) == 2) {
            output.a(2, this.upvotes);
        }
        if ((this.bitField & 4) == 4) {
            output.a(3, this.downvotes);
        }
        if ((this.bitField & 8) == 8) {
            output.a(4, this.score);
        }
        if ((this.bitField & 16) == 16) {
            output.a(5, this.anonymous);
        }
        // Each comment is written in list order under field 6. This comes between fields 5 and 7,
        // so the output stays in field-number order.
        for (i = 0; i < this.comments.size(); i++) {
            output.a(6, (com.google.a.q) this.comments.get(i));
        }
        if ((this.bitField & 32) == 32) {
            output.a(7, sourceBytes());
        }
        for (i = 0; i < this.likes.size(); i++) {
            output.a(8, (com.google.a.q) this.likes.get(i));
        }
    }

    @Override
    public final int I() {
        // Memoized: the first result sticks, so lists and fields must not change after the first
        // I() or a() call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField & 1) == 1) {
            size2 = 0 + com.google.a.f.b(1, userIdBytes());
        }
        if ((this.bitField & 2) == 2) {
            size2 += com.google.a.f.c(2, this.upvotes);
        }
        if ((this.bitField & 4) == 4) {
            size2 += com.google.a.f.c(3, this.downvotes);
        }
        if ((this.bitField & 8) == 8) {
            size2 += com.google.a.f.c(4, this.score);
        }
        if ((this.bitField & 16) == 16) {
            // A boolean is sized as c(5) plus one byte for the value.
            size2 += com.google.a.f.c(5) + 1;
        }
        // Each list element adds its own tagged size. For example, two comments and no other
        // fields give b(6, first) + b(6, second).
        for (int i = 0; i < this.comments.size(); i++) {
            size2 += com.google.a.f.b(6, (com.google.a.q) this.comments.get(i));
        }
        if ((this.bitField & 32) == 32) {
            size2 += com.google.a.f.b(7, sourceBytes());
        }
        for (int i2 = 0; i2 < this.likes.size(); i2++) {
            size2 += com.google.a.f.b(8, (com.google.a.q) this.likes.get(i2));
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final r L() {
        return newBuilder();
    }

    @Override
    public final r K() {
        // The builder adopts this message's lists rather than copying them, until it first adds to
        // them.
        return newBuilder().mergeFromData(this);
    }

    public static ClientRequest$VoteData$Builder newBuilder() {
        return ClientRequest$VoteData$Builder.access$000();
    }

    public final boolean hasUserId() {
        return (this.bitField & 1) == 1;
    }

    public final String getUserId() {
        Object obj = this.userId;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.a.c_2 bs = (com.google.a.c_2) obj;
        String s = bs.c();
        // The decoded String replaces the stored c_2 only when l.a(bs) returns true; otherwise
        // every call decodes it again.
        if (l.a(bs)) {
            this.userId = s;
        }
        return s;
    }

    public final boolean hasUpvotes() {
        return (this.bitField & 2) == 2;
    }

    public final int getUpvotes() {
        return this.upvotes;
    }

    public final boolean hasDownvotes() {
        return (this.bitField & 4) == 4;
    }

    public final int getDownvotes() {
        return this.downvotes;
    }

    public final boolean hasScore() {
        return (this.bitField & 8) == 8;
    }

    public final int getScore() {
        return this.score;
    }

    public final boolean hasAnonymous() {
        return (this.bitField & 16) == 16;
    }

    public final boolean isAnonymous() {
        return this.anonymous;
    }

    public final boolean hasSource() {
        return (this.bitField & 32) == 32;
    }

    public final String getSource() {
        Object obj = this.source;
        if (obj instanceof String) {
            return (String) obj;
        }
        com.google.a.c_2 bs = (com.google.a.c_2) obj;
        String s = bs.c();
        if (l.a(bs)) {
            this.source = s;
        }
        return s;
    }

    static {
        // The default instance keeps bitField 0 and empty lists, so its size is 0 and a(f) passes
        // nothing to the output.
        defaultInstance.userId = "";
        defaultInstance.upvotes = 0;
        defaultInstance.downvotes = 0;
        defaultInstance.score = 0;
        defaultInstance.anonymous = false;
        defaultInstance.comments = Collections.emptyList();
        defaultInstance.source = "";
        defaultInstance.likes = Collections.emptyList();
    }
}
