/*
 * Builds a host activity from a view intent, runs BrowserActivity's onCreate against it, and
 * checks the WebView it adds as the content's first child. The WebView's client is then called
 * directly. An http link stays in the view and leaves the host running. A market link finishes the
 * host and starts an activity carrying that link.
 */
package appbrain.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The browser popup shows the intent's page, keeps web links and leaves for market links. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowserActivityTest {
  @Test
  public void showsThePageAndHandsMarketLinksOn() {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://ads.example/app"));
    Activity host = Robolectric.buildActivity(Activity.class, intent).create().get();
    // BrowserActivity is given the host activity, and onCreate receives null state and 0.
    new BrowserActivity(host).onCreate(null, 0);

    ViewGroup content = host.findViewById(android.R.id.content);
    WebView web = (WebView) content.getChildAt(0);
    assertEquals("http://ads.example/app", shadowOf(web).getLastLoadedUrl());
    WebViewClient client = shadowOf(web).getWebViewClient();
    // False means the WebView loads the link itself, so the host must stay open.
    assertFalse(client.shouldOverrideUrlLoading(web, "http://ads.example/other"));
    assertFalse(host.isFinishing());

    assertTrue(client.shouldOverrideUrlLoading(web, "market://details?id=a.b"));
    assertTrue(host.isFinishing());
    assertEquals("market://details?id=a.b", shadowOf(host).getNextStartedActivity().getDataString());
  }
}
