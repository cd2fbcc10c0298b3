/*
 * Runs the gallery and the application with Robolectric to check jobs that work alongside the ads.
 * These are the exit count and rating request on leaving the gallery, analytics hits for a screen
 * and a menu choice, and the MMSDK start. It also covers the banner strategy chosen from weights
 * in preferences and the package list kept by the install receiver. Each gallery test first sets
 * the gallery preference to "none:", the same value FavoritesTest uses so that no server is
 * reached. Preferences are the state read and written between steps.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import ad.view.ScmAnalytics;

import appbrain.internal.AdStrategyRegistry;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.featured.InstallBroadcastReceiver;
import com.google.android.gms.analytics.Tracker;
import com.millennialmedia.android.MMSDK;

import common.AppConfig;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The exit on the gallery's second back press, analytics, the Millennial Media start, the banner
 * weights and package changes.
 */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

  @Test
  public void secondBackPressInGalleryFinishesOrAsksForARating() {
    SharedPreferences prefs = galleryWithoutServer();
    WallpaperGalleryActivity gallery =
        Robolectric.buildActivity(WallpaperGalleryActivity.class).setup().get();
    // The first press alone must not leave the gallery.
    gallery.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(gallery.isFinishing());
    // no interstitial comes and no rating is due: the exit is counted
    gallery.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(gallery.isFinishing());
    // The exit was counted once, going from 0 to 1.
    assertEquals(1, prefs.getInt("cmn.fb.exits", 0));
    // three exits later the rating request comes, and the gallery ends when it closes
    prefs.edit().putInt("cmn.fb.exits", 3).commit();
    WallpaperGalleryActivity again =
        Robolectric.buildActivity(WallpaperGalleryActivity.class).setup().get();
    again.onBackPressed();
    again.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(again.isFinishing());
    // The latest dialog is the one opened by the second press.
    Dialog feedback = ShadowDialog.getLatestDialog();
    assertTrue(feedback.isShowing());
    feedback.dismiss();
    // The gallery finishes only once the dialog has closed, so the idle after dismiss is needed.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(again.isFinishing());
  }

  @Test
  public void galleryScreenAndMenuEventReachAnalytics() throws Exception {
    // the tracker of an earlier test's application goes, as with a new process
    ReflectionHelpers.setStaticField(ScmAnalytics.class, "instance", null);
    // Tracker.HITS is static and keeps hits from earlier tests, so it is emptied first.
    Tracker.HITS.clear();
    galleryWithoutServer();
    WallpaperGalleryActivity gallery =
        Robolectric.buildActivity(WallpaperGalleryActivity.class).setup().get();
    // Opening Preferences from the menu is what sends the event.
    FavoritesTest.menu(gallery, R.string.txt_menu_preferences);
    Map<String, String> screen = new HashMap<>();
    screen.put("&t", "screenview");
    // Hits are compared as whole maps, so any extra key in a hit makes contains fail.
    screen.put("&cd", "/WallpaperGalleryActivity");
    Map<String, String> event = new HashMap<>();
    event.put("&t", "event");
    event.put("&ec", "menu");
    event.put("&ea", "prefs");
    event.put("&el", "");
    event.put("&ev", "0");
    event.put("&cd", "/WallpaperGalleryActivity");
    // The event may arrive after the click returns, so it is awaited; the screen hit is then
    // checked once, with all hits in the failure message.
    WallpaperFlowTest.await(() -> Tracker.HITS.contains(event));
    assertTrue(Tracker.HITS.toString(), Tracker.HITS.contains(screen));
  }

  @Test
  public void applicationStartsMillennialMedia() {
    // Starting the application alone sets MMSDK.context to it.
    assertSame(RuntimeEnvironment.getApplication(), MMSDK.context);
  }

  @Test
  public void bannerChooserFollowsTheWeights() {
    SharedPreferences prefs =
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    // With only one nonzero weight the choice is the same every time, so the expected strategy
    // name can be asserted directly.
    prefs.edit().putString("bannerweights", "0,0,1").commit();
    assertEquals("smaato", AdStrategyRegistry.getStrategy().choose(null, "pub").name);
    prefs.edit().putString("bannerweights", "0,1,0").commit();
    // The changed preference takes effect on the next getStrategy call.
    assertEquals("wp_single", AdStrategyRegistry.getStrategy().choose(null, "pub").name);
  }

  @Test
  public void packageAddRefreshesInstalledApps() {
    android.app.Application app = RuntimeEnvironment.getApplication();
    install("com.example.added");
    // The package name comes from the intent's "package:" Uri.
    new InstallBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.added")));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(AppConfig.get(app).installedPackages.contains("com.example.added"));
    // an update replacing an app is skipped
    install("com.example.updated");
    new InstallBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.updated"))
        .putExtra(Intent.EXTRA_REPLACING, true));
    shadowOf(Looper.getMainLooper()).idle();
    // The package is installed, so only the replacing flag keeps it out of the list.
    assertFalse(AppConfig.get(app).installedPackages.contains("com.example.updated"));
  }

  private static SharedPreferences galleryWithoutServer() {
    SharedPreferences prefs =
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    prefs.edit().putString("gallery", "none:").commit();
    return prefs;
  }

  private static void install(String name) {
    PackageInfo info = new PackageInfo();
    info.packageName = name;
    // Adds the package to the shadow package manager, so package queries made through the
    // application see it.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
  }
}
