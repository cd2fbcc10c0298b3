/*
 * Collects up to fourteen optional sub-request messages and turns them into a
 * ClientRequest$Request. Fields get their values in three ways: parseFields consumes tagged input,
 * mergeRequest folds in another message, and setMarketPhoneSelectRequest replaces one field
 * directly. Each of these stores a reference and sets that field's bit in bitField. buildPartial
 * copies every field reference and the set bits into a new message, and build adds a check on the
 * result's isAllInitialized. The overrides a and b call parseFields, e calls buildPartial, f calls
 * build, and g makes a copy through buildPartial and mergeRequest.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.b;
import com.google.a.e;
import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$Request$Builder extends j {
    /**
     * Bit k, with value 1 << k, records that the k-th sub-message field below has been set,
     * counting from zero in declaration order. For example, 1 is createAccountRequest, 16 is
     * createAccountRequest2 and 8192 is appListsRequest. Only bits 0 to 13 are ever set.
     */
    private int bitField;
    /**
     * Each field starts as its type's shared default instance rather than null, so buildPartial
     * can copy all fields without checking them, and an unset field still yields a usable message.
     */
    private ClientRequest$CreateAccountRequest createAccountRequest =
      ClientRequest$CreateAccountRequest.getDefaultInstance();
    private ClientRequest$SetFollowerStatusRequest setFollowerStatusRequest =
      ClientRequest$SetFollowerStatusRequest.getDefaultInstance();
    private ClientRequest$GetUserListRequest getUserListRequest =
      ClientRequest$GetUserListRequest.getDefaultInstance();
    private ClientRequest$AddFriendNetworkRequest addFriendNetworkRequest =
      ClientRequest$AddFriendNetworkRequest.getDefaultInstance();
    /**
     * This field has the same type as createAccountRequest but its own bit (16) and its own case
     * (42) in parseFields, so values for the two fields are stored and merged separately.
     */
    private ClientRequest$CreateAccountRequest createAccountRequest2 =
      ClientRequest$CreateAccountRequest.getDefaultInstance();
    private ClientRequest$ConfigureAppListRequest configureAppListRequest =
      ClientRequest$ConfigureAppListRequest.getDefaultInstance();
    private ClientRequest$FetchWallpaperRequest fetchWallpaperRequest =
      ClientRequest$FetchWallpaperRequest.getDefaultInstance();
    private ClientRequest$AppPageRequest appPageRequest =
      ClientRequest$AppPageRequest.getDefaultInstance();
    private ClientRequest$AppDataRequest appDataRequest =
      ClientRequest$AppDataRequest.getDefaultInstance();
    private ClientRequest$GetReviewsRequest getReviewsRequest =
      ClientRequest$GetReviewsRequest.getDefaultInstance();
    private ClientRequest$PostReviewRequest postReviewRequest =
      ClientRequest$PostReviewRequest.getDefaultInstance();
    private ClientRequest$SaveWallpaperRequest saveWallpaperRequest =
      ClientRequest$SaveWallpaperRequest.getDefaultInstance();
    private ClientRequest$MarketPhoneSelectRequest marketPhoneSelectRequest =
      ClientRequest$MarketPhoneSelectRequest.getDefaultInstance();
    private ClientRequest$AppListsRequest appListsRequest =
      ClientRequest$AppListsRequest.getDefaultInstance();

    // Construct using ClientRequest$Request.newBuilder()
    ClientRequest$Request$Builder() {}

    /**
     * Reads a value from input.a() and dispatches on it, repeating until it sees 0 or input.b(tag)
     * returns false for an unmatched value. For a matched value, a fresh builder of that field's
     * type is created. If the field's bit is already set, its current content is merged into that
     * builder first, so repeated occurrences combine instead of replacing. The builder is then
     * filled by input.a(builder, extensionRegistry) and built, and the result is stored with its
     * bit set. Case values are 8n + 2, where n is the number the field is written with in
     * ClientRequest$Request.a(f): 10 for 1, 18 for 2, up to 114 for 14.
     */
    private ClientRequest$Request$Builder parseFields(final e input,
        final h extensionRegistry)
        {
      while (true) {
        final int tag = input.a();
        switch (tag) {
          // A value of 0 ends parsing and returns the builder with whatever fields were read up to
          // that point.
          case 0:
            return this;
          // An unmatched value goes to input.b. A true result continues the loop and leaves all
          // fields untouched, while false stops parsing and returns this builder as it stands.
          default: {
            if (input.b(tag)) {
              break;
            }
            return this;
          }
          case 10: {
            final ClientRequest$CreateAccountRequest$Builder builder =
                ClientRequest$CreateAccountRequest.newBuilder();
            // Prior content is copied in only when bit 0 is set. Otherwise the builder starts
            // empty, and the parsed data replaces the default instance instead of being merged
            // with it.
            if ((bitField & 1) == 1) {
              builder.mergeFrom(createAccountRequest);
            }
            
            input.a(builder, extensionRegistry);
            final ClientRequest$CreateAccountRequest res =
                builder.build();
            // A null result is rejected before it reaches the field, because buildPartial and the
            // message's getters hand out these references as they are.
            if (res == null) {
              throw new NullPointerException();
            }
            createAccountRequest = res;
            // The bit is set after the store, so buildPartial reports the field and a later value
            // of 10 merges into what was just read.
            bitField |= 1;
            break;
          }
          case 18: {
            final ClientRequest$SetFollowerStatusRequest$Builder builder =
                ClientRequest$SetFollowerStatusRequest.newBuilder();
            // The same pattern as case 10 applies, with bit 1 (value 2). Because the check reads
            // bitField, a field filled earlier by mergeRequest or the setter is also merged, not
            // only one parsed earlier in this call.
            if ((bitField & 2) == 2) {
              builder.mergeRequest(setFollowerStatusRequest);
            }
            
            input.a(builder, extensionRegistry);
            final ClientRequest$SetFollowerStatusRequest res =
                builder.buildPartial();
            if (res == null) {
              throw new NullPointerException();
            }
            setFollowerStatusRequest = res;
            bitField |= 2;
            break;
          }
          case 26: {
            final ClientRequest$GetUserListRequest$Builder builder =
                ClientRequest$GetUserListRequest.newBuilder();
            if ((bitField & 4) == 4) {
              builder.mergeFrom(getUserListRequest);
            }
            
            input.a(builder, extensionRegistry);
            final ClientRequest$GetUserListRequest res =
                builder.buildPartial();
            if (res == null) {
              throw new NullPointerException();
            }
            getUserListRequest = res;
            bitField |= 4;
            break;
          }
          case 34: {
            final ClientRequest$AddFriendNetworkRequest$Builder builder =
                ClientRequest$AddFriendNetworkRequest.newBuilder();
            if ((bitField & 8) == 8) {
              builder.mergeFromRequest(addFriendNetworkRequest);
            }
            
            input.a(builder, extensionRegistry);
            final ClientRequest$AddFriendNetworkRequest res =
                builder.build();
            if (res == null) {
              throw new NullPointerException();
            }
            addFriendNetworkRequest = res;
            bitField |= 8;
            break;
          }
          case 42: {
            final ClientRequest$CreateAccountRequest$Builder builder =
                ClientRequest$CreateAccountRequest.newBuilder();
            // Value 42 is 5 * 8 + 2, which fills createAccountRequest2 and tests bit 4 (16). Data
            // read under value 10 therefore never merges into this field.
            if ((bitField & 16) == 16) {
              builder.mergeFrom(createAccountRequest2);
            }
            
            input.a(builder, extensionRegistry);
            final ClientRequest$CreateAccountRequest res =
                builder.build();
            if (res == null) {
              throw new NullPointerException();
            }
            createAccountRequest2 = res;
            bitField |= 16;
            break;
          }
          case 50: {
            final ClientRequest$ConfigureAppListRequest$Builder builder =
                ClientRequest$ConfigureAppListRequest.newBuilder();
            if ((bitField & 32) == 32) {
              builder.mergeFrom(configureAppListRequest);
            }
            
            input.a(builder, extensionRegistry);
            final ClientRequest$ConfigureAppListRequest res =
                builder.build();
            if (res == null) {
              throw new NullPointerException();
            }
            configureAppListRequest = res;
            bitField |= 32;
            break;
          }
          case 58: {
            final ClientRequest$FetchWallpaperRequest$Builder builder =
                ClientRequest$FetchWallpaperRequest.newBuilder();
            if ((bitField & 64) == 64) {
              builder.mergeFrom(fetchWallpaperRequest);
            }
            
            input.a(builder, extensionRegistry);
            final ClientRequest$FetchWallpaperRequest res =
                builder.build();
            if (res == null) {
              throw new NullPointerException();
            }
            fetchWallpaperRequest = res;
            bitField |= 64;
            break;
          }
          case 66: {
            final ClientRequest$AppPageRequest$Builder builder =
                ClientRequest$AppPageRequest.newBuilder();
            if ((bitField & 128) == 128) {
              builder.mergeFromRequest(appPageRequest);
            }
            
            input.a(builder, extensionRegistry);
            final ClientRequest$AppPageRequest res =
                builder.build();
            if (res == null) {
              throw new NullPointerException();
            }
            appPageRequest = res;
            bitField |= 128;
            break;
          }
          case 74: {
            final ClientRequest$AppDataRequest$Builder builder =
                ClientRequest$AppDataRequest.newBuilder();
            // Bit 8 has value 256 (1 << 8) and corresponds to field number 9, read under value 74
            // = 9 * 8 + 2.
            if ((bitField & 256) == 256) {
              builder.mergeFrom(appDataRequest);
            }
            
            input.a(builder, extensionRegistry);
            final ClientRequest$AppDataRequest res =
                builder.buildPartial();
            if (res == null) {
              throw new NullPointerException();
            }
            appDataRequest = res;
            bitField |= 256;
            break;
          }
          case 82: {
            final ClientRequest$GetReviewsRequest$Builder builder =
                ClientRequest$GetReviewsRequest.newBuilder();
            if ((bitField & 512) == 512) {
              builder.mergeFrom(getReviewsRequest);
            }
            
            input.a(builder, extensionRegistry);
            final ClientRequest$GetReviewsRequest res =
                builder.build();
            if (res == null) {
              throw new NullPointerException();
            }
            getReviewsRequest = res;
            bitField |= 512;
            break;
          }
          case 90: {
            final ClientRequest$PostReviewRequest$Builder builder =
                ClientRequest$PostReviewRequest.newBuilder();
            if ((bitField & 1024) == 1024) {
              builder.mergeFrom(postReviewRequest);
            }
            
            input.a(builder, extensionRegistry);
            final ClientRequest$PostReviewRequest res =
                builder.buildRequest();
            if (res == null) {
              throw new NullPointerException();
            }
            postReviewRequest = res;
            bitField |= 1024;
            break;
          }
          case 98: {
            final ClientRequest$SaveWallpaperRequest$Builder builder =
                ClientRequest$SaveWallpaperRequest.newBuilder();
            if ((bitField & 2048) == 2048) {
              builder.mergeFrom(saveWallpaperRequest);
            }
            
            input.a(builder, extensionRegistry);
            final ClientRequest$SaveWallpaperRequest res =
                builder.buildPartial();
            if (res == null) {
              throw new NullPointerException();
            }
            saveWallpaperRequest = res;
            bitField |= 2048;
            break;
          }
          case 106: {
            final ClientRequest$MarketPhoneSelectRequest$Builder builder =
                ClientRequest$MarketPhoneSelectRequest.newBuilder();
            if ((bitField & 4096) == 4096) {
              builder.mergeFrom(marketPhoneSelectRequest);
            }
            
            input.a(builder, extensionRegistry);
            final ClientRequest$MarketPhoneSelectRequest res =
                builder.buildPartial();
            if (res == null) {
              throw new NullPointerException();
            }
            marketPhoneSelectRequest = res;
            bitField |= 4096;
            break;
          }
          case 114: {
            final ClientRequest$AppListsRequest$Builder builder =
                ClientRequest$AppListsRequest.newBuilder();
            // This is the highest bit in use, 13 (8192), for the field written with number 14 and
            // read under value 114.
            if ((bitField & 8192) == 8192) {
              builder.mergeFromRequest(appListsRequest);
            }
            
            input.a(builder, extensionRegistry);
            final ClientRequest$AppListsRequest res =
                builder.build();
            if (res == null) {
              throw new NullPointerException();
            }
            appListsRequest = res;
            bitField |= 8192;
            break;
          }
        }
      }
    }

    /**
     * Replaces marketPhoneSelectRequest outright with the value built from builderForValue,
     * discarding any earlier content instead of merging with it. It then sets bit 12 (4096), so
     * the field counts as present even if the built value equals the default.
     */
    public final ClientRequest$Request$Builder setMarketPhoneSelectRequest(final ClientRequest$MarketPhoneSelectRequest$Builder builderForValue) {
        marketPhoneSelectRequest = builderForValue.build();
        bitField |= 4096;
        return this;
    }

      /**
       * Merges the set fields of {@code other} into this builder; sub-messages
       * that are already set here are merged rather than replaced.
       */
      public final ClientRequest$Request$Builder mergeRequest(final ClientRequest$Request other) {
          // This identity check against the shared default instance returns early, skipping
          // fourteen has-checks that would all be false, since the default's bitField is 0. An
          // empty message that is a separate object takes the long path to the same result.
          if (other == ClientRequest$Request.getDefaultInstance()) {
              return this;
          }
          
          // Each block handles one field. The field's has-method on other decides whether anything
          // changes here, so fields absent in other keep their current value and bit.
          if (other.hasCreateAccountRequest()) {
              final ClientRequest$CreateAccountRequest tmp = other.getCreateAccountRequest();
              // Content is merged only when this builder already holds a set value that is not the
              // default instance. Otherwise the incoming reference is stored as it is. For
              // example, with bit 0 clear, createAccountRequest becomes the very object other
              // holds.
              if ((bitField & 1) == 1 &&
                  createAccountRequest != ClientRequest$CreateAccountRequest.getDefaultInstance()) {
                  createAccountRequest = ClientRequest$CreateAccountRequest.newBuilderFrom(createAccountRequest).mergeFrom(tmp).build();
              } else {
                  createAccountRequest = tmp;
              }
              // The bit is set in both branches, so after the call every field present in other is
              // present here too.
              bitField = bitField | 1;
          }
          if (other.hasSetFollowerStatusRequest()) {
              final ClientRequest$SetFollowerStatusRequest tmp = other.getSetFollowerStatusRequest();
              if ((bitField & 2) == 2 &&
                  setFollowerStatusRequest != ClientRequest$SetFollowerStatusRequest.getDefaultInstance()) {
                  setFollowerStatusRequest = ClientRequest$SetFollowerStatusRequest.newBuilderFrom(setFollowerStatusRequest).mergeRequest(tmp).buildPartial();
              } else {
                  setFollowerStatusRequest = tmp;
              }
              bitField = bitField | 2;
          }
          if (other.hasGetUserListRequest()) {
              final ClientRequest$GetUserListRequest tmp = other.getGetUserListRequest();
              if ((bitField & 4) == 4 &&
                  getUserListRequest != ClientRequest$GetUserListRequest.getDefaultInstance()) {
                  getUserListRequest = ClientRequest$GetUserListRequest.toBuilder(getUserListRequest).mergeFrom(tmp).buildPartial();
              } else {
                  getUserListRequest = tmp;
              }
              bitField = bitField | 4;
          }
          if (other.hasAddFriendNetworkRequest()) {
              final ClientRequest$AddFriendNetworkRequest tmp = other.getAddFriendNetworkRequest();
              if ((bitField & 8) == 8 &&
                  addFriendNetworkRequest != ClientRequest$AddFriendNetworkRequest.getDefaultInstance()) {
                  addFriendNetworkRequest = ClientRequest$AddFriendNetworkRequest.newBuilderFrom(addFriendNetworkRequest).mergeFromRequest(tmp).build();
              } else {
                  addFriendNetworkRequest = tmp;
              }
              bitField = bitField | 8;
          }
          if (other.hasCreateAccountRequest2()) {
              final ClientRequest$CreateAccountRequest tmp = other.getCreateAccountRequest2();
              // createAccountRequest2 merges only with other's createAccountRequest2, never with
              // createAccountRequest, which keeps the two same-typed fields apart just as
              // parseFields does.
              if ((bitField & 16) == 16 &&
                  createAccountRequest2 != ClientRequest$CreateAccountRequest.getDefaultInstance()) {
                  createAccountRequest2 = ClientRequest$CreateAccountRequest.newBuilderFrom(createAccountRequest2).mergeFrom(tmp).build();
              } else {
                  createAccountRequest2 = tmp;
              }
              bitField = bitField | 16;
          }
          if (other.hasConfigureAppListRequest()) {
              final ClientRequest$ConfigureAppListRequest tmp = other.getConfigureAppListRequest();
              if ((bitField & 32) == 32 &&
                  configureAppListRequest != ClientRequest$ConfigureAppListRequest.getDefaultInstance()) {
                  configureAppListRequest = ClientRequest$ConfigureAppListRequest.newBuilderFrom(configureAppListRequest).mergeFrom(tmp).build();
              } else {
                  configureAppListRequest = tmp;
              }
              bitField = bitField | 32;
          }
          if (other.hasFetchWallpaperRequest()) {
              final ClientRequest$FetchWallpaperRequest tmp = other.getFetchWallpaperRequest();
              if ((bitField & 64) == 64 &&
                  fetchWallpaperRequest != ClientRequest$FetchWallpaperRequest.getDefaultInstance()) {
                  fetchWallpaperRequest = ClientRequest$FetchWallpaperRequest.mergeFrom(fetchWallpaperRequest).mergeFrom(tmp).build();
              } else {
                  fetchWallpaperRequest = tmp;
              }
              bitField = bitField | 64;
          }
          if (other.hasAppPageRequest()) {
              final ClientRequest$AppPageRequest tmp = other.getAppPageRequest();
              if ((bitField & 128) == 128 &&
                  appPageRequest != ClientRequest$AppPageRequest.getDefaultInstance()) {
                  appPageRequest = ClientRequest$AppPageRequest.newBuilderFrom(appPageRequest).mergeFromRequest(tmp).build();
              } else {
                  appPageRequest = tmp;
              }
              bitField = bitField | 128;
          }
          if (other.hasAppDataRequest()) {
              final ClientRequest$AppDataRequest tmp = other.getAppDataRequest();
              if ((bitField & 256) == 256 &&
                  appDataRequest != ClientRequest$AppDataRequest.getDefaultInstance()) {
                  appDataRequest = ClientRequest$AppDataRequest.newBuilderFrom(appDataRequest).mergeFrom(tmp).buildPartial();
              } else {
                  appDataRequest = tmp;
              }
              bitField = bitField | 256;
          }
          if (other.hasGetReviewsRequest()) {
              final ClientRequest$GetReviewsRequest tmp = other.getGetReviewsRequest();
              if ((bitField & 512) == 512 &&
                  getReviewsRequest != ClientRequest$GetReviewsRequest.getDefaultInstance()) {
                  getReviewsRequest = ClientRequest$GetReviewsRequest.mergeFrom(getReviewsRequest).mergeFrom(tmp).build();
              } else {
                  getReviewsRequest = tmp;
              }
              bitField = bitField | 512;
          }
          if (other.hasPostReviewRequest()) {
              final ClientRequest$PostReviewRequest tmp = other.getPostReviewRequest();
              if ((bitField & 1024) == 1024 &&
                  postReviewRequest != ClientRequest$PostReviewRequest.getDefaultInstance()) {
                  postReviewRequest = ClientRequest$PostReviewRequest.newBuilderFrom(postReviewRequest).mergeFrom(tmp).buildRequest();
              } else {
                  postReviewRequest = tmp;
              }
              bitField = bitField | 1024;
          }
          if (other.hasSaveWallpaperRequest()) {
              final ClientRequest$SaveWallpaperRequest tmp = other.getSaveWallpaperRequest();
              if ((bitField & 2048) == 2048 &&
                  saveWallpaperRequest != ClientRequest$SaveWallpaperRequest.getDefaultInstance()) {
                  saveWallpaperRequest = ClientRequest$SaveWallpaperRequest.toBuilder(saveWallpaperRequest).mergeFrom(tmp).buildPartial();
              } else {
                  saveWallpaperRequest = tmp;
              }
              bitField = bitField | 2048;
          }
          if (other.hasMarketPhoneSelectRequest()) {
              final ClientRequest$MarketPhoneSelectRequest tmp = other.getMarketPhoneSelectRequest();
              if ((bitField & 4096) == 4096 &&
                  marketPhoneSelectRequest != ClientRequest$MarketPhoneSelectRequest.getDefaultInstance()) {
                  marketPhoneSelectRequest = ClientRequest$MarketPhoneSelectRequest.builderFrom(marketPhoneSelectRequest).mergeFrom(tmp).buildPartial();
              } else {
                  marketPhoneSelectRequest = tmp;
              }
              bitField = bitField | 4096;
          }
          if (other.hasAppListsRequest()) {
              final ClientRequest$AppListsRequest tmp = other.getAppListsRequest();
              // This is the last of the fourteen blocks. Their order follows the bit order 1 to
              // 8192, but each block reads and writes only its own field and bit.
              if ((bitField & 8192) == 8192 &&
                  appListsRequest != ClientRequest$AppListsRequest.getDefaultInstance()) {
                  appListsRequest = ClientRequest$AppListsRequest.newBuilderFrom(appListsRequest).mergeFromRequest(tmp).build();
              } else {
                  appListsRequest = tmp;
              }
              bitField = bitField | 8192;
          }
        
            return this;
      }

      /**
       * Builds through buildPartial and then throws a new s when the result's isAllInitialized
       * returns false. The message is already complete when the check runs, and it is discarded
       * only on failure.
       */
      public final ClientRequest$Request build() {
        final ClientRequest$Request res = buildPartial();
        if (!res.isAllInitialized()) {
            throw new s();
        }
        return res;
      }

      /**
       * Entry point overridden from j. It delegates to parseFields, so parsing merges into this
       * builder's current fields instead of starting fresh.
       */
      @Override
      public final r a(
          final e input,
          final h extensionRegistry)
      {
        return parseFields(input, extensionRegistry);
      }

      /**
       * Every field reference is copied to the new message whether its bit is set or not, so unset
       * fields carry default instances. Sub-messages are shared by reference between this builder
       * and the result. Later parsing, merging or setting in this builder assigns new references
       * rather than changing the stored objects.
       */
      public final ClientRequest$Request buildPartial() {
        // The char constructor is the one ClientRequest$Request keeps for builders. It chains to
        // the private no-argument constructor, which calls super((byte) 0).
        final ClientRequest$Request result = new ClientRequest$Request('\0');
        int from_bitField = bitField;
        // to_bitField is rebuilt one bit at a time from from_bitField. For example, bitField 5
        // (fields 1 and 3 set) passes the tests for 1 and 4 and yields 5.
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
          to_bitField |= 1;
        }
        result.createAccountRequest = createAccountRequest;
        if ((from_bitField & 2) == 2) {
          to_bitField |= 2;
        }
        result.setFollowerStatusRequest = setFollowerStatusRequest;
        if ((from_bitField & 4) == 4) {
          to_bitField |= 4;
        }
        result.getUserListRequest = getUserListRequest;
        if ((from_bitField & 8) == 8) {
          to_bitField |= 8;
        }
        result.addFriendNetworkRequest = addFriendNetworkRequest;
        if ((from_bitField & 16) == 16) {
          to_bitField |= 16;
        }
        result.createAccountRequest2 = createAccountRequest2;
        if ((from_bitField & 32) == 32) {
          to_bitField |= 32;
        }
        result.configureAppListRequest = configureAppListRequest;
        if ((from_bitField & 64) == 64) {
          to_bitField |= 64;
        }
        result.fetchWallpaperRequest = fetchWallpaperRequest;
        if ((from_bitField & 128) == 128) {
          to_bitField |= 128;
        }
        result.appPageRequest = appPageRequest;
        if ((from_bitField & 256) == 256) {
          to_bitField |= 256;
        }
        result.appDataRequest = appDataRequest;
        if ((from_bitField & 512) == 512) {
          to_bitField |= 512;
        }
        result.getReviewsRequest = getReviewsRequest;
        if ((from_bitField & 1024) == 1024) {
          to_bitField |= 1024;
        }
        result.postReviewRequest = postReviewRequest;
        if ((from_bitField & 2048) == 2048) {
          to_bitField |= 2048;
        }
        result.saveWallpaperRequest = saveWallpaperRequest;
        if ((from_bitField & 4096) == 4096) {
          to_bitField |= 4096;
        }
        result.marketPhoneSelectRequest = marketPhoneSelectRequest;
        if ((from_bitField & 8192) == 8192) {
          to_bitField |= 8192;
        }
        result.appListsRequest = appListsRequest;
        // The result's bits decide what its has-methods report and which fields its I() and a(f)
        // include. Unset fields are left out of both even though their references were copied.
        result.bitField = to_bitField;
        return result;
      }

      /**
       * This second parse entry point does the same delegation as a(e, h), with the builder
       * returned as b.
       */
      @Override
      public final b b(
          final e input,
          final h extensionRegistry)
      {
        return parseFields(input, extensionRegistry);
      }

      /**
       * Returns the unchecked buildPartial result, so isAllInitialized is not consulted.
       */
      @Override
      public final q e() {
        return buildPartial();
      }

      /**
       * Returns the checked build result, which throws s if isAllInitialized is false.
       */
      @Override
      public final q f() {
        return build();
      }

      // Copies the current state into a new builder.
      @Override
      public final j g() {
        // The new builder starts with all bits clear, so mergeRequest stores the snapshot's
        // references directly for each set field. The copy therefore shares sub-messages with this
        // builder but has its own bitField.
        return
          new ClientRequest$Request$Builder()
            .mergeRequest(buildPartial());
      }
}
