/*
 * Holds an optional app data value, an optional review, an optional flag and three repeated lists,
 * with presence of the optional fields kept in bits (0x1 appData, 0x2 review, 0x4 flag). Builders
 * come from newBuilder, or from newBuilderFrom, which also merges an existing response in. The
 * static block fills DEFAULT_INSTANCE with empty lists and default sub-values. I() sums the
 * per-field sizes once and caches the total, and a(output) calls I() first, then passes each field
 * to output in the order 1, 3, 4, 5, 6, 7.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.f;
import com.google.a.i;
import com.google.a.q;
import com.google.a.r;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ClientRequest$AppPageResponse extends i
{
    /**
     * Returned by getDefaultInstance; its lists are Collections.emptyList, so nothing can be added
     * to them.
     */
    private static final ClientRequest$AppPageResponse DEFAULT_INSTANCE;
    // Presence bits of the optional fields.
    int bits;
    ClientRequest$AppData appData;
    /**
     * pages, extras and tags have no presence bits; an empty list simply contributes nothing for
     * its field number.
     */
    List pages;
    List extras;
    ClientRequest$Review review;
    List tags;
    boolean flag;
    /**
     * -1 means not yet checked; isReady sets it to 1, and no shown code stores any other value.
     */
    private byte initializedMemo;
    /**
     * -1 until I() first runs; after that it holds the cached size and no shown code resets it.
     */
    private int serializedSizeMemo;
    
    private ClientRequest$AppPageResponse() {
        super((byte)0);
        this.initializedMemo = -1;
        this.serializedSizeMemo = -1;
    }
    
    // Used only to create the default instance.
    private ClientRequest$AppPageResponse(final byte b) {
        this.initializedMemo = -1;
        this.serializedSizeMemo = -1;
    }
    
    /**
     * The char only selects this overload and is ignored; construction goes through the private
     * no-arg constructor.
     */
    ClientRequest$AppPageResponse(final char c) {
        this();
    }
    
    /**
     * Starts from an empty builder and merges response into it through mergeFromResponse.
     */
    public static ClientRequest$AppPageResponse$Builder newBuilderFrom(final ClientRequest$AppPageResponse response) {
        return newBuilder().mergeFromResponse(response);
    }
    
    public static ClientRequest$AppPageResponse getDefaultInstance() {
        return ClientRequest$AppPageResponse.DEFAULT_INSTANCE;
    }
    
    public static ClientRequest$AppPageResponse$Builder newBuilder() {
        return ClientRequest$AppPageResponse$Builder.create();
    }
    
    // Computes the serialized size once and caches it.
    @Override
    public final int I() {
        // memo == -1 marks the size as not yet computed; any other value is returned unchanged.
        final int memo = this.serializedSizeMemo;
        if (memo == -1) {
            int size = 0;
            // Example: with bits 0x5 (appData and flag present) and two pages, the sum is f.b(1,
            // appData) + f.b(3, p0) + f.b(3, p1) + f.c(7) + 1.
            if ((this.bits & 0x1) == 0x1) {
                size = (0x0 + f.b(1, this.appData));
            }
            for (int i = 0; i < this.pages.size(); ++i) {
                size += f.b(3, (q)this.pages.get(i));
            }
            for (int j = 0; j < this.extras.size(); ++j) {
                size += f.b(4, (q)this.extras.get(j));
            }
            if ((this.bits & 0x2) == 0x2) {
                size += f.b(5, this.review);
            }
            for (int k = 0; k < this.tags.size(); ++k) {
                size += f.b(6, (q)this.tags.get(k));
            }
            int serializedSizeMemo = size;
            if ((this.bits & 0x4) == 0x4) {
                final boolean flag = this.flag;
                // The flag's value does not affect the size; a present flag adds f.c(7) + 1
                // whether it is true or false.
                serializedSizeMemo = size + (f.c(7) + 1);
            }
            // Stores the total in the memo and returns it in one step.
            return this.serializedSizeMemo = serializedSizeMemo;
        }
        return memo;
    }
    
    @Override
    public final r K() {
        // K returns a builder merged from this instance, while L returns an empty builder.
        return newBuilder().mergeFromResponse(this);
    }
    
    @Override
    public final r L() {
        return newBuilder();
    }
    
    @Override
    public final void a(final f output) throws IOException {
        // Fills serializedSizeMemo before any field is passed to output; the returned size is not
        // used here.
        this.I();
        // Field numbers follow the same order as in I(), and optional fields are passed on only
        // when their bit is set.
        if ((this.bits & 0x1) == 0x1) {
            output.a(1, this.appData);
        }
        for (int i = 0; i < this.pages.size(); ++i) {
            output.a(3, (q)this.pages.get(i));
        }
        for (int j = 0; j < this.extras.size(); ++j) {
            output.a(4, (q)this.extras.get(j));
        }
        if ((this.bits & 0x2) == 0x2) {
            output.a(5, this.review);
        }
        for (int k = 0; k < this.tags.size(); ++k) {
            output.a(6, (q)this.tags.get(k));
        }
        if ((this.bits & 0x4) == 0x4) {
            output.a(7, this.flag);
        }
    }
    
    public final boolean hasAppData() {
        return (this.bits & 0x1) == 0x1;
    }
    
    public final ClientRequest$AppData getAppData() {
        return this.appData;
    }
    
    public final boolean hasReview() {
        return (this.bits & 0x2) == 0x2;
    }
    
    public final ClientRequest$Review getReview() {
        return this.review;
    }
    
    public final boolean hasFlag() {
        return (this.bits & 0x4) == 0x4;
    }
    
    public final boolean getFlag() {
        return this.flag;
    }
    
    /**
     * Returns true when the memo is -1, after setting it to 1, and true when it is 1; since the
     * shown code stores no other value, every call returns true.
     */
    public final boolean isReady() {
        final byte initializedMemo = this.initializedMemo;
        boolean ready = true;
        if (initializedMemo != -1) {
            if (initializedMemo != 1) {
                ready = false;
            }
        }
        else {
            this.initializedMemo = 1;
        }
        return ready;
    }
    
    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }
    
    static {
        // The default instance gets non-null values, so its getters return default sub-values and
        // the list loops in I() and a() see empty lists.
        DEFAULT_INSTANCE = new ClientRequest$AppPageResponse((byte)0);
        ClientRequest$AppPageResponse.DEFAULT_INSTANCE.appData = ClientRequest$AppData.getDefaultInstance();
        ClientRequest$AppPageResponse.DEFAULT_INSTANCE.pages = Collections.emptyList();
        ClientRequest$AppPageResponse.DEFAULT_INSTANCE.extras = Collections.emptyList();
        ClientRequest$AppPageResponse.DEFAULT_INSTANCE.review = ClientRequest$Review.getDefaultInstance();
        ClientRequest$AppPageResponse.DEFAULT_INSTANCE.tags = Collections.emptyList();
        ClientRequest$AppPageResponse.DEFAULT_INSTANCE.flag = false;
    }
}
