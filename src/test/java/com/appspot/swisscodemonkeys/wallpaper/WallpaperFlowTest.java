package com.appspot.swisscodemonkeys.wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.GridView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.GalleryServer;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = WallpaperFlowTest.Wallpapers.class)
public class WallpaperFlowTest {
  /** The wallpaper service hands back the wallpaper it was given. */
  @org.robolectric.annotation.Implements(WallpaperManager.class)
  public static class Wallpapers extends org.robolectric.shadows.ShadowWallpaperManager {
    @org.robolectric.annotation.Implementation
    protected android.graphics.drawable.Drawable getDrawable() {
      Bitmap b = getBitmap(WallpaperManager.FLAG_SYSTEM);
      return b == null ? null : new android.graphics.drawable.BitmapDrawable(b);
    }
  }

  private GalleryServer server;

  /** MediaStore's images table: rows in memory, each file at its _data path. */
  public static class Media extends ContentProvider {
    final List<ContentValues> rows = new ArrayList<>();
    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) {
      rows.add(new ContentValues(values));
      return ContentUris.withAppendedId(uri, rows.size());
    }
    @Override public Cursor query(Uri uri, String[] p, String sel, String[] args, String order) {
      MatrixCursor c = new MatrixCursor(new String[] {"_id", "_data"});
      for (int i = 0; i < rows.size(); i++) {
        String data = rows.get(i).getAsString("_data");
        if (sel != null ? data.equals(args[0]) : uri.getLastPathSegment().equals("" + (i + 1))) {
          c.addRow(new Object[] {i + 1, data});
        }
      }
      return c;
    }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      File f = new File(rows.get((int) ContentUris.parseId(uri) - 1).getAsString("_data"));
      return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode));
    }
  }

  @Before
  public void setUp() throws Exception {
    server = new GalleryServer(new File("../sample"), 6, File.createTempFile("reports", ".log"));
    server.start(0);
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("gallery", "http://127.0.0.1:" + server.getPort() + "/api/gallery?action=").commit();
    Robolectric.setupContentProvider(Media.class, "media");
  }

  @After
  public void tearDown() {
    server.stop();
  }

  static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(done.getAsBoolean());
  }

  @Test
  public void explore() throws Exception {
    WallpaperManager wm = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
    Bitmap old = Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888);
    old.eraseColor(Color.YELLOW);
    wm.setBitmap(old);
    System.out.println("drawable " + wm.getDrawable() + " info " + wm.getWallpaperInfo());
    ActivityController<WallpaperGalleryActivity> gc = Robolectric.buildActivity(WallpaperGalleryActivity.class).setup();
    WallpaperGalleryActivity gallery = gc.get();
    GridView grid = (GridView) gallery.findViewById(com.appspot.swisscodemonkeys.R.id.grid);
    await(() -> grid.getAdapter().getCount() > 2);
    System.out.println("count " + grid.getAdapter().getCount() + " " + grid.getAdapter().getItem(0));
    grid.performItemClick(null, 0, 0);
    await(() -> shadowOf(gallery).peekNextStartedActivityForResult() != null);
    org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(gallery).getNextStartedActivityForResult();
    System.out.println("crop " + crop.intent + " " + crop.requestCode + " ratio " + crop.intent.getFloatExtra("extra_aspect_ratio", 0));
    Bitmap b = com.apptornado.image.ImageHolder.getInstance().getBitmap();
    System.out.println("bitmap " + b.getWidth() + "x" + b.getHeight() + " " + Integer.toHexString(b.getPixel(45, 80)));
    WallpaperCropActivity cropAct = Robolectric.buildActivity(WallpaperCropActivity.class, crop.intent).setup().get();
    cropAct.findViewById(com.appspot.swisscodemonkeys.R.id.btnCrop169).performClick();
    System.out.println("crop result " + shadowOf(cropAct).getResultCode() + " finished " + cropAct.isFinishing());
    shadowOf(gallery).receiveResult(crop.intent, shadowOf(cropAct).getResultCode(), shadowOf(cropAct).getResultIntent());
    Intent details = shadowOf(gallery).getNextStartedActivity();
    System.out.println("details " + details);
    WallpaperDetailsActivity d = Robolectric.buildActivity(WallpaperDetailsActivity.class, details).setup().get();
    System.out.println("title " + d.titleView.getText() + " attr " + d.descriptionView.getText());
    d.downloadButton.performClick();
    Intent preview = shadowOf(d).getNextStartedActivity();
    Intent home = shadowOf(d).getNextStartedActivity();
    System.out.println("home " + home + " preview " + preview);
    Bitmap now = shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM);
    System.out.println("now " + now.getWidth() + "x" + now.getHeight() + " " + Integer.toHexString(now.getPixel(5, 5)));
    ActivityController<WallpaperPreviewActivity> pc = Robolectric.buildActivity(WallpaperPreviewActivity.class, preview).setup();
    pc.get().findViewById(com.appspot.swisscodemonkeys.R.id.reset_button).performClick();
    await(() -> shadowOf(pc.get()).peekNextStartedActivity() != null);
    System.out.println("back to " + shadowOf(pc.get()).peekNextStartedActivity() + " " + shadowOf(pc.get()).peekNextStartedActivity().getExtras());
    now = shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM);
    System.out.println("after reset " + now.getWidth() + "x" + now.getHeight() + " " + Integer.toHexString(now.getPixel(5, 5)));
  }
}
