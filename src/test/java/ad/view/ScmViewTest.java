/*
 * Drives the banner view under Robolectric. Most cases build an SCMView for a fresh config key,
 * store a JSON provider config under that key, attach the view to an activity and wait until
 * SCMView.sProviders holds a provider for the key and the view is no longer loading. Assertions
 * then read the provider map, hasAd and the view tree, looking for the placeholder text "Ad" or
 * the "More apps" row. Because every load has its own key, a provider stored in the static map by
 * an earlier load is never reused for a later config. The referrer case skips the banner and
 * counts analytics hits in Tracker.HITS.
 */
package ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.appspot.swisscodemonkeys.wallpaper.WallpaperFlowTest.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.wallpaper.ShowFavoritesActivity;
import com.appspot.swisscodemonkeys.wallpaper.WallpaperGalleryActivity;
import com.google.android.gms.ads.search.SearchAdView;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The bottom banner built from its config, on the favourites screen and under the gallery's search,
 * and the install referrer sent through analytics.
 */
@RunWith(RobolectricTestRunner.class)
public class ScmViewTest {
  /**
   * Incremented before use, so the first key is scmpconf_test1, the next scmpconf_test2, and so
   * on.
   */
  private static int configs;

  @Test
  public void configuredProviderShowsItsPlaceholder() throws Exception {
    SCMView view = load("{\"type\":\"Admob\",\"pubid\":\"unit\"}");
    // The provider class is picked from the config's "type" field, here Admob.
    assertTrue(SCMView.sProviders.get(view.configKey) instanceof AdmobAdProvider);
    assertTrue(view.hasAd);
    assertTrue(showsPlaceholder(view));
  }

  @Test
  public void failingProvidersFallBackAsConfigured() throws Exception {
    // Multi drops the child without a unit id and takes the other one
    String multi = "{\"type\":\"Multi\",\"pw\":[1,1],"
        + "\"pconf\":[{\"type\":\"Admob\"},{\"type\":\"Admob\",\"pubid\":\"unit\"}]}";
    // Each of the three loads gets its own key and makes a fresh weighted pick between equal
    // weights 1 and 1. Every pick must still end on the placeholder.
    for (int i = 0; i < 3; i++) {
      SCMView view = load(multi);
      assertTrue(SCMView.sProviders.get(view.configKey) instanceof WeightedAdProvider);
      assertTrue(showsPlaceholder(view));
    }
    // a lone failing provider and an unknown type leave the banner empty
    SCMView failed = load("{\"type\":\"Admob\"}");
    assertFalse(failed.hasAd);
    // No child views at all: nothing is put in place of the failed ad.
    assertEquals(0, failed.getChildCount());
    SCMView unknown = load("{\"type\":\"nothing\"}");
    // An unrecognised type yields a NullAdProvider instead of failing the load.
    assertTrue(SCMView.sProviders.get(unknown.configKey) instanceof NullAdProvider);
    assertEquals(0, unknown.getChildCount());
  }

  @Test
  public void referrerIsSentOnceAsMarketInstall() {
    Application app = RuntimeEnvironment.getApplication();
    // HITS is static and outlives a single test, so it is emptied before this test's hits are
    // counted.
    Tracker.HITS.clear();
    app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
        .putExtra("referrer", "utm_source=web&utm_medium=banner&utm_campaign=spring"));
    // Runs the queued broadcast on the main looper before any tracker is built.
    shadowOf(Looper.getMainLooper()).idle();
    AnalyticsTracker tracker = new AnalyticsTracker(app);
    // Two tasks posted in the same process: only the first may send, and the second must add no
    // hit.
    tracker.handler.post(new ReferrerTask(tracker));
    tracker.handler.post(new ReferrerTask(tracker));
    // Idles the tracker handler's own looper, which runs both posted tasks.
    shadowOf(tracker.handler.getLooper()).idle();
    // a later process finds it marked as sent
    AnalyticsTracker later = new AnalyticsTracker(app);
    later.handler.post(new ReferrerTask(later));
    shadowOf(later.handler.getLooper()).idle();

    List<Map<String, String>> installs = new ArrayList<>();
    // Iterates while holding the list's monitor, so a writer that also locks HITS cannot change it
    // during the loop.
    synchronized (Tracker.HITS) {
      for (Map<String, String> hit : Tracker.HITS) {
        // Only hits whose &ec is market_install count. From the broadcast above, &ea must hold
        // utm_campaign's value spring and &el must hold utm_medium's value banner.
        if ("market_install".equals(hit.get("&ec"))) {
          installs.add(hit);
        }
      }
    }
    assertEquals(1, installs.size());
    assertEquals("spring", installs.get(0).get("&ea"));
    assertEquals("banner", installs.get(0).get("&el"));
  }

  @Test
  public void mediationCustomEventAndMoreAppsShowTheirAds() throws Exception {
    SCMView mediation = load("{\"type\":\"mediation\",\"id\":\"unit\"}");
    // Type mediation with an id maps to MediationProvider.
    assertTrue(SCMView.sProviders.get(mediation.configKey) instanceof MediationProvider);
    assertTrue(showsPlaceholder(mediation));
    // ad_adapt runs the named custom event: AdmobSCM builds the provider its parameter names.
    // The event has 500 ms to answer: a first load, while the host still loads the classes, may
    // miss that on a slow machine, so the second one is checked.
    String adapt = "{\"type\":\"ad_adapt\",\"clazz\":\"ad.view.AdmobSCM\","
        + "\"extra\":\"{\\\"type\\\":\\\"SCMFeat\\\"}\"}";
    load(adapt);
    SCMView adapted = load(adapt);
    // The adapted load's provider is the custom event wrapper, not the provider named inside
    // extra.
    assertTrue(SCMView.sProviders.get(adapted.configKey) instanceof CustomEventProvider);
    assertTrue(adapted.hasAd);
    // The SCMFeat config carried in extra fills the banner with the More apps row.
    assertTrue(find(adapted, "More apps") != null);
    SCMView missing = load("{\"type\":\"ad_adapt\",\"clazz\":\"no.such.Banner\"}");
    // A class name that cannot be loaded leaves the banner without an ad rather than throwing.
    assertFalse(missing.hasAd);
    // the Application registered "More apps": at most two apps that are not installed, then
    // the button to the publisher's page
    String self = RuntimeEnvironment.getApplication().getPackageName();
    SCMView more = load("{\"type\":\"SCMFeat\",\"apps\":[{\"pkg\":\"" + self
        + "\",\"name\":\"This app\"},{\"pkg\":\"one\",\"name\":\"One\"},"
        + "{\"pkg\":\"two\",\"name\":\"Two\"},{\"pkg\":\"three\",\"name\":\"Three\"}]}");
    // Of the four apps, "This app" is installed and dropped, One and Two take the two slots, and
    // Three is cut by the limit.
    assertTrue(find(more, "This app") == null && find(more, "Three") == null);
    ((View) find(more, "One").getParent()).performClick();
    String market = nextStarted().getDataString();
    // The listed pkg "one" appears as com.example.apps.one. The referrer is URL-encoded, so
    // utm_medium=scmref shows up as utm_medium%3Dscmref.
    assertTrue(market, market.startsWith("market://details?id=com.example.apps.one&referrer="));
    assertTrue(market, market.contains("utm_medium%3Dscmref"));
    find(more, "More apps").performClick();
    assertEquals("market://search?q=pub:ExampleDeveloper", nextStarted().getDataString());
  }

  @Test
  public void bannerReloadsAfterTheConfiguredRefresh() throws Exception {
    // A refresh of 1 instead of the 30 the other loads use.
    SCMView view = load("{\"type\":\"mediation\",\"id\":\"unit\"}", 1);
    // Kept so that a reload can be seen as a different AdContent instance.
    AdContent first = view.currentAd;
    // the refresh timer ticks every 3 s
    await(() -> view.currentAd != first && !view.loading);
    assertTrue(showsPlaceholder(view));
    // back to the interval the other tests use
    load("{\"type\":\"Admob\",\"pubid\":\"unit\"}");
  }

  @Test
  public void favoritesBannerComesFromTheManifestAndOfflineShowsMoreApps() throws Exception {
    SCMView online = favoritesBanner();
    // Online, either outcome passes: the provider's ad, or the More apps row given its turn.
    assertTrue(showsPlaceholder(online) || find(online, "More apps") != null);
    // offline the ad fails and the "More apps" row takes its turn
    goOffline();
    SCMView offline = favoritesBanner();
    assertTrue(find(offline, "More apps") != null);
  }

  @Test
  public void searchAdOverTheGalleryFallsBackToTheBanner() throws Exception {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("gallery", "none:").commit();
    ActivityController<WallpaperGalleryActivity> gallery =
        Robolectric.buildActivity(WallpaperGalleryActivity.class).setup();
    // Gives the window focus, as load does for plain activities, before the ad container is read.
    gallery.windowFocusChanged(true);
    ViewGroup ads = (ViewGroup) gallery.get().findViewById(R.id.adContainer);
    // without a query: the gallery's own banner
    assertEquals("scmpconf_gallery", ((SCMView) ads.getChildAt(0)).configKey);
    gallery.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "stars"));
    // Polls until the search ad shows its placeholder inside the same container.
    await(() -> showsPlaceholder(ads));
    assertTrue(ads.getChildAt(0) instanceof SearchAdView);
    // the search ad fails offline, and the banner takes its place
    goOffline();
    gallery.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "cats"));
    await(() -> find(ads, "More apps") != null);
    // Exactly one child remains, so the failed search ad was replaced rather than left beside the
    // banner.
    assertEquals(1, ads.getChildCount());
    assertEquals("scmpconf_gallery", ((SCMView) ads.getChildAt(0)).configKey);
  }

  /**
   * Opens the favourites screen and returns the first child of adsLayout once it holds an ad and
   * is idle. Its key is the fixed scmpconf, not one of the numbered keys from load.
   */
  private static SCMView favoritesBanner() throws InterruptedException {
    ActivityController<ShowFavoritesActivity> favorites =
        Robolectric.buildActivity(ShowFavoritesActivity.class).setup();
    favorites.windowFocusChanged(true);
    SCMView banner =
        (SCMView) ((ViewGroup) favorites.get().findViewById(R.id.adsLayout)).getChildAt(0);
    assertEquals("scmpconf", banner.configKey);
    await(() -> banner.hasAd && !banner.loading);
    return banner;
  }

  /**
   * Uses refresh 30, the interval every case except the reload test relies on.
   */
  private static SCMView load(String config) throws InterruptedException {
    return load(config, 30);
  }

  private static SCMView load(String config, int refresh) throws InterruptedException {
    ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    Activity activity = controller.get();
    SCMView view = SCMView.create(activity, "scmpconf_test" + (++configs));
    // Both configs are stored before the view is attached and focused, so they are in place when
    // loading starts.
    view.setConfig("scmset", "{\"refresh\":" + refresh + "}");
    view.setConfig(view.configKey, config);
    activity.setContentView(view);
    // Idles the main looper so attach work posted by setContentView runs before focus is given.
    shadowOf(Looper.getMainLooper()).idle();
    controller.windowFocusChanged(true);
    // Waits for both conditions: a provider stored for this key, and no load in progress.
    await(() -> SCMView.sProviders.containsKey(view.configKey) && !view.loading);
    // A second idle runs whatever the finished load posted to the main looper; loading is then
    // checked again.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(view.loading);
    return view;
  }

  private static boolean showsPlaceholder(View view) {
    // The placeholder is a TextView whose text is exactly "Ad".
    return find(view, "Ad") != null;
  }

  /** The text view under view that shows text, or null. */
  private static TextView find(View view, String text) {
    // Depth-first, parent before children, returning the first match. The text is compared as a
    // plain string, so styling is ignored and substrings never match.
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        TextView found = find(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static void goOffline() {
    ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network info, connectivity checks see the device as offline for the rest of
    // the test.
    shadowOf(connectivity).setActiveNetworkInfo(null);
  }

  private static Intent nextStarted() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }
}
