/*
 * Stores remote settings in two private preference files, "ab_pref_int" and "ab_pref_ext", and
 * reads them back as strings. getInstance hands out one lazily created instance per file, guarded
 * by the class lock. applySettings writes a SettingsUpdate into the two files, clearing a file
 * first when the update asks, and passes each editor to AdSizeRules.
 */
package appbrain.internal;

import android.content.Context;
import android.content.SharedPreferences;

import common.AdSizeRules;
import com.appbrain.RemoteSettings;
import scm.e.SettingEntry;
import scm.e.SettingsUpdate;

import java.util.List;

/**
 * Settings stored in shared preferences.
 */
public final class SharedPrefsSettings implements RemoteSettings {

  private final SharedPreferences prefs;
  /**
   * One cached instance per file, created on the first request for it.
   */
  private static RemoteSettings intInstance = null;
  private static RemoteSettings extInstance = null;

  private SharedPrefsSettings(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  public static synchronized RemoteSettings getInstance(Context context,
      boolean internal) {
    RemoteSettings instance = internal ? intInstance : extInstance;
    if (instance == null) {
      SharedPreferences prefs = context.getSharedPreferences(internal
          ? "ab_pref_int"
          : "ab_pref_ext", Context.MODE_PRIVATE);
      instance =  new SharedPrefsSettings(prefs);
      if (internal) {
        intInstance = instance;
      } else {
        extInstance = instance;
      }
    }
    return instance;
  }

  public static void applySettings(Context context, SettingsUpdate config) {
    // A file is touched only when the update asks to clear it or carries entries for it; otherwise
    // its editor is never opened.
    if ((config.hasClearExternal() && config.clearExternal) || config.externalSettings.size() > 0) {
      // External
      SharedPreferences prefs = context.getSharedPreferences("ab_pref_ext",
          Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();
      // Removals are queued on the same editor before the writes, so a key that is both removed
      // and written ends up with the new value.
      if (config.hasClearExternal() && config.clearExternal) {
        for (String key : prefs.getAll().keySet()) {
          editor.remove(key);
        }
      }
      writeValues(config.externalSettings, editor);
      AdSizeRules.getInstance().save(editor);
    }
    if ((config.hasClearInternal() && config.clearInternal) || config.internalSettings.size() > 0) {
      // Internal
      SharedPreferences prefs = context.getSharedPreferences("ab_pref_int",
          Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();
      if (config.hasClearInternal() && config.clearInternal) {
        for (String key : prefs.getAll().keySet()) {
          editor.remove(key);
        }
      }
      writeValues(config.internalSettings, editor);
      AdSizeRules.getInstance().save(editor);
    }
  }

  private static void writeValues(List configList,
      SharedPreferences.Editor editor) {
    // configList must hold only SettingEntry objects; any other element fails this cast with
    // ClassCastException.
    for (SettingEntry cfgValue : (List<SettingEntry>) configList) {
      // An entry marked delete removes its key, and any value it carries is ignored.
      if (cfgValue.hasDelete() && cfgValue.delete) {
        editor.remove(cfgValue.getKey());
      } else {
        String key = cfgValue.getKey();
        Object rawValue = cfgValue.value;
        String value;
        // The value is either already a String or in byte form, which is decoded below.
        if (rawValue instanceof String) {
          value = (String) rawValue;
        } else {
          // Decode the bytes and cache the string if it is valid UTF-8.
          com.google.a.d bytes = (com.google.a.d) rawValue;
          value = bytes.d();
          if (bytes.e()) {
            cfgValue.value = value;
          }
        }
        editor.putString(key, value);
      }
    }
  }

  /**
   * Get a string value from the settings.
   */
  @Override
  public String getString(String name) {
    // A missing name gives null.
    return getString(name, null);
  }

  /**
   * Get a string value from the settings.
   */
  @Override
  public String getString(String name, String defValue) {
    return prefs.getString(name, defValue);
  }
}
