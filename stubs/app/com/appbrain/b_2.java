// Stand-in for the outside AppBrain SDK (its entry point under the name the code calls).
package com.appbrain;

import android.content.Context;

public final class b_2 {
  public static void a() {
  }

  public static void a(Context context) {
  }

  public static void b(Context context) {
  }
}
