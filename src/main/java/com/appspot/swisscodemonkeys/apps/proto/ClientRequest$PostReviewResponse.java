package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.f;
import com.google.a.i;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$PostReviewResponse extends i {
    private static final ClientRequest$PostReviewResponse defaultInstance = new ClientRequest$PostReviewResponse((byte) 0);
    int bitField0_;
    ClientRequest$Review review;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        // getReview on the default instance therefore returns the default Review rather than null.
        defaultInstance.review = ClientRequest$Review.getDefaultInstance();
    }

    private ClientRequest$PostReviewResponse() {
        super((byte) 0);
    }

    // Only used to create the default instance.
    private ClientRequest$PostReviewResponse(byte unused) {}

    // Package-private entry point for the builder.
    ClientRequest$PostReviewResponse(char unused) {
        this();
    }

    public static ClientRequest$PostReviewResponse$Builder newBuilderFrom(ClientRequest$PostReviewResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    
    public static ClientRequest$PostReviewResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientRequest$PostReviewResponse$Builder newBuilder() {
        return ClientRequest$PostReviewResponse$Builder.create();
    }

    @Override
    public final int I() {
        final int size = memoizedSerializedSize;
        // -1 means the size is not computed yet; once set, it is returned unchanged.
        if (size != -1) return size;

        int size_ = 0;
        // An absent review adds nothing, so a response without one has size 0.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size_ += f
              .b(1, review);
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
    public final void a(final f output)
                        throws IOException {
        I();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, review);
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

    public final boolean hasReview() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the default Review when none was supplied through the builder, which starts from it;
     * check hasReview to tell the two apart.
     */
    public final ClientRequest$Review getReview() {
        return review;
    }

}
