/*
 * Numbers three social networks 1 to 3; getNumber returns an entry's number and forNumber maps a
 * number back, returning null for any other value such as 0 or 4.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.m;

public enum ClientRequest$SocialNetworkType
{
  FACEBOOK(1),
  TWITTER(2),
  GOOGLE(3);

  private static m internalValueMap = new SocialNetworkTypeMap();
  private final int value;
  
  private ClientRequest$SocialNetworkType(int index) { value = index; }
  
  public final int getNumber()
  {
    return value;
  }
  
  public static ClientRequest$SocialNetworkType forNumber(int value) {
    switch (value) {
    case 1:  return FACEBOOK;
    case 2:  return TWITTER;
    case 3:  return GOOGLE;
    }
    return null;
  }
}
