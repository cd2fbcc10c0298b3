package com.appspot.swisscodemonkeys.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import appbrain.internal.AdStrategyRegistry;

import com.appspot.swisscodemonkeys.featured.InstallBroadcastReceiver;

import common.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The exit on the gallery's second back press, the banner weights and package changes. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

  @Test
  public void secondBackPressInGalleryReachesTheInterstitial() {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("gallery", "none:").commit();
    WallpaperGalleryActivity gallery =
        Robolectric.buildActivity(WallpaperGalleryActivity.class).setup().get();
    gallery.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(gallery.isFinishing());
    gallery.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog feedback = ShadowDialog.getLatestDialog();
    assertTrue(gallery.isFinishing() || (feedback != null && feedback.isShowing()));
  }

  @Test
  public void bannerChooserFollowsTheWeights() {
    android.content.SharedPreferences prefs =
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    prefs.edit().putString("bannerweights", "0,0,1").commit();
    assertEquals("smaato", AdStrategyRegistry.getStrategy().choose(null, "pub").name);
    prefs.edit().putString("bannerweights", "0,1,0").commit();
    assertEquals("wp_single", AdStrategyRegistry.getStrategy().choose(null, "pub").name);
  }

  @Test
  public void packageAddRefreshesInstalledApps() {
    android.app.Application app = RuntimeEnvironment.getApplication();
    install("com.example.added");
    new InstallBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.added")));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(AppConfig.get(app).installedPackages.contains("com.example.added"));
    // an update replacing an app is skipped
    install("com.example.updated");
    new InstallBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.updated"))
        .putExtra(Intent.EXTRA_REPLACING, true));
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(AppConfig.get(app).installedPackages.contains("com.example.updated"));
  }

  private static void install(String name) {
    PackageInfo info = new PackageInfo();
    info.packageName = name;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
  }
}
