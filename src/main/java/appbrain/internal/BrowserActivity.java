/*
 * Hosts a full-screen in-app browser for the URL in the launching intent's data, acting as a
 * delegate for the host Activity. onCreate builds a WebView with a centered ProgressBar over it
 * and attaches a PageLoadClient, which passes each page start and navigation through handleUrl.
 * When UrlOpener takes a URL, loading stops and the activity finishes instead.
 */
package appbrain.internal;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.appbrain.ActivityDelegate;

/**
 * Class for the browser popup.
 */
public final class BrowserActivity extends ActivityDelegate {
  private final Activity activity;

  public BrowserActivity(Activity activity) {
    this.activity = activity;
  }

  // Returns true if the url must not be loaded in the web view.
  static boolean handleUrl(BrowserActivity owner, WebView view, String url) {
    // Starts true so that a finishing activity blocks every load without asking UrlOpener.
    boolean handled = true;
    if (!owner.activity.isFinishing()) {
      if (UrlOpener.handleUrl(owner.activity, url)) {
        view.stopLoading();
        owner.activity.finish();
      } else {
        handled = false;
      }
    }
    return handled;
  }

  @Override
  public void onCreate(Bundle savedInstanceState, int state) {
    // Must run before setContentView, because the platform rejects window feature requests once
    // content is set.
    activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    ProgressBar progressBar = new ProgressBar(activity);
    WebView webView = new WebView(activity);
    webView.getSettings()
      .setJavaScriptEnabled(true);
    webView.setWebViewClient(new PageLoadClient(this, progressBar));

    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.CENTER;

    activity.setContentView(webView);
    // Added after the WebView so the progress bar draws on top of it, centered.
    activity.addContentView(progressBar, layoutParams);
    webView.loadUrl(activity.getIntent()
        .getDataString());
  }

  @Override
  public boolean allowBack() {
    return true;
  }
}
