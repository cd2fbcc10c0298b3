/*
 * Lists the license kinds with fixed numbers 1 to 10 and maps a number back to its constant
 * through forNumber.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

public enum License {
    CC_NON_COMMERCIAL_ATTRIBUTION(1),
    CC_NON_COMMERCIAL_NO_DERIVS(2),
    CC_NON_COMMERCIAL_SHARE_ALIKE(3),
    CC_ATTRIBUTION(4),
    CC_NO_DERIVS(5),
    CC_SHARE_ALIKE(6),
    ALL_RIGHTS_RESERVED_500_PX(7),
    ALL_RIGHTS_RESERVED_FLICKR(8),
    NO_COPYRIGHT(9),
    US_GOVERNMENT_WORK(10),
    ;

    /**
     * Returns null for any number outside 1..10, such as 0 or 11, so callers must check the
     * result.
     */
    public static License forNumber(int value) {
      switch (value) {
        case 1: return CC_NON_COMMERCIAL_ATTRIBUTION;
        case 2: return CC_NON_COMMERCIAL_NO_DERIVS;
        case 3: return CC_NON_COMMERCIAL_SHARE_ALIKE;
        case 4: return CC_ATTRIBUTION;
        case 5: return CC_NO_DERIVS;
        case 6: return CC_SHARE_ALIKE;
        case 7: return ALL_RIGHTS_RESERVED_500_PX;
        case 8: return ALL_RIGHTS_RESERVED_FLICKR;
        case 9: return NO_COPYRIGHT;
        case 10: return US_GOVERNMENT_WORK;
        default: return null;
      }
    }

    /**
     * Holds a LicenseMap instance.
     */
    private static com.google.a.o
        internalValueMap = new LicenseMap();

    /**
     * The number given in each constant's declaration, the same one that forNumber maps back to
     * the constant.
     */
    final int value;

    private License(int value) {
      this.value = value;
    }
  }
