package appbrain.internal;

import com.appbrain.SdkCore;

/**
 * The remote ad settings, read as typed values.
 */
public final class AppSettings {
  /**
   * A missing or unparseable value gives defValue.
   */
  public double getDouble(String key, double defValue) {
    String value = SdkCore.getSettings().getString(key);
    try {
      return value != null ? Double.parseDouble(value) : defValue;
    } catch (NumberFormatException e) {
      return defValue;
    }
  }
}
