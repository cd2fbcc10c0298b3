/*
 * Seven user-list kinds, each tied to a fixed number from 1 to 7 that getNumber returns and
 * forNumber maps back.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.m;

public enum ClientRequest$UserListType {
    FOLLOWING(1),
    POPULAR(2),
    FACEBOOK_FRIENDS(3),
    FRIEND_SEARCH(4),
    USER_INFO(5),
    FOLLOWERS(6),
    ACTIVE_USERS(7);
    
    private static m internalValueMap = new UserListTypeValueMap();
    private final int number;

    public final int getNumber() {
        return this.number;
    }

    /**
     * Reverse lookup by number. Any value outside 1 to 7, such as 0 or 8, yields null, so callers
     * must handle a missing kind.
     */
    public static ClientRequest$UserListType forNumber(int value) {
        switch (value) {
            case 1:
                return FOLLOWING;
            case 2:
                return POPULAR;
            case 3:
                return FACEBOOK_FRIENDS;
            case 4:
                return FRIEND_SEARCH;
            case 5:
                return USER_INFO;
            case 6:
                return FOLLOWERS;
            case 7:
                return ACTIVE_USERS;
            default:
                return null;
        }
    }

    private ClientRequest$UserListType(int value) {
        this.number = value;
    }
}
