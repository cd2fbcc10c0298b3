// Stand-in for the outside Millennial Media SDK.
package com.millennialmedia.android;

import android.content.Context;

public final class MMSDK {
  public static void initialize(Context context) {
  }
}
