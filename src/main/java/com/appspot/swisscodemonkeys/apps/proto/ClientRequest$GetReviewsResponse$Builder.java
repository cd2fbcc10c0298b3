/*
 * Accumulates the fields of a GetReviewsResponse (a list of reviews, a cursor string and a page
 * context) and builds the message from them. The fields can come from another message through
 * mergeFrom or from a stream read tag by tag. In bitField, bit 1 marks that reviews is a private
 * ArrayList the builder may add to, bit 2 marks a set cursor and bit 4 a set page context.
 * buildPartial freezes the list and hands it to the message, so any later add goes through
 * ensureReviewsMutable, which copies it first. f() only adds an isInitialized check on top of
 * buildPartial.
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

public final class ClientRequest$GetReviewsResponse$Builder extends j {
   private int bitField;
   private List reviews = Collections.emptyList();
   private Object cursor = "";
   private ClientRequest$PageContext pageContext = ClientRequest$PageContext.getDefaultInstance();

   ClientRequest$GetReviewsResponse$Builder() {}

   public final ClientRequest$GetReviewsResponse buildPartial() {
      ClientRequest$GetReviewsResponse result = new ClientRequest$GetReviewsResponse('\0');
      int fromBits = this.bitField;
      int toBits = 0;
      if((this.bitField & 1) == 1) {
         this.reviews = Collections.unmodifiableList(this.reviews);
         // Clearing bit 1 after wrapping makes the next add copy the list, so the message just
         // built never sees later changes.
         this.bitField &= -2;
      }

      result.reviews = this.reviews;
      // The builder's bits 2 and 4 become the message's bits 1 and 2; for example builder bitField
      // 6 (cursor and page context set) gives message bitField 3.
      if((fromBits & 2) == 2) {
         toBits = 0 | 1;
      }

      result.cursor = this.cursor;
      if((fromBits & 4) == 4) {
         toBits |= 2;
      }

      result.pageContext = this.pageContext;
      result.bitField = toBits;
      return result;
   }

   @Override
   public final q e() {
      return this.buildPartial();
   }

   @Override
   public final q f() {
      ClientRequest$GetReviewsResponse result = this.buildPartial();
      if(!result.isInitialized()) {
         throw new s();
      } else {
         return result;
      }
   }

   public final ClientRequest$GetReviewsResponse$Builder mergeFrom(ClientRequest$GetReviewsResponse other) {
      if(other != ClientRequest$GetReviewsResponse.getDefaultInstance()) {
         if(!other.reviews.isEmpty()) {
            // An empty list is replaced by other's list itself, and clearing bit 1 marks it
            // shared, so a later add copies it rather than altering other; a non-empty list keeps
            // its reviews ahead of other's.
            if(this.reviews.isEmpty()) {
               this.reviews = other.reviews;
               this.bitField &= -2;
            } else {
               this.ensureReviewsMutable();
               this.reviews.addAll(other.reviews);
            }
         }

         if(other.hasCursor()) {
            String otherCursor = other.getCursor();
            if(otherCursor == null) {
               throw new NullPointerException();
            }

            this.bitField |= 2;
            this.cursor = otherCursor;
         }

         if(other.hasPageContext()) {
            ClientRequest$PageContext otherContext = other.getPageContext();
            // A page context that is already set and not the default is merged with the incoming
            // one; otherwise the incoming one replaces it.
            if((this.bitField & 4) == 4 && this.pageContext != ClientRequest$PageContext.getDefaultInstance()) {
               this.pageContext = ClientRequest$PageContext.newBuilderFrom(this.pageContext).mergeFrom(otherContext).build();
            } else {
               this.pageContext = otherContext;
            }

            this.bitField |= 4;
         }
      }

      return this;
   }

   // Reads fields from the stream until the end tag or an unknown field that cannot be skipped.
   private ClientRequest$GetReviewsResponse$Builder mergeFrom(com.google.a.e input, h registry) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         case 10:
            // Each tag 10 appends one review built with buildPartial, so the review gets no
            // isInitialized check.
            ClientRequest$Review$Builder reviewBuilder = ClientRequest$Review.newBuilder();
            input.a(reviewBuilder, registry);
            ClientRequest$Review review = reviewBuilder.buildPartial();
            if(review == null) {
               throw new NullPointerException();
            }

            this.ensureReviewsMutable();
            this.reviews.add(review);
            break;
         case 18:
            this.bitField |= 2;
            this.cursor = input.e();
            break;
         case 34:
            ClientRequest$PageContext$Builder contextBuilder = ClientRequest$PageContext.newBuilder();
            // Seeding the nested builder with the current page context makes a repeated tag 34
            // merge into the earlier value instead of replacing it.
            if(((this.bitField & 4) == 4?1:0) != 0) {
               contextBuilder.mergeFrom(this.pageContext);
            }

            input.a(contextBuilder, registry);
            ClientRequest$PageContext context = contextBuilder.build();
            if(context == null) {
               throw new NullPointerException();
            }

            this.pageContext = context;
            this.bitField |= 4;
            break;
         default:
            if(!input.b(tag)) {
               return this;
            }
         }
      }
   }

   /**
    * A clear bit 1 means the list may be shared with a message or be the immutable empty list, so
    * it is copied before any change.
    */
   private void ensureReviewsMutable() {
      if((this.bitField & 1) != 1) {
         this.reviews = new ArrayList<>(this.reviews);
         this.bitField |= 1;
      }
   }

   @Override
   public final r a(com.google.a.e input, h registry) {
      return this.mergeFrom(input, registry);
   }

   @Override
   public final j g() {
      // Because buildPartial freezes the list, both builders share it afterwards until either one
      // adds, and that one copies it first.
      return (new ClientRequest$GetReviewsResponse$Builder()).mergeFrom(this.buildPartial());
   }

   @Override
   public final com.google.a.b_2 b(com.google.a.e input, h registry) {
      return this.mergeFrom(input, registry);
   }
}
