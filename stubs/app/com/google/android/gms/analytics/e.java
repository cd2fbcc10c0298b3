// Stand-in for the outside Google Analytics SDK (screen view hit builder under the name called).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class e {
  private final Map<String, String> hit = new HashMap<String, String>();

  public e() {
    hit.put("&t", "screenview");
  }

  /** Custom dimension. */
  public e a(int index, String value) {
    hit.put("&cd" + index, value);
    return this;
  }

  public Map<String, String> a() {
    return hit;
  }
}
