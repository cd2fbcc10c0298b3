/*
 * Holds a built user-list request whose four fields are marked in bitField as 1 user id, 2 list
 * type, 4 cursor and 8 page size. The has methods test those bits, while the getters return the
 * stored values whether or not the bit is set. The two string fields are kept as Object, so each
 * may hold a String or a c_2, and the accessors store back whichever form they last produced. I()
 * sums the sizes of the set fields under field numbers 1 to 4, and a(output) writes the same
 * fields in the same order after calling I(). The static block gives the shared default instance
 * empty strings, FOLLOWING and 0, with no bits set.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.i;
import com.google.a.l;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$GetUserListRequest extends i {
   private static final ClientRequest$GetUserListRequest defaultInstance = new ClientRequest$GetUserListRequest((byte)0);
   int bitField;
   Object cursor;
   ClientRequest$UserListType listType;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   int pageSize;
   Object userId;


   private ClientRequest$GetUserListRequest() {
      super((byte)0);
   }

   // Used only for the default instance.
   private ClientRequest$GetUserListRequest(byte unused) {}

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

   public static ClientRequest$GetUserListRequest getDefaultInstance() {
      return defaultInstance;
   }

   public static ClientRequest$GetUserListRequest$Builder newBuilder() {
      return new ClientRequest$GetUserListRequest$Builder();
   }

   public static ClientRequest$GetUserListRequest$Builder toBuilder(ClientRequest$GetUserListRequest prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   /**
    * Converts a String user id with c_2.a and stores the result back, so serialising twice
    * converts only once.
    */
   private com.google.a.c_2 getUserIdBytes() {
      Object value = this.userId;
      com.google.a.c_2 bytes;
      if(value instanceof String) {
         bytes = com.google.a.c_2.a((String)value);
         this.userId = bytes;
      } else {
         bytes = (com.google.a.c_2)value;
      }

      return bytes;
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
         if(l.a(bytes)) {
            this.cursor = text;
         }
      }

      return text;
   }

   /**
    * Returns the stored type even when hasListType is false; for an unset field that is FOLLOWING,
    * both in the default instance and in messages from the builder.
    */
   public final ClientRequest$UserListType getListType() {
      return this.listType;
   }

   public final int getPageSize() {
      return this.pageSize;
   }

   // Computes the serialized size once and caches it.
   @Override
   public final int I() {
      int cached = this.memoizedSerializedSize;
      // -1 means not yet computed; for example a request with no bits set caches 0 and a(output)
      // writes nothing for it.
      if(cached != -1) {
         return cached;
      } else {
         int size = 0;
         if((this.bitField & 1) == 1) {
            int userIdSize = com.google.a.f.b(1, this.getUserIdBytes());
            size = 0 + userIdSize;
         }

         if((this.bitField & 2) == 2) {
            // The list type is sized and written by its getNumber value, so I() and a(output) must
            // both use that number for field 2.
            int listTypeSize = com.google.a.f.d(2, this.listType.getNumber());
            size += listTypeSize;
         }

         if((this.bitField & 4) == 4) {
            int cursorSize = com.google.a.f.b(3, this.getCursorBytes());
            size += cursorSize;
         }

         if((this.bitField & 8) == 8) {
            int pageSizeSize = com.google.a.f.c(4, this.pageSize);
            size += pageSizeSize;
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public final String getUserId() {
      Object value = this.userId;
      String text;
      if(value instanceof String) {
         text = (String)value;
      } else {
         com.google.a.c_2 bytes = (com.google.a.c_2)value;
         text = bytes.c();
         // The String is stored back only when l.a accepts the bytes; otherwise each call converts
         // again.
         if(l.a(bytes)) {
            this.userId = text;
         }
      }

      return text;
   }

   public final boolean hasCursor() {
      boolean result;
      if((this.bitField & 4) == 4) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasListType() {
      boolean result;
      if((this.bitField & 2) == 2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasPageSize() {
      boolean result;
      if((this.bitField & 8) == 8) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasUserId() {
      boolean result;
      if((this.bitField & 1) == 1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Always returns true: the private memo starts at -1 and this method only ever sets it to 1.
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
      this.I();
      if((this.bitField & 1) == 1) {
         output.a(1, this.getUserIdBytes());
      }

      if((this.bitField & 2) == 2) {
         output.b(2, this.listType.getNumber());
      }

      if((this.bitField & 4) == 4) {
         output.a(3, this.getCursorBytes());
      }

      if((this.bitField & 8) == 8) {
         output.a(4, this.pageSize);
      }

   }

   @Override
   protected final Object writeReplace() {
      return super.writeReplace();
   }

   // Used by the builder to create a new message.
   ClientRequest$GetUserListRequest(char unused) {
      this();
   }

   static {
      // bitField stays 0 on the default instance, so every has method answers false, and the
      // builder's mergeFrom skips it by identity before reading any field.
      ClientRequest$UserListType defaultType = ClientRequest$UserListType.FOLLOWING;
      defaultInstance.userId = "";
      defaultInstance.listType = defaultType;
      defaultInstance.cursor = "";
      defaultInstance.pageSize = 0;
   }
}
