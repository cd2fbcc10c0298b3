/*
 * Its only step, init, builds the AppConfig singleton; calling it again finds the existing
 * instance and does nothing more.
 */
package common;

import android.content.Context;

/**
 * Prepares the shared app state before ads and feedback use it.
 */
public final class AppEnvironment {

  private AppEnvironment() {
  }

  public static void init(Context context) {
    // Loads the app's config and installed packages once, up front.
    AppConfig.get(context);
  }
}
