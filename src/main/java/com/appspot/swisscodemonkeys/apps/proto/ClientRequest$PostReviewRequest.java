package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.c_2;
import com.google.a.f;
import com.google.a.i;
import com.google.a.l;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$PostReviewRequest extends i {
    private static final ClientRequest$PostReviewRequest defaultInstance = new ClientRequest$PostReviewRequest((byte) 0);
    /**
     * Bits 0x1, 0x2 and 0x4 mark title, text and shared as present. The default instance keeps 0,
     * so all three report absent.
     */
    int bitField0_;
    /**
     * Holds either a String or a c_2, so code reading it must check which, as the accessors below
     * do.
     */
    Object title;
    Object text;
    boolean shared;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.title = "";
        defaultInstance.text = "";
        defaultInstance.shared = false;
    }

    private ClientRequest$PostReviewRequest() {
        super((byte) 0);
    }

    // Only used to create the default instance.
    private ClientRequest$PostReviewRequest(byte unused) {}

    // Package-private entry point for the builder.
    ClientRequest$PostReviewRequest(char unused) {
        this();
    }

    private c_2 getTitleBytes() {
        Object ref = title;
        if (ref instanceof String) {
            final c_2 b = c_2.a((String) ref);
            title = b;
            return b;
        }
        return (c_2) ref;
    }

    private c_2 getTextBytes() {
        Object ref = text;
        if (ref instanceof String) {
            final c_2 b = c_2.a((String) ref);
            text = b;
            return b;
        }
        return (c_2) ref;
    }


    public static ClientRequest$PostReviewRequest$Builder newBuilderFrom(ClientRequest$PostReviewRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    
    public static ClientRequest$PostReviewRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientRequest$PostReviewRequest$Builder newBuilder() {
        return ClientRequest$PostReviewRequest$Builder.create();
    }

    @Override
    public final int I() {
        // The size is cached after the first call. -1 means not yet computed, and no path here
        // resets it.
        final int size = memoizedSerializedSize;
        if (size != -1) return size;

        int size_ = 0;
        // Only fields whose presence bit is set add to the size, so a request with bitField0_ = 0
        // has size 0.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size_ += f
              .b(1, getTitleBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size_ += f
              .b(2, getTextBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // tag plus one byte for the boolean
            size_ += f
              .c(3) + 1;
        }
        memoizedSerializedSize = size_;
        return size_;
    }

    @Override
    public final r K() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    public final r L() { return newBuilder(); }

    @Override
    public final void a(final f output) throws IOException {
        I();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, getTitleBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, getTextBytes());
        }
        // shared is written only when bit 0x4 is set. An explicit false copied by the builder is
        // still written.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.a(3, shared);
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

    public final boolean hasTitle() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * While the field holds c_2, each call decodes it with bs.c. Once l.a returns true, the
     * decoded String replaces the field and later calls return it directly.
     */
    public final java.lang.String getTitle() {
        final Object ref = title;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final c_2 bs = (c_2) ref;
            final String s = bs.c();
            { if (l.a(bs)) { title = s; } }
            return s;
        }
    }

    public final boolean hasText() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public final java.lang.String getText() {
        final Object ref = text;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final c_2 bs = (c_2) ref;
            final String s = bs.c();
            { if (l.a(bs)) { text = s; } }
            return s;
        }
    }

    public final boolean hasShared() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Returns false both when the field is absent and for an explicit false; hasShared tells the
     * two apart.
     */
    public final boolean getShared() {
        return shared;
    }

}
