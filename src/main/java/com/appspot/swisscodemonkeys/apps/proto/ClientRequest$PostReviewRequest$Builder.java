/*
 * Accumulates the title, text and shared values of a review request and turns them into a
 * ClientRequest$PostReviewRequest. Values arrive either parsed from input by the private mergeFrom
 * loop or copied from another request by the public mergeFrom. Each path sets the matching bit in
 * bitField0_, and buildRequest carries those bits over, so the request's has methods report which
 * fields were supplied. g copies the current state into a fresh builder.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.b_2;
import com.google.a.e;
import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$PostReviewRequest$Builder extends j {
    ClientRequest$PostReviewRequest$Builder() {}

    /**
     * Bit 0x1 marks title as set, 0x2 text and 0x4 shared. This class only ever adds bits with |=
     * and never clears them.
     */
    private int bitField0_;

    // optional string title = 1;
    private java.lang.Object title_ = "";
    // optional string text = 2;
    private java.lang.Object text_ = "";
    // optional bool shared = 3;
    private boolean shared_ ;

    @Override
    public final r a(final e input,
                        final h extensionRegistry) {
        // The extension registry is not passed on, so parsing depends only on the input.
        return mergeFrom(input);
    }

    @Override
    public final b_2 b(final e input,
                        final h extensionRegistry) {
        return mergeFrom(input);
    }
    
    private ClientRequest$PostReviewRequest$Builder mergeFrom(final e input) {
        while (true) {
            final int tag = input.a();
            // A tag is the field number shifted left three bits plus the wire type: 10 = (1 << 3)
            // | 2 is title, 18 = (2 << 3) | 2 is text, and 24 = (3 << 3) | 0 is shared. A tag of 0
            // ends the loop, and any other tag stops parsing when input.b returns false.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!input.b(tag)) { return this; } break;
                }
                case 10: {
                    bitField0_ |= 0x00000001;
                    title_ = input.e();
                    break;
                }
                case 18: {
                    bitField0_ |= 0x00000002;
                    text_ = input.e();
                    break;
                }
                case 24: {
                    bitField0_ |= 0x00000004;
                    shared_ = input.d();
                    break;
                }
            }
        }
    }

    static ClientRequest$PostReviewRequest$Builder create() {
        return new ClientRequest$PostReviewRequest$Builder();
    }

    public final ClientRequest$PostReviewRequest$Builder mergeFrom(final ClientRequest$PostReviewRequest other) {
        // Merging the shared default instance changes nothing, so its empty strings never set
        // presence bits.
        if (other == ClientRequest$PostReviewRequest.getDefaultInstance()) return this;
        if (other.hasTitle()) {
            final java.lang.String value = other.getTitle();
            // A null string throws before this field changes, but fields already copied earlier in
            // the call stay merged.
            if (value == null) { throw new NullPointerException();}
            bitField0_ |= 0x00000001;
            title_ = value;
        }
        if (other.hasText()) {
            final java.lang.String value = other.getText();
            if (value == null) { throw new NullPointerException();}
            bitField0_ |= 0x00000002;
            text_ = value;
        }
        if (other.hasShared()) {
            final boolean value = other.getShared();
            bitField0_ |= 0x00000004;
            shared_ = value;
        }
        return this;
    }

    public final ClientRequest$PostReviewRequest buildRequest() {
        final ClientRequest$PostReviewRequest request = new ClientRequest$PostReviewRequest('\0');
        // Presence bits are copied one by one, while field values are copied whatever the bits
        // say, so an unset title reaches the request as the empty string from the field
        // initializer. Example: bitField0_ = 0x5 gives a request where hasTitle and hasShared are
        // true and hasText is false.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) == 0x00000001) {
            to_bitField0_ |= 0x00000001;
        }
        request.title = title_;
        if ((from_bitField0_ & 0x00000002) == 0x00000002) {
            to_bitField0_ |= 0x00000002;
        }
        request.text = text_;
        if ((from_bitField0_ & 0x00000004) == 0x00000004) {
            to_bitField0_ |= 0x00000004;
        }
        request.shared = shared_;
        request.bitField0_ = to_bitField0_;
        return request;
    }

    @Override
    public final q e() {
        return buildRequest();
    }

    @Override
    public final q f() {
        ClientRequest$PostReviewRequest result = buildRequest();
        if (!result.isInitialized()) {
            throw new s();
        }
        return result;
    }

    @Override
    public final j g() {
        // Builds a request from the current state and merges it into a new builder, so the copy
        // holds the same values and bits.
        return new ClientRequest$PostReviewRequest$Builder().mergeFrom(buildRequest());
    }

}
