/*
 * Lists five event kinds, each with a wire number from 1 to 5. forNumber maps a number back to its
 * constant and returns null for any other value, e.g. 0 or 6.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

import com.google.a.o;

public enum EventType {
  /**
   * IMPRESSION = 1;
   */
  IMPRESSION(1),
  /**
   * CLICK = 2;
   */
  CLICK(2),
  /**
   * USAGE = 3;
   */
  USAGE(3),
  /**
   * DETAIL_VIEW = 4;
   */
  DETAIL_VIEW(4),
  /**
   * FLAG = 5;
   */
  FLAG(5),
  ;

  public static EventType forNumber(int value) {
    EventType result = null;

    switch (value) {
      case 1: result = IMPRESSION; break;
      case 2: result = CLICK; break;
      case 3: result = USAGE; break;
      case 4: result = DETAIL_VIEW; break;
      case 5: result = FLAG; break;
    }
    return result;
  }
  private static o internalValueMap =
      new EventTypeValueMap();
  final int value;
  private EventType(int value) {
    this.value = value;
  }
  
}
