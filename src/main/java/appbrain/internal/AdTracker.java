/*
 * Static entry points for ad clicks and for tracking pings.
 */
package appbrain.internal;

import android.content.Context;
import android.net.Uri;

/**
 * Opens the clicked ads and sends their click pings.
 */
final class AdTracker {
  /**
   * Follows the click URL's redirects in the background, then opens where they end.
   */
  static void handleClick(Context context, String clickUrl) {
    new ResolveRedirectTask(clickUrl, context).execute();
  }

  /**
   * Requests url with the ad's query and the tracking parameter, off the main thread.
   */
  static void sendPing(Context context, String url, String adQuery, String trackingParam) {
    final AdHandler handler = AdHandler.getInstance(context);
    final String pingUrl = url + "?" + adQuery + "&tp=" + Uri.encode(trackingParam);
    handler.handler.post(() -> handler.ping(pingUrl));
  }
}
