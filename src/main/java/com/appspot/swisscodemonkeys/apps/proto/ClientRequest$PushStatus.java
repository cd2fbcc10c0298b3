/*
 * Maps three push states to fixed wire numbers 1 to 3, and forNumber turns a number back into its
 * constant.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.m;

public enum ClientRequest$PushStatus {
    DISABLED(1),
    ENABLED(2),
    NOT_AVAILABLE(3),
    ;

    private final int value;
    private ClientRequest$PushStatus(int value) {
        this.value = value;
    }

    private static m internalValueMap = new PushStatusValueMap();

    /**
     * Any number outside 1 to 3, such as 0 or 4, gives null, so callers must handle unknown
     * values.
     */
    public static ClientRequest$PushStatus forNumber(int value) {
        switch (value) {
            case 1:
                return DISABLED;
            case 2:
                return ENABLED;
            case 3:
                return NOT_AVAILABLE;
            default:
                return null;
        }
    }
    public final int getNumber() { return value; }
}
