/*
 * Singleton wrapper over SdkCore's settings that turns stored strings into ints or doubles,
 * falling back to a default.
 */
package appbrain.internal;

import android.content.Context;

import com.appbrain.SdkCore;

/**
 * The remote ad settings, read as typed values.
 */
public final class AppSettings {
  private static final AppSettings instance = new AppSettings();

  public static AppSettings getInstance() {
    return instance;
  }

  /**
   * Starts the SDK that holds the settings; the two flags, passed by each caller, change nothing
   * here.
   */
  public void init(Context context, boolean fromBanner, boolean fromActivity) {
    SdkCore.init(context);
  }

  public String getString(String key, String defValue) {
    return SdkCore.getSettings().getString(key, defValue);
  }

  /**
   * A missing or unparseable value gives defValue.
   */
  public int getInt(String key, int defValue) {
    // The one-argument getString is used so a missing key shows up as null. "12" gives 12, while
    // "12.5" or "x" throws and yields defValue.
    String value = SdkCore.getSettings().getString(key);
    try {
      return value != null ? Integer.parseInt(value) : defValue;
    } catch (NumberFormatException e) {
      return defValue;
    }
  }

  /**
   * A missing or unparseable value gives defValue.
   */
  public double getDouble(String key, double defValue) {
    // "1e3" parses to 1000.0. Null, or text that is not a number, yields defValue.
    String value = SdkCore.getSettings().getString(key);
    try {
      return value != null ? Double.parseDouble(value) : defValue;
    } catch (NumberFormatException e) {
      return defValue;
    }
  }
}
