/*
 * Collects the four fields of a GetUserListRequest (user id, list type, cursor and page size) and
 * builds the message from another message or from a stream. bitField uses bit 1 for user id, 2 for
 * list type, 4 for cursor and 8 for page size. The message uses the same layout, so buildPartial
 * carries each bit over unchanged. Unset fields keep their defaults: empty strings, FOLLOWING and
 * 0.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$GetUserListRequest$Builder extends j {
   private int bitField;
   private int pageSize;
   private Object userId = "";
   private ClientRequest$UserListType listType = ClientRequest$UserListType.FOLLOWING;
   private Object cursor = "";

   ClientRequest$GetUserListRequest$Builder() {}

   public final ClientRequest$GetUserListRequest buildPartial() {
      ClientRequest$GetUserListRequest result = new ClientRequest$GetUserListRequest('\0');
      int fromBits = this.bitField;
      int toBits = 0;
      // Every field is copied whatever its bit; the copied bit alone decides whether the message
      // reports and writes the field, so a page size of 0 with bit 8 set is still written.
      if((fromBits & 1) == 1) {
         toBits = 0 | 1;
      }

      result.userId = this.userId;
      if((fromBits & 2) == 2) {
         toBits |= 2;
      }

      result.listType = this.listType;
      if((fromBits & 4) == 4) {
         toBits |= 4;
      }

      result.cursor = this.cursor;
      if((fromBits & 8) == 8) {
         toBits |= 8;
      }

      result.pageSize = this.pageSize;
      result.bitField = toBits;
      return result;
   }

   @Override
   public final q e() {
      return this.buildPartial();
   }

   @Override
   public final q f() {
      ClientRequest$GetUserListRequest result = this.buildPartial();
      if(!result.isInitialized()) {
         throw new s();
      } else {
         return result;
      }
   }

   public final ClientRequest$GetUserListRequest$Builder mergeFrom(ClientRequest$GetUserListRequest other) {
      if(other != ClientRequest$GetUserListRequest.getDefaultInstance()) {
         // Only fields that other has set overwrite this builder's, so merging several messages in
         // turn lets the later one win field by field.
         if(other.hasUserId()) {
            String otherUserId = other.getUserId();
            if(otherUserId == null) {
               throw new NullPointerException();
            }

            this.bitField |= 1;
            this.userId = otherUserId;
         }

         if(other.hasListType()) {
            ClientRequest$UserListType otherType = other.getListType();
            if(otherType == null) {
               throw new NullPointerException();
            }

            this.bitField |= 2;
            this.listType = otherType;
         }

         if(other.hasCursor()) {
            String otherCursor = other.getCursor();
            if(otherCursor == null) {
               throw new NullPointerException();
            }

            this.bitField |= 4;
            this.cursor = otherCursor;
         }

         if(other.hasPageSize()) {
            int otherPageSize = other.getPageSize();
            this.bitField |= 8;
            this.pageSize = otherPageSize;
         }
      }

      return this;
   }

   // Reads fields from the stream until the end tag or an unknown field that cannot be skipped.
   private ClientRequest$GetUserListRequest$Builder mergeFrom(com.google.a.e input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         case 10:
            this.bitField |= 1;
            this.userId = input.e();
            break;
         case 16:
            // When forNumber yields null, the value is dropped and neither listType nor bit 2
            // changes.
            ClientRequest$UserListType type = ClientRequest$UserListType.forNumber(input.g());
            if(type != null) {
               this.bitField |= 2;
               this.listType = type;
            }
            break;
         case 26:
            this.bitField |= 4;
            this.cursor = input.e();
            break;
         case 32:
            this.bitField |= 8;
            this.pageSize = input.g();
            break;
         default:
            if(!input.b(tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final r a(com.google.a.e input, h registry) {
      // The registry is not passed on, since none of this message's fields is a nested message.
      return this.mergeFrom(input);
   }

   @Override
   public final j g() {
      // Copies the builder by way of a partial message; no field is a list, so the copy shares no
      // changeable state.
      return (new ClientRequest$GetUserListRequest$Builder()).mergeFrom(this.buildPartial());
   }

   @Override
   public final com.google.a.b_2 b(com.google.a.e input, h registry) {
      return this.mergeFrom(input);
   }
}
