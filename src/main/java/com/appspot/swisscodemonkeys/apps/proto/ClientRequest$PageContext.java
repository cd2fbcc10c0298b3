package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.f;
import com.google.a.i;
import com.google.a.q;
import com.google.a.r;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ClientRequest$PageContext extends i {
    private static final ClientRequest$PageContext defaultInstance = new ClientRequest$PageContext((byte) 0);
    List pages;
    List extras;
    /**
     * -1 means not yet computed; isInitialized only ever stores 1 here.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.pages = Collections.emptyList();
        defaultInstance.extras = Collections.emptyList();
    }

    private ClientRequest$PageContext() {
        super((byte) 0);
    }

    // Only used to create the default instance.
    private ClientRequest$PageContext(byte unused) {}

    // Package-private entry point for the builder.
    ClientRequest$PageContext(char unused) {
        this();
    }
    
    public static ClientRequest$PageContext$Builder newBuilderFrom(ClientRequest$PageContext prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ClientRequest$PageContext getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientRequest$PageContext$Builder newBuilder() {
        return new ClientRequest$PageContext$Builder();
    }

    @Override
    public final int I() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Every pages entry is counted before any extras entry, matching the order in which a
        // writes them.
        size = 0;
        for (int index = 0; index < pages.size(); index++) {
            size += f.b(1, (q) pages.get(index));
        }
        for (int index = 0; index < extras.size(); index++) {
            size += f.b(2, (q) extras.get(index));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final r K() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    public final r L() { return newBuilder(); }

    @Override
    public final void a(final f output)
                        throws IOException {
        
        // Runs the size pass first, so the size cache is filled before any element is written.
        I();
        for (int index = 0; index < pages.size(); index++) {
            output.a(1, (q) pages.get(index));
        }
        for (int index = 0; index < extras.size(); index++) {
            output.a(2, (q) extras.get(index));
        }
    }
    
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) { return isInitialized == 1; }

        memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    protected final java.lang.Object writeReplace() {
        return super.writeReplace();
    }
}
