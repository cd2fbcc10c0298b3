/*
 * Holds a built reviews response: a list of reviews, a cursor and a page context, with bitField
 * bit 1 marking a set cursor and bit 2 a set page context. The builder fills the package-private
 * fields through the char constructor. getDefaultInstance returns one shared instance whose fields
 * the static block sets to an empty list, an empty cursor and the default page context. I() sums
 * the encoded sizes, and a(output) writes the same fields in the same order under field numbers 1,
 * 2 and 4. K() and toBuilder return a builder prefilled with a message's fields.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.i;
import com.google.a.l;
import com.google.a.q;
import com.google.a.r;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ClientRequest$GetReviewsResponse extends i {
   private static final ClientRequest$GetReviewsResponse defaultInstance = new ClientRequest$GetReviewsResponse((byte)0);
   int bitField;
   /**
    * Holds either a String or a c_2; getCursor and getCursorBytes each store back the form they
    * produce, so repeated calls skip the conversion.
    */
   Object cursor;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   ClientRequest$PageContext pageContext;
   List reviews;


   private ClientRequest$GetReviewsResponse() {
      super((byte)0);
   }

   // Used only for the default instance.
   private ClientRequest$GetReviewsResponse(byte unused) {}

   private com.google.a.c_2 getCursorBytes() {
      Object value = this.cursor;
      com.google.a.c_2 bytes;
      if(value instanceof String) {
         bytes = com.google.a.c_2.a((String)value);
         this.cursor = bytes;
      } else {
         bytes = (com.google.a.c_2)value;
      }

      return bytes;
   }

   public static ClientRequest$GetReviewsResponse getDefaultInstance() {
      return defaultInstance;
   }

   public static ClientRequest$GetReviewsResponse$Builder newBuilder() {
      return new ClientRequest$GetReviewsResponse$Builder();
   }

   public static ClientRequest$GetReviewsResponse$Builder toBuilder(ClientRequest$GetReviewsResponse prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
   public final r K() {
      return newBuilder().mergeFrom(this);
   }

   @Override
   public final r L() {
      return newBuilder();
   }

   public final String getCursor() {
      Object value = this.cursor;
      String text;
      if(value instanceof String) {
         text = (String)value;
      } else {
         com.google.a.c_2 bytes = (com.google.a.c_2)value;
         text = bytes.c();
         // The String form is kept only when l.a accepts the bytes; otherwise the next call
         // converts again.
         if(l.a(bytes)) {
            this.cursor = text;
         }
      }

      return text;
   }

   public final ClientRequest$PageContext getPageContext() {
      return this.pageContext;
   }

   // Computes the serialized size once and caches it.
   @Override
   public final int I() {
      int cached = this.memoizedSerializedSize;
      // -1 marks a size not yet computed; an empty message computes and caches 0.
      if(cached != -1) {
         return cached;
      } else {
         int size = 0;

         // Every review counts because the list has no has-bit; an empty list adds nothing.
         for(int index = 0; index < this.reviews.size(); ++index) {
            int reviewSize = com.google.a.f.b(1, (q)this.reviews.get(index));
            size += reviewSize;
         }

         if((this.bitField & 1) == 1) {
            int cursorSize = com.google.a.f.b(2, this.getCursorBytes());
            size += cursorSize;
         }

         if((this.bitField & 2) == 2) {
            int contextSize = com.google.a.f.b(4, this.pageContext);
            size += contextSize;
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public final boolean hasCursor() {
      boolean result;
      if((this.bitField & 1) == 1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasPageContext() {
      boolean result;
      if((this.bitField & 2) == 2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean isInitialized() {
      // memoizedIsInitialized is private and only ever set to 1, so this always returns true and
      // the builder's f() never throws s for this type.
      boolean initialized = true;
      byte state = this.memoizedIsInitialized;
      if(state != -1) {
         if(state != 1) {
            initialized = false;
         }
      } else {
         this.memoizedIsInitialized = 1;
      }

      return initialized;
   }

   @Override
   public final void a(com.google.a.f output) throws IOException {
      // Called to fill the size cache before writing; its return value is dropped.
      this.I();

      for(int index = 0; index < this.reviews.size(); ++index) {
         output.a(1, (q)this.reviews.get(index));
      }

      if((this.bitField & 1) == 1) {
         output.a(2, this.getCursorBytes());
      }

      if((this.bitField & 2) == 2) {
         output.a(4, this.pageContext);
      }

   }

   @Override
   protected final Object writeReplace() {
      return super.writeReplace();
   }

   // Used by the builder to create a new message.
   ClientRequest$GetReviewsResponse(char unused) {
      this();
   }

   static {
      // The default instance keeps bitField 0, so hasCursor and hasPageContext report false on it
      // even though its fields hold values.
      List emptyReviews = Collections.emptyList();
      defaultInstance.reviews = emptyReviews;
      defaultInstance.cursor = "";
      ClientRequest$PageContext defaultContext = ClientRequest$PageContext.getDefaultInstance();
      defaultInstance.pageContext = defaultContext;
   }
}
