/*
 * Holds a response made of thirteen optional sub-messages at field numbers 3 to 15, with presence
 * tracked in one bit mask. Instances come from ClientRequest$Response$Builder.build() or are the
 * shared default instance. Readers call has* to test a bit and the matching getter for the value.
 * I() computes and caches the encoded size from the present fields, and a(output) writes those
 * fields in field-number order after calling I(). newBuilder and L() return empty builders, while
 * K() returns one prefilled from this message.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.i;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$Response extends i {
   /**
    * Created with the byte constructor and filled by the static block below. This initializer is
    * declared before that block, so it has already run when the block assigns to it. Its bitField
    * stays 0, so every has* returns false on it, and Builder.mergeResponse compares against it by
    * identity to skip merging.
    */
   private static final ClientRequest$Response defaultInstance = new ClientRequest$Response((byte) 0);
   /**
    * Package-visible so Builder.build() can set it. Bit 1 << (n - 3) marks field n present; for
    * example, field 10 getReviews is bit 128.
    */
   int bitField;
   ClientRequest$GetUserListResponse getUserList;
   ClientRequest$CreateAccountResponse createAccount;
   ClientRequest$AddFriendNetworkResponse addFriendNetwork;
   ClientRequest$ConfigureAppListResponse configureAppList;
   ClientRequest$FetchWallpaperResponse fetchWallpaper;
   ClientRequest$AppPageResponse appPage;
   ClientRequest$AppDataResponse appData;
   ClientRequest$GetReviewsResponse getReviews;
   ClientRequest$PostReviewResponse postReview;
   ClientRequest$SaveWallpaperResponse saveWallpaper;
   ClientRequest$CreateAccountResponse createAccount2;
   ClientRequest$MarketPhoneSelectResponse marketPhoneSelect;
   ClientRequest$AppListsResponse appLists;
   /**
    * -1 means not yet checked; isInitialized stores 1 on its first call.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * -1 means I() has not run yet, and any other value is the cached size. It is never reset, so
    * fields must not change after the first I() call or the cache stops matching them.
    */
   private int memoizedSerializedSize = -1;

   /**
    * Reached only through the char constructor; passes (byte) 0 to the superclass constructor.
    */
   private ClientRequest$Response() {
      super((byte) 0);
   }

   // Used only to create the shared default instance.
   private ClientRequest$Response(byte ignored) {
   }

   public static ClientRequest$Response getDefaultInstance() {
      return defaultInstance;
   }

   /**
    * Each has* method tests one bit of bitField. When that bit is clear, the matching getter still
    * returns an object. For messages from Builder.build() or getDefaultInstance(), that object is
    * the field type's default instance.
    */
   public final boolean hasGetUserList() {
      boolean result;
      if((this.bitField & 1) == 1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final ClientRequest$GetUserListResponse getGetUserList() {
      return this.getUserList;
   }

   public final boolean hasCreateAccount() {
      boolean result;
      if((this.bitField & 2) == 2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final ClientRequest$CreateAccountResponse getCreateAccount() {
      return this.createAccount;
   }

   public final boolean hasAddFriendNetwork() {
      boolean result;
      if((this.bitField & 4) == 4) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final ClientRequest$AddFriendNetworkResponse getAddFriendNetwork() {
      return this.addFriendNetwork;
   }

   public final boolean hasConfigureAppList() {
      boolean result;
      if((this.bitField & 8) == 8) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final ClientRequest$ConfigureAppListResponse getConfigureAppList() {
      return this.configureAppList;
   }

   public final boolean hasFetchWallpaper() {
      boolean result;
      if((this.bitField & 16) == 16) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final ClientRequest$FetchWallpaperResponse getFetchWallpaper() {
      return this.fetchWallpaper;
   }

   public final boolean hasAppPage() {
      boolean result;
      if((this.bitField & 32) == 32) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final ClientRequest$AppPageResponse getAppPage() {
      return this.appPage;
   }

   public final boolean hasAppData() {
      boolean result;
      if((this.bitField & 64) == 64) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final ClientRequest$AppDataResponse getAppData() {
      return this.appData;
   }

   public final boolean hasGetReviews() {
      boolean result;
      if((this.bitField & 128) == 128) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final ClientRequest$GetReviewsResponse getGetReviews() {
      return this.getReviews;
   }

   public final boolean hasPostReview() {
      boolean result;
      if((this.bitField & 256) == 256) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final ClientRequest$PostReviewResponse getPostReview() {
      return this.postReview;
   }

   public final boolean hasSaveWallpaper() {
      boolean result;
      if((this.bitField & 512) == 512) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final ClientRequest$SaveWallpaperResponse getSaveWallpaper() {
      return this.saveWallpaper;
   }

   /**
    * Field 13 uses bit 1024 and the same type as createAccount, but its presence is tracked
    * separately from bit 2.
    */
   public final boolean hasCreateAccount2() {
      boolean result;
      if((this.bitField & 1024) == 1024) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final ClientRequest$CreateAccountResponse getCreateAccount2() {
      return this.createAccount2;
   }

   @Override
   protected final Object writeReplace() {
      return super.writeReplace();
   }

   public final boolean hasMarketPhoneSelect() {
      boolean result;
      if((this.bitField & 2048) == 2048) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final ClientRequest$MarketPhoneSelectResponse getMarketPhoneSelect() {
      return this.marketPhoneSelect;
   }

   public final boolean hasAppLists() {
      boolean result;
      if((this.bitField & 4096) == 4096) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final ClientRequest$AppListsResponse getAppLists() {
      return this.appLists;
   }

   /**
    * Returns an empty builder; L() returns the same, while K() also merges this message into it so
    * the builder starts with this message's present fields.
    */
   public static ClientRequest$Response$Builder newBuilder() {
      return ClientRequest$Response$Builder.create();
   }

   @Override
   public final r L() {
      return newBuilder();
   }

   @Override
   public final r K() {
      return newBuilder().mergeResponse(this);
   }

   /**
    * The first call stores 1 in memoizedIsInitialized and returns true, and later calls see 1 and
    * return true as well. No path stores another value, so the result is true in every case and
    * Builder.f() does not throw on it.
    */
   public final boolean isInitialized() {
      boolean result = true;
      byte memoized = this.memoizedIsInitialized;
      if(memoized != -1) {
         if(memoized != 1) {
            result = false;
         }
      } else {
         this.memoizedIsInitialized = (byte)1;
      }

      return result;
   }

   @Override
   public final int I() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField & 1) == 1) {
            size = 0 + com.google.a.f.b(3, this.getUserList);
         }

         if((this.bitField & 2) == 2) {
            size += com.google.a.f.b(4, this.createAccount);
         }

         if((this.bitField & 4) == 4) {
            size += com.google.a.f.b(5, this.addFriendNetwork);
         }

         if((this.bitField & 8) == 8) {
            size += com.google.a.f.b(6, this.configureAppList);
         }

         if((this.bitField & 16) == 16) {
            size += com.google.a.f.b(7, this.fetchWallpaper);
         }

         if((this.bitField & 32) == 32) {
            size += com.google.a.f.b(8, this.appPage);
         }

         if((this.bitField & 64) == 64) {
            size += com.google.a.f.b(9, this.appData);
         }

         if((this.bitField & 128) == 128) {
            size += com.google.a.f.b(10, this.getReviews);
         }

         if((this.bitField & 256) == 256) {
            size += com.google.a.f.b(11, this.postReview);
         }

         if((this.bitField & 512) == 512) {
            size += com.google.a.f.b(12, this.saveWallpaper);
         }

         if((this.bitField & 1024) == 1024) {
            size += com.google.a.f.b(13, this.createAccount2);
         }

         if((this.bitField & 2048) == 2048) {
            size += com.google.a.f.b(14, this.marketPhoneSelect);
         }

         if((this.bitField & 4096) == 4096) {
            size += com.google.a.f.b(15, this.appLists);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public final void a(com.google.a.f output) throws IOException {
      // Runs I() before any field is written, so the size cache is already filled when output
      // starts.
      this.I();
      if((this.bitField & 1) == 1) {
         output.a(3, this.getUserList);
      }

      if((this.bitField & 2) == 2) {
         output.a(4, this.createAccount);
      }

      if((this.bitField & 4) == 4) {
         output.a(5, this.addFriendNetwork);
      }

      if((this.bitField & 8) == 8) {
         output.a(6, this.configureAppList);
      }

      if((this.bitField & 16) == 16) {
         output.a(7, this.fetchWallpaper);
      }

      if((this.bitField & 32) == 32) {
         output.a(8, this.appPage);
      }

      if((this.bitField & 64) == 64) {
         output.a(9, this.appData);
      }

      if((this.bitField & 128) == 128) {
         output.a(10, this.getReviews);
      }

      if((this.bitField & 256) == 256) {
         output.a(11, this.postReview);
      }

      if((this.bitField & 512) == 512) {
         output.a(12, this.saveWallpaper);
      }

      if((this.bitField & 1024) == 1024) {
         output.a(13, this.createAccount2);
      }

      if((this.bitField & 2048) == 2048) {
         output.a(14, this.marketPhoneSelect);
      }

      if((this.bitField & 4096) == 4096) {
         output.a(15, this.appLists);
      }

   }

   /**
    * Package-level entry used by Builder.build(); the char parameter only tells this signature
    * apart from the private byte one.
    */
   ClientRequest$Response(char ignored) {
      this();
   }

   static {
      // Points every field of the default instance at its type's default instance so its getters
      // return objects rather than null, while its bitField stays 0.
      defaultInstance.getUserList = ClientRequest$GetUserListResponse.getDefaultInstance();
      defaultInstance.createAccount = ClientRequest$CreateAccountResponse.getDefaultInstance();
      defaultInstance.addFriendNetwork = ClientRequest$AddFriendNetworkResponse.getDefaultInstance();
      defaultInstance.configureAppList = ClientRequest$ConfigureAppListResponse.getDefaultInstance();
      defaultInstance.fetchWallpaper = ClientRequest$FetchWallpaperResponse.getDefaultInstance();
      defaultInstance.appPage = ClientRequest$AppPageResponse.getDefaultInstance();
      defaultInstance.appData = ClientRequest$AppDataResponse.getDefaultInstance();
      defaultInstance.getReviews = ClientRequest$GetReviewsResponse.getDefaultInstance();
      defaultInstance.postReview = ClientRequest$PostReviewResponse.getDefaultInstance();
      defaultInstance.saveWallpaper = ClientRequest$SaveWallpaperResponse.getDefaultInstance();
      defaultInstance.createAccount2 = ClientRequest$CreateAccountResponse.getDefaultInstance();
      defaultInstance.marketPhoneSelect = ClientRequest$MarketPhoneSelectResponse.getDefaultInstance();
      defaultInstance.appLists = ClientRequest$AppListsResponse.getDefaultInstance();
   }
}
