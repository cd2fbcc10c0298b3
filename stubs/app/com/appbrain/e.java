// Stand-in for the outside AppBrain SDK (remote settings under the name the code calls).
package com.appbrain;

public final class e {
  public static e a() {
    return new e();
  }

  public String a(String key, String defValue) {
    return SdkCore.getSettings().getString(key, defValue);
  }
}
