/*
 * Holds a built user-list response: an optional cursor, marked by bitField bit 1, and a list of
 * UserData entries that has no bit and counts only by its length. The builder fills the
 * package-private fields through the char constructor. The static block gives the shared default
 * instance an empty cursor and an empty list. I() sizes the cursor under field number 1 and each
 * user under field number 2, and a(output) writes them in that order after calling I().
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.i;
import com.google.a.l;
import com.google.a.q;
import com.google.a.r;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ClientRequest$GetUserListResponse extends i {
   private static final ClientRequest$GetUserListResponse defaultInstance = new ClientRequest$GetUserListResponse((byte)0);
   int bitField;
   Object cursor;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   List users;


   private ClientRequest$GetUserListResponse() {
      super((byte)0);
   }

   // Used only for the default instance.
   private ClientRequest$GetUserListResponse(byte unused) {}

   /**
    * Replaces a String cursor with its c_2 form from c_2.a, so later size and write calls reuse it
    * instead of converting again.
    */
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

   public static ClientRequest$GetUserListResponse getDefaultInstance() {
      return defaultInstance;
   }

   public static ClientRequest$GetUserListResponse$Builder newBuilder() {
      return new ClientRequest$GetUserListResponse$Builder();
   }

   public static ClientRequest$GetUserListResponse$Builder toBuilder(ClientRequest$GetUserListResponse prototype) {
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
         // The String form is stored back only when l.a accepts the bytes.
         if(l.a(bytes)) {
            this.cursor = text;
         }
      }

      return text;
   }

   // Computes the serialized size once and caches it.
   @Override
   public final int I() {
      int cached = this.memoizedSerializedSize;
      if(cached != -1) {
         return cached;
      } else {
         int size = 0;
         if((this.bitField & 1) == 1) {
            int cursorSize = com.google.a.f.b(1, this.getCursorBytes());
            size = 0 + cursorSize;
         }

         // Each user adds its own encoded size; for example two users add two terms, and an empty
         // list adds none, leaving just the cursor size or 0.
         for(int index = 0; index < this.users.size(); ++index) {
            int userSize = com.google.a.f.b(2, (q)this.users.get(index));
            size += userSize;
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

   /**
    * Always true: the private memo starts at -1 and is only set to 1 here, so the builder's f()
    * never throws s for this type.
    */
   public final boolean isInitialized() {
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
      // Fills the size cache before writing; the returned size is not used here.
      this.I();
      if((this.bitField & 1) == 1) {
         output.a(1, this.getCursorBytes());
      }

      for(int index = 0; index < this.users.size(); ++index) {
         output.a(2, (q)this.users.get(index));
      }

   }

   @Override
   protected final Object writeReplace() {
      return super.writeReplace();
   }

   // Used by the builder to create a new message.
   ClientRequest$GetUserListResponse(char unused) {
      this();
   }

   static {
      defaultInstance.cursor = "";
      List emptyUsers = Collections.emptyList();
      defaultInstance.users = emptyUsers;
   }
}
