/*
 * Maps four app states to the fixed numbers 0 to 3 and converts in both directions through
 * getNumber and forNumber; the static block assigns internalValueMap once, when the class loads.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.m;

public enum ClientRequest$AppState
{
    INSTALLED(0), 
    ADD(1), 
    REMOVE(2), 
    NOT_INSTALLED(3);
    
    private static m internalValueMap;
    /**
     * Fixed for each constant; forNumber(getNumber()) gives the same constant back.
     */
    private final int value;
    
    private ClientRequest$AppState(final int value) {
        this.value = value;
    }
    
    /**
     * Any number outside 0 to 3, such as 4 or -1, yields null, so callers must check the result.
     */
    public static ClientRequest$AppState forNumber(final int n) {
        ClientRequest$AppState state = null;
        switch (n) {
            default: {
                state = null;
                break;
            }
            case 3: {
                state = ClientRequest$AppState.NOT_INSTALLED;
                break;
            }
            case 0: {
                state = ClientRequest$AppState.INSTALLED;
                break;
            }
            case 1: {
                state = ClientRequest$AppState.ADD;
                break;
            }
            case 2: {
                state = ClientRequest$AppState.REMOVE;
                break;
            }
        }
        return state;
    }
    
    public final int getNumber() {
        return this.value;
    }
    
    static {
        ClientRequest$AppState.internalValueMap = new AppStateMap();
    }
}
