// Stand-in for the outside AppBrain SDK.
package com.appbrain;

import android.os.Bundle;

public abstract class ActivityDelegate {
  public abstract void onCreate(Bundle savedInstanceState, int state);

  public abstract boolean allowBack();
}
