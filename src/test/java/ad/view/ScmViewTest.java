package ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/** The bottom banner built from its config, and the install referrer sent through analytics. */
@RunWith(RobolectricTestRunner.class)
public class ScmViewTest {
  private static int configs;

  @Test
  public void configuredProviderShowsItsPlaceholder() throws Exception {
    SCMView view = load("{\"type\":\"Admob\",\"pubid\":\"unit\"}");
    assertTrue(SCMView.sProviders.get(view.configKey) instanceof AdmobAdProvider);
    assertTrue(view.hasAd);
    assertTrue(showsPlaceholder(view));
  }

  @Test
  public void failingProvidersFallBackAsConfigured() throws Exception {
    // Multi drops the child without a unit id and takes the other one
    String multi = "{\"type\":\"Multi\",\"pw\":[1,1],"
        + "\"pconf\":[{\"type\":\"Admob\"},{\"type\":\"Admob\",\"pubid\":\"unit\"}]}";
    for (int i = 0; i < 3; i++) {
      SCMView view = load(multi);
      assertTrue(SCMView.sProviders.get(view.configKey) instanceof WeightedAdProvider);
      assertTrue(showsPlaceholder(view));
    }
    // a lone failing provider and an unknown type leave the banner empty
    SCMView failed = load("{\"type\":\"Admob\"}");
    assertFalse(failed.hasAd);
    assertEquals(0, failed.getChildCount());
    SCMView unknown = load("{\"type\":\"nothing\"}");
    assertTrue(SCMView.sProviders.get(unknown.configKey) instanceof NullAdProvider);
    assertEquals(0, unknown.getChildCount());
  }

  @Test
  public void referrerIsSentOnceAsMarketInstall() {
    Application app = RuntimeEnvironment.getApplication();
    Tracker.HITS.clear();
    app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
        .putExtra("referrer", "utm_source=web&utm_medium=banner&utm_campaign=spring"));
    shadowOf(Looper.getMainLooper()).idle();
    AnalyticsTracker tracker = new AnalyticsTracker(app);
    tracker.handler.post(new ReferrerTask(tracker));
    tracker.handler.post(new ReferrerTask(tracker));
    shadowOf(tracker.handler.getLooper()).idle();
    // a later process finds it marked as sent
    AnalyticsTracker later = new AnalyticsTracker(app);
    later.handler.post(new ReferrerTask(later));
    shadowOf(later.handler.getLooper()).idle();

    List<Map<String, String>> installs = new ArrayList<>();
    synchronized (Tracker.HITS) {
      for (Map<String, String> hit : Tracker.HITS) {
        if ("market_install".equals(hit.get("&ec"))) {
          installs.add(hit);
        }
      }
    }
    assertEquals(1, installs.size());
    assertEquals("spring", installs.get(0).get("&ea"));
    assertEquals("banner", installs.get(0).get("&el"));
  }

  private static SCMView load(String config) throws InterruptedException {
    ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    Activity activity = controller.get();
    SCMView view = SCMView.create(activity, "scmpconf_test" + (++configs));
    view.setConfig("scmset", "{\"refresh\":30}");
    view.setConfig(view.configKey, config);
    activity.setContentView(view);
    shadowOf(Looper.getMainLooper()).idle();
    controller.windowFocusChanged(true);
    long end = System.currentTimeMillis() + 10000;
    do {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    } while ((!SCMView.sProviders.containsKey(view.configKey) || view.loading)
        && System.currentTimeMillis() < end);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(view.loading);
    return view;
  }

  private static boolean showsPlaceholder(View view) {
    if (view instanceof TextView) {
      return "Ad".equals(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        if (showsPlaceholder(group.getChildAt(i))) {
          return true;
        }
      }
    }
    return false;
  }
}
