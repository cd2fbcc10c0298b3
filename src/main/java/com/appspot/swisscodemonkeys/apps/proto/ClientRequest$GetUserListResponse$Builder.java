/*
 * Gathers a cursor and a list of UserData entries for a GetUserListResponse, from another message
 * or from a stream, and builds the message. In bitField, bit 1 marks a set cursor and bit 2 marks
 * that users is a private ArrayList the builder may add to. Only bit 1 reaches the message, where
 * it keeps the value 1. buildPartial freezes the list, and ensureUsersMutable copies it before the
 * next add.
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

public final class ClientRequest$GetUserListResponse$Builder extends j {
   private int bitField;
   private Object cursor = "";
   private List users = Collections.emptyList();

   ClientRequest$GetUserListResponse$Builder() {}

   public final ClientRequest$GetUserListResponse buildPartial() {
      ClientRequest$GetUserListResponse result = new ClientRequest$GetUserListResponse('\0');
      int fromBits = this.bitField;
      int toBits = 0;
      if((fromBits & 1) == 1) {
         toBits = 0 | 1;
      }

      result.cursor = this.cursor;
      if((this.bitField & 2) == 2) {
         this.users = Collections.unmodifiableList(this.users);
         // -3 clears only the value-2 bit; for example bitField 3 becomes 1, which keeps the
         // cursor bit and marks the list as frozen and shared with the message.
         this.bitField &= -3;
      }

      result.users = this.users;
      result.bitField = toBits;
      return result;
   }

   @Override
   public final q e() {
      return this.buildPartial();
   }

   @Override
   public final q f() {
      ClientRequest$GetUserListResponse result = this.buildPartial();
      if(!result.isInitialized()) {
         throw new s();
      } else {
         return result;
      }
   }

   public final ClientRequest$GetUserListResponse$Builder mergeFrom(ClientRequest$GetUserListResponse other) {
      if(other != ClientRequest$GetUserListResponse.getDefaultInstance()) {
         if(other.hasCursor()) {
            String otherCursor = other.getCursor();
            if(otherCursor == null) {
               throw new NullPointerException();
            }

            this.bitField |= 1;
            this.cursor = otherCursor;
         }

         if(!other.users.isEmpty()) {
            // An empty list is replaced by other's list itself and marked shared, so no copy is
            // made unless a later add needs one; a non-empty list is copied and extended, with
            // this builder's users ahead of other's.
            if(this.users.isEmpty()) {
               this.users = other.users;
               this.bitField &= -3;
            } else {
               this.ensureUsersMutable();
               this.users.addAll(other.users);
            }
         }
      }

      return this;
   }

   // Reads fields from the stream until the end tag or an unknown field that cannot be skipped.
   private ClientRequest$GetUserListResponse$Builder mergeFrom(com.google.a.e input, h registry) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         case 10:
            this.bitField |= 1;
            this.cursor = input.e();
            break;
         case 18:
            // Each tag 18 appends one user built with buildPartial, so the user gets no
            // isInitialized check.
            ClientRequest$UserData$Builder userBuilder = ClientRequest$UserData.newBuilder();
            input.a(userBuilder, registry);
            ClientRequest$UserData user = userBuilder.buildPartial();
            if(user == null) {
               throw new NullPointerException();
            }

            this.ensureUsersMutable();
            this.users.add(user);
            break;
         default:
            if(!input.b(tag)) {
               return this;
            }
         }
      }
   }

   /**
    * A clear bit 2 means the list may be shared with a message or be the immutable empty list, so
    * it is copied into a new ArrayList before any add.
    */
   private void ensureUsersMutable() {
      if((this.bitField & 2) != 2) {
         this.users = new ArrayList<>(this.users);
         this.bitField |= 2;
      }
   }

   @Override
   public final r a(com.google.a.e input, h registry) {
      return this.mergeFrom(input, registry);
   }

   @Override
   public final j g() {
      return (new ClientRequest$GetUserListResponse$Builder()).mergeFrom(this.buildPartial());
   }

   @Override
   public final com.google.a.b_2 b(com.google.a.e input, h registry) {
      return this.mergeFrom(input, registry);
   }
}
