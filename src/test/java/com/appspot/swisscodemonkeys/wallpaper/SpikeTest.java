package com.appspot.swisscodemonkeys.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.appspot.swisscodemonkeys.wallpaperapp.WidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class SpikeTest {
  @Test
  public void spike() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("APP " + app.getClass());
    WallpaperManager wm = WallpaperManager.getInstance(app);
    System.out.println("drawable before " + wm.getDrawable() + " info " + wm.getWallpaperInfo());
    Bitmap b = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
    b.eraseColor(Color.RED);
    wm.setBitmap(b);
    System.out.println("drawable after " + wm.getDrawable());
    System.out.println("bitmap " + shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM));
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString("gallery", "none:").commit();
    ActivityController<WallpaperGalleryActivity> g = Robolectric.buildActivity(WallpaperGalleryActivity.class).setup();
    System.out.println("gallery ok " + ((android.widget.ListView) g.get().findViewById(R.id.drawerList)).getAdapter().getCount());
    ShadowAppWidgetManager swm = shadowOf(AppWidgetManager.getInstance(app));
    int id = swm.createWidget(WidgetProvider.class, R.layout.widget);
    swm.getViewFor(id).findViewById(R.id.widgetbutton).performClick();
    System.out.println("broadcasts " + shadowOf(app).getBroadcastIntents());
    System.out.println("next act " + shadowOf(app).getNextStartedActivity());
    shadowOf(android.os.Looper.getMainLooper()).idle();
    System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    System.out.println("ext " + android.os.Environment.getExternalStorageDirectory());
  }
}
