/*
 * Static helpers that tell market links apart and start a VIEW intent for a link.
 */
package appbrain.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens ad links. Market links are handed to the store app rather than loaded in a browser.
 */
final class UrlOpener {
  static boolean isInternalUrl(String url) {
    // The check is case-sensitive, so MARKET:... is not treated as a market link.
    return url.startsWith("market:");
  }

  /**
   * True if the link was opened outside the caller: a market link.
   */
  static boolean handleUrl(Activity activity, String url) {
    if (!isInternalUrl(url)) {
      return false;
    }
    openUrl(activity, url);
    return true;
  }

  static void openUrl(Context context, String url) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    // NEW_TASK lets startActivity work from a context that is not an activity, such as the
    // application's.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
