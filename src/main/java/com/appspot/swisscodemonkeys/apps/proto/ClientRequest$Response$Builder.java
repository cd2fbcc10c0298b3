/*
 * Accumulates the thirteen optional sub-message fields of a ClientRequest$Response and turns them
 * into a message. Values arrive in one of two ways: by parsing a stream in mergeFromStream, which
 * a() and b() reach, or by copying from an existing message in mergeResponse. Both paths set one
 * bit of bitField per field, so build() knows which fields count as present. build() copies every
 * reference and the bit mask into a new message without checks, while f() also calls isInitialized
 * on the result. Fields start as default instances, so a builder with no merges builds a message
 * whose has* methods all return false.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$Response$Builder extends j {
   /**
    * Presence mask in which field number n of the message (3 to 15) owns bit 1 << (n - 3). So
    * getUserList (field 3) is bit 1 and appLists (field 15) is bit 4096. Code here only ever sets
    * bits, never clears them, and build() copies them unchanged into the message.
    */
   private int bitField;
   private ClientRequest$GetUserListResponse getUserList;
   private ClientRequest$CreateAccountResponse createAccount;
   private ClientRequest$AddFriendNetworkResponse addFriendNetwork;
   private ClientRequest$ConfigureAppListResponse configureAppList;
   private ClientRequest$FetchWallpaperResponse fetchWallpaper;
   private ClientRequest$AppPageResponse appPage;
   private ClientRequest$AppDataResponse appData;
   private ClientRequest$GetReviewsResponse getReviews;
   private ClientRequest$PostReviewResponse postReview;
   private ClientRequest$SaveWallpaperResponse saveWallpaper;
   /**
    * Same type as createAccount but a separate field (number 13, bit 1024), stored and merged
    * independently of it.
    */
   private ClientRequest$CreateAccountResponse createAccount2;
   private ClientRequest$MarketPhoneSelectResponse marketPhoneSelect;
   private ClientRequest$AppListsResponse appLists;

   /**
    * Starts every field at its type's shared default instance so build() never copies a null
    * reference; the zero bitField still marks all of them absent.
    */
   ClientRequest$Response$Builder() {
      this.getUserList = ClientRequest$GetUserListResponse.getDefaultInstance();
      this.createAccount = ClientRequest$CreateAccountResponse.getDefaultInstance();
      this.addFriendNetwork = ClientRequest$AddFriendNetworkResponse.getDefaultInstance();
      this.configureAppList = ClientRequest$ConfigureAppListResponse.getDefaultInstance();
      this.fetchWallpaper = ClientRequest$FetchWallpaperResponse.getDefaultInstance();
      this.appPage = ClientRequest$AppPageResponse.getDefaultInstance();
      this.appData = ClientRequest$AppDataResponse.getDefaultInstance();
      this.getReviews = ClientRequest$GetReviewsResponse.getDefaultInstance();
      this.postReview = ClientRequest$PostReviewResponse.getDefaultInstance();
      this.saveWallpaper = ClientRequest$SaveWallpaperResponse.getDefaultInstance();
      this.createAccount2 = ClientRequest$CreateAccountResponse.getDefaultInstance();
      this.marketPhoneSelect = ClientRequest$MarketPhoneSelectResponse.getDefaultInstance();
      this.appLists = ClientRequest$AppListsResponse.getDefaultInstance();
   }

   /**
    * Factory called by ClientRequest$Response.newBuilder(); each call returns a fresh, empty
    * builder.
    */
   static ClientRequest$Response$Builder create() {
      return new ClientRequest$Response$Builder();
   }

   /**
    * Reads tags in a loop and merges each recognized sub-message into its field. It returns when
    * the tag value is 0, or when input.b(tag) returns false for a tag it does not handle. For a
    * field that is already present, the current value is loaded into the new builder first, so a
    * field that occurs twice in the input is combined with its later occurrence rather than
    * starting from empty. Example: tag 82 is (10 << 3) | 2, field 10, so that data goes to
    * getReviews and sets bit 128.
    */
   private ClientRequest$Response$Builder mergeFromStream(com.google.a.e input, h extensionRegistry) {
    while (true) {
    	int tag = input.a();
    	// Tags are (field number << 3) | 2 for the message fields 3..15.
    	switch(tag) {
    	case 0: 
            return this;
    	case 26: 
    		ClientRequest$GetUserListResponse$Builder getUserListBuilder = ClientRequest$GetUserListResponse.newBuilder();
    		// Bit 1 set means getUserList already holds data from an earlier merge, so that value
    		// is seeded into the builder before input.a reads into it.
    		if((this.bitField & 1) == 1) 
    			getUserListBuilder.mergeFrom(this.getUserList);
    		
    		input.a(getUserListBuilder, extensionRegistry);
    		ClientRequest$GetUserListResponse getUserListResult = getUserListBuilder.buildPartial();
    		// On null the whole parse stops with NullPointerException, and fields handled earlier
    		// in the same call stay updated; the check keeps the field itself from ever holding
    		// null.
    		if(getUserListResult == null) 
    			throw new NullPointerException();
    		this.getUserList = getUserListResult;
    		// The bit is set only after the read and the assignment succeed, so an exception
    		// thrown from input.a leaves both the field and its presence bit as they were.
    		this.bitField |= 1;
    		break;
    	case 34:
    		ClientRequest$CreateAccountResponse$Builder createAccountBuilder = ClientRequest$CreateAccountResponse.newBuilder();
    		if((this.bitField & 2) == 2) 
    			createAccountBuilder.mergeFrom(this.createAccount);
    		
    		input.a(createAccountBuilder, extensionRegistry);
    		ClientRequest$CreateAccountResponse createAccountResult = createAccountBuilder.buildPartial();
    		if(createAccountResult == null) 
    			throw new NullPointerException();
    		this.createAccount = createAccountResult;
    		this.bitField |= 2;
    		break;
    	case 42: 
    		ClientRequest$AddFriendNetworkResponse$Builder addFriendNetworkBuilder = ClientRequest$AddFriendNetworkResponse.newBuilder();
    		if((this.bitField & 4) == 4) 
    			addFriendNetworkBuilder.mergeRequest(this.addFriendNetwork);
    		
    		input.a(addFriendNetworkBuilder, extensionRegistry);
    		ClientRequest$AddFriendNetworkResponse addFriendNetworkResult = addFriendNetworkBuilder.build();
    		if(addFriendNetworkResult == null) 
    			throw new NullPointerException();
    		this.addFriendNetwork = addFriendNetworkResult;
    		this.bitField |= 4;
    		break;
    	case 50: 
    		ClientRequest$ConfigureAppListResponse$Builder configureAppListBuilder = ClientRequest$ConfigureAppListResponse.newBuilder();
    		if((this.bitField & 8) == 8) 
    			configureAppListBuilder.mergeFrom(this.configureAppList);
    		
    		input.a(configureAppListBuilder, extensionRegistry);
    		ClientRequest$ConfigureAppListResponse configureAppListResult = configureAppListBuilder.build();
    		if(configureAppListResult == null) 
    			throw new NullPointerException();
    		this.configureAppList = configureAppListResult;
    		this.bitField |= 8;
    		break;
    	case 58: 
    		ClientRequest$FetchWallpaperResponse$Builder fetchWallpaperBuilder = ClientRequest$FetchWallpaperResponse.newBuilder();
    		if((this.bitField & 16) == 16) 
    			fetchWallpaperBuilder.mergeFrom(this.fetchWallpaper);
    		
    		input.a(fetchWallpaperBuilder, extensionRegistry);
    		ClientRequest$FetchWallpaperResponse fetchWallpaperResult = fetchWallpaperBuilder.build();
    		if(fetchWallpaperResult == null) 
    			throw new NullPointerException();
    		this.fetchWallpaper = fetchWallpaperResult;
    		this.bitField |= 16;
    		break;
    	case 66:
    		ClientRequest$AppPageResponse$Builder appPageBuilder = ClientRequest$AppPageResponse.newBuilder();
    		if((this.bitField & 32) == 32) 
    			appPageBuilder.mergeFromResponse(this.appPage);
    		
    		input.a(appPageBuilder, extensionRegistry);
    		ClientRequest$AppPageResponse appPageResult = appPageBuilder.build();
    		if(appPageResult == null) 
    			throw new NullPointerException();
    		this.appPage = appPageResult;
    		this.bitField |= 32;
    		break;
    	case 74: 
    		ClientRequest$AppDataResponse$Builder appDataBuilder = ClientRequest$AppDataResponse.newBuilder();
    		if((this.bitField & 64) == 64) 
    			appDataBuilder.mergeFrom(this.appData);
    		
    		input.a(appDataBuilder, extensionRegistry);
    		ClientRequest$AppDataResponse appDataResult = appDataBuilder.buildPartial();
    		if(appDataResult == null) 
    			throw new NullPointerException();
    		this.appData = appDataResult;
    		this.bitField |= 64;
    		break;
    	case 82: 
    		ClientRequest$GetReviewsResponse$Builder getReviewsBuilder = ClientRequest$GetReviewsResponse.newBuilder();
    		if((this.bitField & 128) == 128) 
    			getReviewsBuilder.mergeFrom(this.getReviews);
    		
    		input.a(getReviewsBuilder, extensionRegistry);
    		ClientRequest$GetReviewsResponse getReviewsResult = getReviewsBuilder.buildPartial();
    		if(getReviewsResult == null) 
    			throw new NullPointerException();
    		this.getReviews = getReviewsResult;
    		this.bitField |= 128;
    		break;
    	case 90: 
    		ClientRequest$PostReviewResponse$Builder postReviewBuilder = ClientRequest$PostReviewResponse.newBuilder();
    		if((this.bitField & 256) == 256) 
    			postReviewBuilder.mergeFrom(this.postReview);
    		
    		input.a(postReviewBuilder, extensionRegistry);
    		ClientRequest$PostReviewResponse postReviewResult = postReviewBuilder.buildResponse();
    		if(postReviewResult == null) 
    			throw new NullPointerException();
    		this.postReview = postReviewResult;
    		this.bitField |= 256;
    		break;
    	case 98: 
    		ClientRequest$SaveWallpaperResponse$Builder saveWallpaperBuilder = ClientRequest$SaveWallpaperResponse.newBuilder();
    		if((this.bitField & 512) == 512) 
    			saveWallpaperBuilder.mergeFrom(this.saveWallpaper);
    		
    		input.a(saveWallpaperBuilder, extensionRegistry);
    		ClientRequest$SaveWallpaperResponse saveWallpaperResult = saveWallpaperBuilder.build();
    		if(saveWallpaperResult == null) 
    			throw new NullPointerException();
    		this.saveWallpaper = saveWallpaperResult;
    		this.bitField |= 512;
    		break;
    	// Field 13 reuses the CreateAccountResponse type of field 4 but has its own value and bit
    	// 1024, so reading one never changes the other.
    	case 106: 
    		ClientRequest$CreateAccountResponse$Builder createAccount2Builder = ClientRequest$CreateAccountResponse.newBuilder();
    		if((this.bitField & 1024) == 1024) 
    			createAccount2Builder.mergeFrom(this.createAccount2);
    		
    		input.a(createAccount2Builder, extensionRegistry);
    		ClientRequest$CreateAccountResponse createAccount2Result = createAccount2Builder.buildPartial();
    		if(createAccount2Result == null) 
    			throw new NullPointerException();
    		this.createAccount2 = createAccount2Result;
    		this.bitField |= 1024;
    		break;
    	case 114: 
    		ClientRequest$MarketPhoneSelectResponse$Builder marketPhoneSelectBuilder = ClientRequest$MarketPhoneSelectResponse.newBuilder();
    		if((this.bitField & 2048) == 2048) 
    			marketPhoneSelectBuilder.mergeFrom(this.marketPhoneSelect);
    		
    		input.a(marketPhoneSelectBuilder, extensionRegistry);
    		ClientRequest$MarketPhoneSelectResponse marketPhoneSelectResult = marketPhoneSelectBuilder.build();
    		if(marketPhoneSelectResult == null) 
    			throw new NullPointerException();
    		this.marketPhoneSelect = marketPhoneSelectResult;
    		this.bitField |= 2048;
    		break;
    	// Tag 122 is field 15, the highest field number handled here, and 4096 is the highest
    	// presence bit.
    	case 122: 
    		ClientRequest$AppListsResponse$Builder appListsBuilder = ClientRequest$AppListsResponse.newBuilder();
    		if((this.bitField & 4096) == 4096) 
    			appListsBuilder.mergeFromResponse(this.appLists);
    		
    		input.a(appListsBuilder, extensionRegistry);
    		ClientRequest$AppListsResponse appListsResult = appListsBuilder.build();
    		if(appListsResult == null) 
    			throw new NullPointerException();
    		this.appLists = appListsResult;
    		this.bitField |= 4096;
    		break;
    	// Every other tag value lands here. That includes fields 1 and 2, and any field 3 to 15
    	// written with a wire type other than 2. The loop goes on only while input.b(tag) returns
    	// true.
    	default: 
    		if(!input.b(tag)) 
    			return this;
    	}
    }
 }

   /**
    * Copies every field that other marks present into this builder and sets its bit; fields absent
    * in other are left as they are. The default instance is skipped outright, since none of its
    * bits are set. When this builder already holds a non-default value for a field, the two are
    * combined through that type's builder. Otherwise other's object is stored directly, and the
    * builder then shares that reference. Returns this so calls can be chained, as g() and
    * ClientRequest$Response.K() do.
    */
   public final ClientRequest$Response$Builder mergeResponse(ClientRequest$Response other) {
      if(other != ClientRequest$Response.getDefaultInstance()) {
         if(other.hasGetUserList()) {
            ClientRequest$GetUserListResponse value = other.getGetUserList();
            // Combining needs both the bit and a non-default current value; if the bit is set but
            // the field still holds the default instance, the incoming value is assigned instead.
            if((this.bitField & 1) == 1 && this.getUserList != ClientRequest$GetUserListResponse.getDefaultInstance()) {
               this.getUserList = ClientRequest$GetUserListResponse.toBuilder(this.getUserList).mergeFrom(value).buildPartial();
            } else {
               this.getUserList = value;
            }
            // Example: if this builder has bit 1 with a non-default getUserList and other has
            // getUserList and appPage, getUserList is combined, appPage is assigned, and bitField
            // becomes 1 | 32 = 33.
            this.bitField |= 1;
         }

         if(other.hasCreateAccount()) {
            ClientRequest$CreateAccountResponse value = other.getCreateAccount();
            if((this.bitField & 2) == 2 && this.createAccount != ClientRequest$CreateAccountResponse.getDefaultInstance()) {
               this.createAccount = ClientRequest$CreateAccountResponse.newBuilder(this.createAccount).mergeFrom(value).buildPartial();
            } else {
               this.createAccount = value;
            }
            this.bitField |= 2;
         }

         if(other.hasAddFriendNetwork()) {
            ClientRequest$AddFriendNetworkResponse value = other.getAddFriendNetwork();
            if((this.bitField & 4) == 4 && this.addFriendNetwork != ClientRequest$AddFriendNetworkResponse.getDefaultInstance()) {
               this.addFriendNetwork = ClientRequest$AddFriendNetworkResponse.newBuilder(this.addFriendNetwork).mergeRequest(value).build();
            } else {
               this.addFriendNetwork = value;
            }
            this.bitField |= 4;
         }

         if(other.hasConfigureAppList()) {
            ClientRequest$ConfigureAppListResponse value = other.getConfigureAppList();
            if((this.bitField & 8) == 8 && this.configureAppList != ClientRequest$ConfigureAppListResponse.getDefaultInstance()) {
               this.configureAppList = ClientRequest$ConfigureAppListResponse.newBuilderFrom(this.configureAppList).mergeFrom(value).build();
            } else {
               this.configureAppList = value;
            }
            this.bitField |= 8;
         }

         if(other.hasFetchWallpaper()) {
            ClientRequest$FetchWallpaperResponse value = other.getFetchWallpaper();
            if((this.bitField & 16) == 16 && this.fetchWallpaper != ClientRequest$FetchWallpaperResponse.getDefaultInstance()) {
               this.fetchWallpaper = ClientRequest$FetchWallpaperResponse.mergeFrom(this.fetchWallpaper).mergeFrom(value).build();
            } else {
               this.fetchWallpaper = value;
            }
            this.bitField |= 16;
         }

         if(other.hasAppPage()) {
            ClientRequest$AppPageResponse value = other.getAppPage();
            if((this.bitField & 32) == 32 && this.appPage != ClientRequest$AppPageResponse.getDefaultInstance()) {
               this.appPage = ClientRequest$AppPageResponse.newBuilderFrom(this.appPage).mergeFromResponse(value).build();
            } else {
               this.appPage = value;
            }
            this.bitField |= 32;
         }

         if(other.hasAppData()) {
            ClientRequest$AppDataResponse value = other.getAppData();
            if((this.bitField & 64) == 64 && this.appData != ClientRequest$AppDataResponse.getDefaultInstance()) {
               this.appData = ClientRequest$AppDataResponse.newBuilderFrom(this.appData).mergeFrom(value).buildPartial();
            } else {
               this.appData = value;
            }
            this.bitField |= 64;
         }

         if(other.hasGetReviews()) {
            ClientRequest$GetReviewsResponse value = other.getGetReviews();
            if((this.bitField & 128) == 128 && this.getReviews != ClientRequest$GetReviewsResponse.getDefaultInstance()) {
               this.getReviews = ClientRequest$GetReviewsResponse.toBuilder(this.getReviews).mergeFrom(value).buildPartial();
            } else {
               this.getReviews = value;
            }
            this.bitField |= 128;
         }

         if(other.hasPostReview()) {
            ClientRequest$PostReviewResponse value = other.getPostReview();
            if((this.bitField & 256) == 256 && this.postReview != ClientRequest$PostReviewResponse.getDefaultInstance()) {
               this.postReview = ClientRequest$PostReviewResponse.newBuilderFrom(this.postReview).mergeFrom(value).buildResponse();
            } else {
               this.postReview = value;
            }
            this.bitField |= 256;
         }

         if(other.hasSaveWallpaper()) {
            ClientRequest$SaveWallpaperResponse value = other.getSaveWallpaper();
            if((this.bitField & 512) == 512 && this.saveWallpaper != ClientRequest$SaveWallpaperResponse.getDefaultInstance()) {
               this.saveWallpaper = ClientRequest$SaveWallpaperResponse.toBuilder(this.saveWallpaper).mergeFrom(value).build();
            } else {
               this.saveWallpaper = value;
            }
            this.bitField |= 512;
         }

         if(other.hasCreateAccount2()) {
            ClientRequest$CreateAccountResponse value = other.getCreateAccount2();
            if((this.bitField & 1024) == 1024 && this.createAccount2 != ClientRequest$CreateAccountResponse.getDefaultInstance()) {
               this.createAccount2 = ClientRequest$CreateAccountResponse.newBuilder(this.createAccount2).mergeFrom(value).buildPartial();
            } else {
               this.createAccount2 = value;
            }
            this.bitField |= 1024;
         }

         if(other.hasMarketPhoneSelect()) {
            ClientRequest$MarketPhoneSelectResponse value = other.getMarketPhoneSelect();
            if((this.bitField & 2048) == 2048 && this.marketPhoneSelect != ClientRequest$MarketPhoneSelectResponse.getDefaultInstance()) {
               this.marketPhoneSelect = ClientRequest$MarketPhoneSelectResponse.builderFrom(this.marketPhoneSelect).mergeFrom(value).build();
            } else {
               this.marketPhoneSelect = value;
            }
            this.bitField |= 2048;
         }

         if(other.hasAppLists()) {
            ClientRequest$AppListsResponse value = other.getAppLists();
            if((this.bitField & 4096) == 4096 && this.appLists != ClientRequest$AppListsResponse.getDefaultInstance()) {
               this.appLists = ClientRequest$AppListsResponse.newBuilderFrom(this.appLists).mergeFromResponse(value).build();
            } else {
               this.appLists = value;
            }
            this.bitField |= 4096;
         }
      }

      return this;
   }

   /**
    * Creates the message through its package-level char constructor and copies all thirteen
    * references, present or not, followed by the presence mask. toBits is rebuilt bit by bit from
    * fromBits. Since only these thirteen bits are ever set, it ends equal to bitField; for example
    * 33 (getUserList and appPage) stays 33. No initialization check happens here; f() adds one.
    */
   public final ClientRequest$Response build() {
      ClientRequest$Response result = new ClientRequest$Response('\0');
      int fromBits = this.bitField;
      int toBits;
      // This first test assigns toBits instead of or-ing into it, which is what gives it a
      // starting value; every later step only adds bits.
      if((fromBits & 1) == 1) {
         toBits = 1;
      } else {
         toBits = 0;
      }

      result.getUserList = this.getUserList;
      if((fromBits & 2) == 2) {
         toBits |= 2;
      }

      result.createAccount = this.createAccount;
      if((fromBits & 4) == 4) {
         toBits |= 4;
      }

      result.addFriendNetwork = this.addFriendNetwork;
      if((fromBits & 8) == 8) {
         toBits |= 8;
      }

      result.configureAppList = this.configureAppList;
      if((fromBits & 16) == 16) {
         toBits |= 16;
      }

      result.fetchWallpaper = this.fetchWallpaper;
      if((fromBits & 32) == 32) {
         toBits |= 32;
      }

      result.appPage = this.appPage;
      if((fromBits & 64) == 64) {
         toBits |= 64;
      }

      result.appData = this.appData;
      if((fromBits & 128) == 128) {
         toBits |= 128;
      }

      result.getReviews = this.getReviews;
      if((fromBits & 256) == 256) {
         toBits |= 256;
      }

      result.postReview = this.postReview;
      if((fromBits & 512) == 512) {
         toBits |= 512;
      }

      result.saveWallpaper = this.saveWallpaper;
      if((fromBits & 1024) == 1024) {
         toBits |= 1024;
      }

      result.createAccount2 = this.createAccount2;
      if((fromBits & 2048) == 2048) {
         toBits |= 2048;
      }

      result.marketPhoneSelect = this.marketPhoneSelect;
      if((fromBits & 4096) == 4096) {
         toBits |= 4096;
      }

      result.appLists = this.appLists;
      // Without this assignment every has* on the result would return false, and I() and a(output)
      // would skip all fields.
      result.bitField = toBits;
      return result;
   }

   @Override
   public final r a(com.google.a.e input, h extensionRegistry) {
      return this.mergeFromStream(input, extensionRegistry);
   }

   @Override
   public final com.google.a.b_2 b(com.google.a.e input, h extensionRegistry) {
      return this.mergeFromStream(input, extensionRegistry);
   }

   @Override
   public final q e() {
      return this.build();
   }

   @Override
   public final q f() {
      ClientRequest$Response result = this.build();
      if(result.isInitialized()) {
         return result;
      } else {
         s exception = new s();
         throw exception;
      }
   }

   @Override
   public final j g() {
      ClientRequest$Response$Builder copy = new ClientRequest$Response$Builder();
      return copy.mergeResponse(this.build());
   }

}
