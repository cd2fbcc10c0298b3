// Stand-in for the outside AppBrain SDK.
package com.appbrain;

public interface RemoteSettings {
  String getString(String key);

  String getString(String key, String defValue);
}
