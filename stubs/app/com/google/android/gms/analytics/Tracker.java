// Stand-in for the outside Google Analytics SDK: hits are kept in memory, nothing is sent.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
  /** Every hit sent by any tracker, in order. */
  public static final List<Map<String, String>> HITS =
      Collections.synchronizedList(new ArrayList<Map<String, String>>());
  private String screenName;

  /** Sets the screen name sent with later hits. */
  public void a(String screenName) {
    this.screenName = screenName;
  }

  /** Sends a hit. */
  public void a(Map<String, String> hit) {
    Map<String, String> copy = new HashMap<String, String>(hit);
    if (screenName != null) {
      copy.put("&cd", screenName);
    }
    // Hits only collect in HITS here and are never sent, unlike the SDK's tracker, which sends
    // them to Google Analytics.
    HITS.add(copy);
  }
}
