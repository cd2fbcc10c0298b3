/*
 * Holds fourteen optional sub-requests in package-private fields, plus a bitField of presence bits
 * that the builder's buildPartial fills in. Has-methods test one bit each, and getters return the
 * stored references. I() caches a size computed by adding f.b(n, field) for each set field n from
 * 1 to 14. a(f) calls I() and then passes each set field, with the same number, to output.a. K()
 * returns a builder seeded with this message through mergeRequest, and L() returns an empty
 * builder.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.f;
import com.google.a.i;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$Request extends i {
    // Bit n of bitField marks field n + 1 as set.
    public boolean hasCreateAccountRequest() {
        return ((bitField & 1) == 1);
    }

    /**
     * Returns the stored reference even when the bit is clear. For messages made by the builder,
     * or for the default instance, that is the type's default instance rather than null.
     */
    public ClientRequest$CreateAccountRequest getCreateAccountRequest() {
        return createAccountRequest;
    }

    public boolean hasSetFollowerStatusRequest() {
        return ((bitField & 2) == 2);
    }

    public ClientRequest$SetFollowerStatusRequest getSetFollowerStatusRequest() {
        return setFollowerStatusRequest;
    }

    public boolean hasGetUserListRequest() {
        return ((bitField & 4) == 4);
    }

    public ClientRequest$GetUserListRequest getGetUserListRequest() {
        return getUserListRequest;
    }

    public boolean hasAddFriendNetworkRequest() {
        return ((bitField & 8) == 8);
    }

    public ClientRequest$AddFriendNetworkRequest getAddFriendNetworkRequest() {
        return addFriendNetworkRequest;
    }

    /**
     * Tests bit 4 (16), which belongs to the second CreateAccountRequest field, the one I() and
     * a(f) handle under number 5.
     */
    public boolean hasCreateAccountRequest2() {
        return ((bitField & 16) == 16);
    }

    public ClientRequest$CreateAccountRequest getCreateAccountRequest2() {
        return createAccountRequest2;
    }

    public boolean hasConfigureAppListRequest() {
        return ((bitField & 32) == 32);
    }

    public ClientRequest$ConfigureAppListRequest getConfigureAppListRequest() {
        return configureAppListRequest;
    }

    public boolean hasFetchWallpaperRequest() {
        return ((bitField & 64) == 64);
    }

    public ClientRequest$FetchWallpaperRequest getFetchWallpaperRequest() {
        return fetchWallpaperRequest;
    }

    public boolean hasAppPageRequest() {
        return ((bitField & 128) == 128);
    }

    public ClientRequest$AppPageRequest getAppPageRequest() {
        return appPageRequest;
    }

    public boolean hasAppDataRequest() {
        return ((bitField & 256) == 256);
    }

    public ClientRequest$AppDataRequest getAppDataRequest() {
        return appDataRequest;
    }

    public boolean hasGetReviewsRequest() {
        return ((bitField & 512) == 512);
    }

    public ClientRequest$GetReviewsRequest getGetReviewsRequest() {
        return getReviewsRequest;
    }

    public boolean hasPostReviewRequest() {
        return ((bitField & 1024) == 1024);
    }

    public ClientRequest$PostReviewRequest getPostReviewRequest() {
        return postReviewRequest;
    }

    public boolean hasSaveWallpaperRequest() {
        return ((bitField & 2048) == 2048);
    }

    public ClientRequest$SaveWallpaperRequest getSaveWallpaperRequest() {
        return saveWallpaperRequest;
    }

    public boolean hasMarketPhoneSelectRequest() {
        return ((bitField & 4096) == 4096);
    }

    public ClientRequest$MarketPhoneSelectRequest getMarketPhoneSelectRequest() {
        return marketPhoneSelectRequest;
    }

    public boolean hasAppListsRequest() {
        return ((bitField & 8192) == 8192);
    }

    public ClientRequest$AppListsRequest getAppListsRequest() {
        return appListsRequest;
    }

    /**
     * This shared instance is what the builder's mergeRequest compares against by identity to skip
     * merging, and what K() seeds an empty builder from.
     */
    public static ClientRequest$Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static ClientRequest$Request$Builder newBuilder() {
        return new ClientRequest$Request$Builder();
    }

    /**
     * The static initializer sets each sub-message field to its type's default instance and leaves
     * bitField at 0. As a result, the default reports no field present, yet every getter returns a
     * non-null message.
     */
    private static final ClientRequest$Request DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE =
          new ClientRequest$Request((byte) 0);
      DEFAULT_INSTANCE.createAccountRequest =
          ClientRequest$CreateAccountRequest.getDefaultInstance();
      DEFAULT_INSTANCE.setFollowerStatusRequest =
          ClientRequest$SetFollowerStatusRequest.getDefaultInstance();
      DEFAULT_INSTANCE.getUserListRequest =
          ClientRequest$GetUserListRequest.getDefaultInstance();
      DEFAULT_INSTANCE.addFriendNetworkRequest =
          ClientRequest$AddFriendNetworkRequest.getDefaultInstance();
      DEFAULT_INSTANCE.createAccountRequest2 =
          ClientRequest$CreateAccountRequest.getDefaultInstance();
      DEFAULT_INSTANCE.configureAppListRequest =
          ClientRequest$ConfigureAppListRequest.getDefaultInstance();
      DEFAULT_INSTANCE.fetchWallpaperRequest =
          ClientRequest$FetchWallpaperRequest.getDefaultInstance();
      DEFAULT_INSTANCE.appPageRequest =
          ClientRequest$AppPageRequest.getDefaultInstance();
      DEFAULT_INSTANCE.appDataRequest =
          ClientRequest$AppDataRequest.getDefaultInstance();
      DEFAULT_INSTANCE.getReviewsRequest =
          ClientRequest$GetReviewsRequest.getDefaultInstance();
      DEFAULT_INSTANCE.postReviewRequest =
          ClientRequest$PostReviewRequest.getDefaultInstance();
      DEFAULT_INSTANCE.saveWallpaperRequest =
          ClientRequest$SaveWallpaperRequest.getDefaultInstance();
      DEFAULT_INSTANCE.marketPhoneSelectRequest =
          ClientRequest$MarketPhoneSelectRequest.getDefaultInstance();
      DEFAULT_INSTANCE.appListsRequest =
          ClientRequest$AppListsRequest.getDefaultInstance();
    }

    /**
     * Written directly by the builder's buildPartial. I() and a(f) both read it to choose fields,
     * so it must stay in step with the cached size.
     */
    int bitField;

    ClientRequest$CreateAccountRequest createAccountRequest;

    ClientRequest$SetFollowerStatusRequest setFollowerStatusRequest;

    ClientRequest$GetUserListRequest getUserListRequest;

    ClientRequest$AddFriendNetworkRequest addFriendNetworkRequest;

    ClientRequest$CreateAccountRequest createAccountRequest2;

    ClientRequest$ConfigureAppListRequest configureAppListRequest;

    ClientRequest$FetchWallpaperRequest fetchWallpaperRequest;

    ClientRequest$AppPageRequest appPageRequest;

    ClientRequest$AppDataRequest appDataRequest;

    ClientRequest$GetReviewsRequest getReviewsRequest;

    ClientRequest$PostReviewRequest postReviewRequest;

    ClientRequest$SaveWallpaperRequest saveWallpaperRequest;

    ClientRequest$MarketPhoneSelectRequest marketPhoneSelectRequest;

    ClientRequest$AppListsRequest appListsRequest;

    /**
     * The value -1 means not yet computed. isAllInitialized replaces it with 1 on its first call,
     * and later calls read that.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * The value -1 means not yet computed. I() stores its sum here and returns it on later calls,
     * so the cached size is correct only if bitField and the field references are not changed
     * after the first call.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Passes (byte) 0 to the superclass constructor. Being private, it is reached through the char
     * constructor's this() call.
     */
    private ClientRequest$Request() {
        super((byte) 0);
    }

    // Creates the default instance.
    private ClientRequest$Request(byte noInit) {}

    // Used by the builder to create a new message.
    ClientRequest$Request(char fromBuilder) {
        // Chaining here runs super((byte) 0) for messages made by the builder. The byte-parameter
        // constructor, which creates the default instance, does not run it.
        this();
    }

    @Override
    public final int I() {
        // Returns the cached size when one exists. Otherwise it adds f.b(n, field) for each set
        // field, where n runs from 1 to 14 in bit order, then stores and returns the sum. A
        // message with bitField 0 gets a size of 0.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField & 1) == 1) {
            size += f.b(1, createAccountRequest);
        }
        if ((bitField & 2) == 2) {
            size += f.b(2, setFollowerStatusRequest);
        }
        if ((bitField & 4) == 4) {
            size += f.b(3, getUserListRequest);
        }
        if ((bitField & 8) == 8) {
            size += f.b(4, addFriendNetworkRequest);
        }
        if ((bitField & 16) == 16) {
            size += f.b(5, createAccountRequest2);
        }
        if ((bitField & 32) == 32) {
            size += f.b(6, configureAppListRequest);
        }
        if ((bitField & 64) == 64) {
            size += f.b(7, fetchWallpaperRequest);
        }
        if ((bitField & 128) == 128) {
            size += f.b(8, appPageRequest);
        }
        if ((bitField & 256) == 256) {
            size += f.b(9, appDataRequest);
        }
        if ((bitField & 512) == 512) {
            size += f.b(10, getReviewsRequest);
        }
        if ((bitField & 1024) == 1024) {
            size += f.b(11, postReviewRequest);
        }
        if ((bitField & 2048) == 2048) {
            size += f.b(12, saveWallpaperRequest);
        }
        if ((bitField & 4096) == 4096) {
            size += f.b(13, marketPhoneSelectRequest);
        }
        if ((bitField & 8192) == 8192) {
            size += f.b(14, appListsRequest);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final r K() {
        // Returns a builder preloaded with this message's set fields. For the default instance,
        // mergeRequest returns at once, so the builder stays empty.
        return newBuilder().mergeRequest(this);
    }

    @Override
    public final r L() {
        // Returns a new empty builder that shares nothing with this message.
        return newBuilder();
    }

    @Override
    public final void a(f output) throws IOException {
        // Called to fill memoizedSerializedSize before writing. The returned size is not needed
        // here.
        I();
        // Fields are passed to output.a in ascending number order, each with the same number I()
        // used for its size, and unset fields are skipped.
        if ((bitField & 1) == 1) {
            output.a(1, createAccountRequest);
        }
        if ((bitField & 2) == 2) {
            output.a(2, setFollowerStatusRequest);
        }
        if ((bitField & 4) == 4) {
            output.a(3, getUserListRequest);
        }
        if ((bitField & 8) == 8) {
            output.a(4, addFriendNetworkRequest);
        }
        if ((bitField & 16) == 16) {
            output.a(5, createAccountRequest2);
        }
        if ((bitField & 32) == 32) {
            output.a(6, configureAppListRequest);
        }
        if ((bitField & 64) == 64) {
            output.a(7, fetchWallpaperRequest);
        }
        if ((bitField & 128) == 128) {
            output.a(8, appPageRequest);
        }
        if ((bitField & 256) == 256) {
            output.a(9, appDataRequest);
        }
        if ((bitField & 512) == 512) {
            output.a(10, getReviewsRequest);
        }
        if ((bitField & 1024) == 1024) {
            output.a(11, postReviewRequest);
        }
        if ((bitField & 2048) == 2048) {
            output.a(12, saveWallpaperRequest);
        }
        if ((bitField & 4096) == 4096) {
            output.a(13, marketPhoneSelectRequest);
        }
        if ((bitField & 8192) == 8192) {
            output.a(14, appListsRequest);
        }
    }

    /**
     * Returns the cached answer once one exists. On the first call it stores 1 and returns true,
     * so the check in the builder's build() passes for every message as this code stands.
     */
    public boolean isAllInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    protected final Object writeReplace() {
        // Serialization replacement is left entirely to the superclass.
        return super.writeReplace();
    }

}
