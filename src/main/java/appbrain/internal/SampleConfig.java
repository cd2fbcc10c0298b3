/*
 * Singleton that reads one named setting from SdkCore's settings, passing defValue through to the
 * lookup.
 */
package appbrain.internal;

import com.appbrain.SdkCore;

/**
 * Remote settings that pick the variant being tried out.
 */
final class SampleConfig {
  private static final SampleConfig instance = new SampleConfig();

  static SampleConfig getInstance() {
    return instance;
  }

  String get(String key, String defValue) {
    return SdkCore.getSettings().getString(key, defValue);
  }
}
