/*
 * Asks the PackageManager for the package's info with no flags; NameNotFoundException counts as
 * not installed, any other answer as installed.
 */
package common;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Package manager helpers.
 */
public final class PackageUtils {

  private PackageUtils() {
  }

  public static boolean isInstalled(Context context, String packageName) {
    try {
      context.getPackageManager().getPackageInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }
}
