/*
 * Builds a new set of package names from getInstalledPackages with no flags and puts it into the
 * context's AppConfig with one assignment, instead of changing the old set in place.
 */
package common.apps;

import android.content.Context;
import android.content.pm.PackageInfo;

import common.AppConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps AppConfig.installedPackages up to date.
 */
public final class InstalledApps {

  private InstalledApps() {
  }

  /** Reads the installed packages again. */
  public static void onPackagesChanged(Context context) {
    Set<String> packages = new HashSet<String>();
    for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
      packages.add(info.packageName);
    }
    AppConfig.get(context).installedPackages = packages;
  }
}
