/*
 * Builds a process-wide singleton on the first get, from the application context. It reads the
 * package name, the manifest meta-data, developer_id and the saved rate reminder once; later calls
 * ignore their context. The first get also calls InstalledApps.onPackagesChanged, and rateReminder
 * can be changed in memory and then stored with save.
 */
package common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

import common.apps.InstalledApps;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's identity and settings: its package, the manifest meta-data and the installed packages.
 */
public final class AppConfig {

  /**
   * The preference key under which save stores rateReminder and the constructor reads it back.
   */
  private static final String KEY_RATE_REMINDER = "cmn.ratereminder";

  private static AppConfig instance;

  /** The application's meta-data from the manifest, or null if it has none. */
  public final Bundle settings;

  public final String packageName;

  /** Refreshed by InstalledApps when packages are added or removed. */
  public Set<String> installedPackages = new HashSet<String>();

  public final String developerId;

  public String rateReminder;

  private AppConfig(Context context) {
    packageName = context.getPackageName();
    Bundle metaData = null;
    try {
      metaData = context.getPackageManager().getApplicationInfo(packageName,
          PackageManager.GET_META_DATA).metaData;
    } catch (PackageManager.NameNotFoundException e) {
      // On failure the stack trace is printed and settings stays null, so getString returns null
      // for every key, developer_id included.
      e.printStackTrace();
    }
    settings = metaData;
    developerId = getString(settings, "developer_id");
    rateReminder = PreferenceManager.getDefaultSharedPreferences(context)
        .getString(KEY_RATE_REMINDER, null);
  }

  public static synchronized AppConfig get(Context context) {
    if (instance == null) {
      instance = new AppConfig(context.getApplicationContext());
      // The instance is assigned first, so any AppConfig.get made during this call returns it
      // rather than building a second one.
      InstalledApps.onPackagesChanged(context);
    }
    return instance;
  }

  /** The meta-data value for key, or null. */
  public static String getString(Bundle settings, String key) {
    return settings == null ? null : settings.getString(key);
  }

  /** The id under which the app is published: its package name. */
  public static String getAppId(Context context) {
    return context.getPackageName();
  }

  public String getMarketId() {
    return packageName;
  }

  /** Stores rateReminder; null removes it. */
  public void save(Context context) {
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString(KEY_RATE_REMINDER, rateReminder).apply();
  }
}
