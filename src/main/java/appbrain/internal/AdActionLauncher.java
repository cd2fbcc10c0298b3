/*
 * Sends an ad click either straight to a URL opener or through the redirect-following click
 * handler, chosen by an integer action code.
 */
package appbrain.internal;

import android.content.Context;

/**
 * Opens what a click on an ad leads to.
 */
final class AdActionLauncher {
  /**
   * Action 0 opens the URL as it is; any other follows its redirects first.
   */
  static void launch(Context context, int action, String url) {
    if (action == 0) {
      UrlOpener.openUrl(context, url);
    } else {
      AdTracker.handleClick(context, url);
    }
  }
}
