// Stand-in for the outside Google+ SDK: never connected; connecting reports failure.
package com.google.android.gms.plus;

import android.content.Context;

import com.google.android.gms.common.a_2;
import com.google.android.gms.common.d;
import com.google.android.gms.common.e;

public class PlusClient {
  private final e failedListener;

  public PlusClient(Context context, d callbacks, e failedListener) {
    this.failedListener = failedListener;
  }

  /** Connect. */
  public void a() {
    // Connecting always fails at once, on the calling thread, unlike the SDK's client, which
    // connects asynchronously and can succeed.
    failedListener.a(new a_2());
  }

  /** Is connected. */
  public boolean b() {
    return false;
  }
}
