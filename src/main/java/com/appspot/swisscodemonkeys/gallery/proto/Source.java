/*
 * Lists the photo source kinds numbered 1 to 5 and maps a number back to its constant through
 * forNumber.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

public enum Source {
    INTERNAL(1),
    FLICKR_INTERESTING(2),
    FLICKR_RELEVANT(3),
    APPBRAIN(4),
    FIVE_HUNDRED_PX(5),
    ;

    /**
     * Any other number, such as 0 or 6, returns null.
     */
    public static Source forNumber(int value) {
      switch (value) {
        case 1: return INTERNAL;
        case 2: return FLICKR_INTERESTING;
        case 3: return FLICKR_RELEVANT;
        case 4: return APPBRAIN;
        case 5: return FIVE_HUNDRED_PX;
        default: return null;
      }
    }

    private static com.google.a.o
        internalValueMap = new SourceMap();

    final int value;

    private Source(int value) {
      this.value = value;
    }
  }
