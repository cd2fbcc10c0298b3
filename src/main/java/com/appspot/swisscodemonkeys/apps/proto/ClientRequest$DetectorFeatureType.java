/*
 * Lists five detector feature kinds with wire numbers 1 to 5. forNumber maps a number back to its
 * constant and returns null for any other value, which the builder uses to drop unknown numbers.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.m;

public enum ClientRequest$DetectorFeatureType
{
  AD(1),
  SOCIAL(2),
  DEC(3),
  CONCERN(4),
  OTHER(5);

  private static m internalValueMap = new DetectorFeatureTypeMap();

  private final int number;

  ClientRequest$DetectorFeatureType(int number)
  {
    this.number = number;
  }

  public final int getNumber()
  {
    return this.number;
  }

  public static ClientRequest$DetectorFeatureType forNumber(int value)
  {
    switch (value)
    {
    default:
      return null;
    case 1:
      return AD;
    case 2:
      return SOCIAL;
    case 3:
      return DEC;
    case 4:
      return CONCERN;
    case 5:
      return OTHER;
    }
  }
}
