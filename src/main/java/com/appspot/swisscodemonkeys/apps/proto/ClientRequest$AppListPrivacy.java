/*
 * Pairs each constant with its number (1, 2 and 4) and maps numbers back in forNumber, which
 * returns null for any other number; the builder's parser relies on that null to drop unknown
 * values.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.m;

public enum ClientRequest$AppListPrivacy {
    
    PUBLIC(1),
    
    PRIVATE(2),
    
    NOT_INITIALIZED(4);
    
    private final int value;
    
    public static ClientRequest$AppListPrivacy forNumber(int value) {
        
        switch (value) {
            case 1:
                return PUBLIC;
            case 2:
                return PRIVATE;
            case 4:
                return NOT_INITIALIZED;
            default:
                return null;
        }
    }
    
    public final int getNumber() {
        return this.value;
    }
    
    private ClientRequest$AppListPrivacy(int value) {
        this.value = value;
    }
    
    private static m internalValueMap = new AppListPrivacyMap();
}
