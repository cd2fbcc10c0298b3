// Stand-in for the outside AppBrain SDK: no server, so no remote settings are ever set.
package com.appbrain;

import android.app.Activity;
import android.content.Context;

public final class SdkCore {
  private static final RemoteSettings SETTINGS = new RemoteSettings() {
    @Override
    public String getString(String key) {
      return null;
    }

    @Override
    public String getString(String key, String defValue) {
      return defValue;
    }
  };

  public static void init(Context context) {
  }

  public static void initAll(Context context) {
  }

  public static void checkInit() {
  }

  public static RemoteSettings getSettings() {
    return SETTINGS;
  }

  /** No ad server, so there is never an interstitial to show. */
  public static boolean showInterstitial(Activity activity) {
    return false;
  }
}
