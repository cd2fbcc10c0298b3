/*
 * Singleton that builds an AdRequest from type, placement and refresh flag and fetches it through
 * AdLoader in a BackgroundTask. It hands the parsed AdResponse or null to the callback. selectAd
 * then picks which of the returned ads to use.
 */
package appbrain.internal;

import android.content.Context;

import common.AdLoadCallback;
import common.BackgroundTask;
import scm.proto.AdRequest;
import scm.proto.AdRequestBuilder;
import scm.proto.AdResponse;
import scm.proto.AdType;

/**
 * Asks the ad server for ads and picks the one to show.
 */
final class AdRequester {
  private static final AdRequester instance = new AdRequester();

  static AdRequester getInstance() {
    return instance;
  }

  /**
   * Fetches in the background; the callback gets the AdResponse, or null if none came, on the main
   * thread.
   */
  void requestAds(final Context context, AdType type, String placement,
      final AdLoadCallback callback, boolean refresh) {
    // A fresh builder per call, so concurrent requests never share request state.
    final AdRequestBuilder request = AdRequest.newBuilder().setType(type).setRefresh(refresh);
    // The placement is optional.
    if (placement != null) {
      request.setPlacement(placement);
    }
    new BackgroundTask() {
      @Override
      protected Object doInBackground(Object[] params) {
        try {
          // Any exception from fetching or parsing is logged and becomes null, so the callback
          // runs once with either an AdResponse or null.
          return AdLoader.getInstance(context).fetchParsed(request.build(), "ads", AdResponse.PARSER);
        } catch (Exception e) {
          e.printStackTrace();
          return null;
        }
      }

      @Override
      protected void onPostExecute(Object result) {
        callback.onResult(result);
      }
    }.execute();
  }

  /**
   * The index of the ad to show, or -1 if there is none: the first one.
   */
  int selectAd(Context context, AdResponse response) {
    // Only the count is read. With 3 ads this gives 0, with none it gives -1, so callers must
    // check for -1 before indexing.
    return response.getAdCount() > 0 ? 0 : -1;
  }
}
