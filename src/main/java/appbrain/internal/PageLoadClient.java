/*
 * WebViewClient for BrowserActivity that sends each URL through BrowserActivity.handleUrl. It
 * shows the progress bar when a page it will load starts and hides the bar when a page finishes.
 */
package appbrain.internal;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

final class PageLoadClient extends WebViewClient {
  private final BrowserActivity activityOwner;
  private final ProgressBar progressBar;

  PageLoadClient(BrowserActivity activityOwner, ProgressBar progressBar) {
    this.activityOwner = activityOwner;
    this.progressBar = progressBar;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    // Checked here as well because a direct loadUrl, such as the first page, does not pass through
    // shouldOverrideUrlLoading.
    if (!BrowserActivity.handleUrl(activityOwner, view, url)) {
      progressBar.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Returning true keeps the WebView from loading the URL itself.
    return BrowserActivity.handleUrl(activityOwner, view, url);
  }
}
