package appbrain.internal;

import android.content.Context;

import common.BackgroundTask;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Resolves a URL by following HTTP redirects one hop at a time, then opens the final URL in
 * onPostExecute.
 */
final class ResolveRedirectTask extends BackgroundTask {
  private final String url;
  private final Context context;

  ResolveRedirectTask(String url, Context context) {
    this.url = url;
    this.context = context;
  }

  // Do the network query in the background.
  @Override
  protected final Object doInBackground(Object[] args) {
    // Follow redirects up to a maximum of 5 times.
    int redirectLimit = 5;
    String currentUrl = url;
    while (redirectLimit-- > 0) {
      try {
        if (UrlOpener.isInternalUrl(currentUrl)) {
          return currentUrl;
        }
        URL urlObj = new URL(currentUrl);
        HttpURLConnection urlConnection = (HttpURLConnection) urlObj.openConnection();
        // Redirects are followed manually so each hop can be checked against internal URLs and
        // counted toward the limit.
        urlConnection.setInstanceFollowRedirects(false);
        // Any status outside 300–399 ends the chain, and that URL is treated as final.
        if (urlConnection.getResponseCode() < 300 || urlConnection.getResponseCode() >= 400) {
          return currentUrl;
        }
        // Continue with the redirect location.
        currentUrl = urlConnection.getHeaderField("Location");
      } catch (Exception e) {
        e.printStackTrace();
        // A null result makes onPostExecute open the original url instead.
        return null;
      }
    }
    // Too many redirects.
    return null;
  }

  @Override
  protected final void onPostExecute(Object urlObj) {
    String redirectedUrl = (String) urlObj;
    // If resolving failed, just open the url directly.
    UrlOpener.openUrl(context, (redirectedUrl != null) ? redirectedUrl : url);
  }
}
