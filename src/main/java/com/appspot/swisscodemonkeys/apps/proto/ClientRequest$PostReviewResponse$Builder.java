/*
 * Collects an optional review for a PostReviewResponse, either by parsing input or by merging
 * another response, and builds the response with buildResponse. When a non-default review is
 * already held, both paths merge into it instead of overwriting, so repeated review data
 * accumulates field by field. Bit 0x1 of bitField0_ records that a review was supplied and is
 * passed on to the response's hasReview.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.b_2;
import com.google.a.e;
import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$PostReviewResponse$Builder extends j {
    ClientRequest$PostReviewResponse$Builder() {}

    private int bitField0_;

    /**
     * Starts at the shared default Review, so buildResponse never hands out a null review.
     */
    private ClientRequest$Review review_ =
        ClientRequest$Review.getDefaultInstance();

    static ClientRequest$PostReviewResponse$Builder create() {
        return new ClientRequest$PostReviewResponse$Builder();
    }
    
    private ClientRequest$PostReviewResponse$Builder mergeFrom(final e input,
                        final h extensionRegistry) {
        while (true) {
            // Tag 10 is field 1 with wire type 2, the nested review. 0 ends the loop, and any
            // other tag stops parsing when input.b returns false.
            final int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    final ClientRequest$Review$Builder subBuilder = ClientRequest$Review.newBuilder();
                    // When a review was already read, it seeds subBuilder first, so a second
                    // occurrence of field 1 in the input merges into the first instead of
                    // replacing it.
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        subBuilder.mergeFrom(review_);
                    }
                    input.a(subBuilder, extensionRegistry);
                    final ClientRequest$Review value = subBuilder.buildPartial();
                    if (value == null) { throw new NullPointerException();}
                    review_ = value;
                    bitField0_ |= 0x00000001;
                    break;
                }
            }
        }
    }

    public final ClientRequest$PostReviewResponse$Builder mergeFrom(final ClientRequest$PostReviewResponse other) {
        if (other == ClientRequest$PostReviewResponse.getDefaultInstance()) return this;
        if (other.hasReview()) {
            final ClientRequest$Review value = other.getReview();
            // Merges into the held review only when one is present and is not the default
            // instance; otherwise the incoming review replaces it outright. Example: with no
            // review yet, value is stored as is and bit 0x1 is set.
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
              review_ != ClientRequest$Review.getDefaultInstance()) {
                review_ =
                  ClientRequest$Review.newBuilder(review_).mergeFrom(value).buildPartial();
            } else {
                review_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        return this;
    }

    public final ClientRequest$PostReviewResponse buildResponse() {
        final ClientRequest$PostReviewResponse response = new ClientRequest$PostReviewResponse('\0');
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) == 0x00000001) {
            to_bitField0_ |= 0x00000001;
        }
        // The review is copied even when bit 0x1 is clear, which gives the default instance in
        // that case.
        response.review = review_;
        response.bitField0_ = to_bitField0_;
        return response;
    }

    @Override
    public final r a(final e input,
                        final h extensionRegistry) {
        return mergeFrom(input, extensionRegistry);
    }

    @Override
    public final b_2 b(final e input,
                        final h extensionRegistry) {
        return mergeFrom(input, extensionRegistry);
    }

    @Override
    public final q e() {
        return buildResponse();
    }

    @Override
    public final q f() {
        ClientRequest$PostReviewResponse result = buildResponse();
        if (!result.isInitialized()) {
            throw new s();
        }
        return result;
    }

    @Override
    public final j g() {
        return new ClientRequest$PostReviewResponse$Builder().mergeFrom(buildResponse());
    }

}
