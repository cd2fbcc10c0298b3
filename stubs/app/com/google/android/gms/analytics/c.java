// Stand-in for the outside Google Analytics SDK (event hit builder under the name the code calls).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class c {
  private final Map<String, String> hit = new HashMap<String, String>();

  public c() {
    hit.put("&t", "event");
  }

  /** Category. */
  public c a(String category) {
    hit.put("&ec", category);
    return this;
  }

  /** Action. */
  public c b(String action) {
    hit.put("&ea", action);
    return this;
  }

  /** Label. */
  public c c(String label) {
    hit.put("&el", label);
    return this;
  }

  /** Value. */
  public c a(long value) {
    hit.put("&ev", Long.toString(value));
    return this;
  }

  public Map<String, String> a() {
    return hit;
  }
}
