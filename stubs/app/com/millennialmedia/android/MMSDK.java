// Stand-in for the outside Millennial Media SDK.
package com.millennialmedia.android;

import android.content.Context;

public final class MMSDK {
  /** The application the SDK was started for; null until then. */
  public static Context context;

  public static void initialize(Context context) {
    MMSDK.context = context.getApplicationContext();
  }
}
