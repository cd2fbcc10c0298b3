/*
 * Holds a list of items, each cast to q, and can report its encoded size or write the items one
 * after another, each under field number 1. A shared default instance with an empty list and the
 * builders reached through newBuilder, newBuilderFrom, K and L supply the other instances. I()
 * computes the size once and caches it, and a() calls I() before writing so that cache is filled
 * first.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.i;
import com.google.a.q;
import com.google.a.r;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ClientRequest$AppDataResponse extends i {
    
    /**
     * Shared empty instance; the static block below gives it an empty list, so I() on it yields 0.
     */
    private static final ClientRequest$AppDataResponse defaultInstance = new ClientRequest$AppDataResponse((byte) 0);

    List items;
    
    /**
     * -1 means the size has not been computed yet; any other value is the cached result.
     */
    private int memoizedSerializedSize = -1;
    
    /**
     * -1 until isInitialized first runs; after that it holds 1.
     */
    private byte memoizedIsInitialized = -1;
    
    static {
        defaultInstance.items = Collections.emptyList();
    }
    
    private ClientRequest$AppDataResponse() {
        super((byte) 0);
    }

    private ClientRequest$AppDataResponse(byte marker) {
    }

    ClientRequest$AppDataResponse(char marker) {
        this();
    }

    public static ClientRequest$AppDataResponse$Builder newBuilderFrom(ClientRequest$AppDataResponse copyFrom) {
        return newBuilder().mergeFrom(copyFrom);
    }

    public static ClientRequest$AppDataResponse getDefaultInstance() {
        return defaultInstance;
    }
    
    public static ClientRequest$AppDataResponse$Builder newBuilder() {
        return ClientRequest$AppDataResponse$Builder.access$000();
    }

    @Override
    public final int I() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Every item is counted under field number 1, matching the writes in a(); an empty list
        // gives 0.
        for (int i = 0; i < this.items.size(); i++) {
            size2 += com.google.a.f.b(1, (q) this.items.get(i));
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public final r K() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    public final void a(com.google.a.f output) throws IOException {
        I();
        for (int i = 0; i < this.items.size(); i++) {
            output.a(1, (q) this.items.get(i));
        }
    }

    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1) {
            return initialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final r L() {
        return newBuilder();
    }
    
}
