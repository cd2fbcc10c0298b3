/*
 * Starts a GalleryServer on the sample folder, points the gallery preference at it, and runs the
 * gallery activity with native graphics so that its views really draw. Once pages and thumbnails
 * have had time to arrive, it prints the title, the drawer tabs, the visible grid cells and the
 * banner's text. It then clears the animations, renders the decor view into a bitmap, and writes
 * that bitmap as a PNG before stopping the server.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;
import com.appspot.swisscodemonkeys.gallery.view.ImageGridAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import server.GalleryServer;

/**
 * The README's start, not a test (its name keeps it out of the normal runs): starts the gallery
 * server stand-in on this machine with the sample folder, then the app in its host, which here is
 * Robolectric; prints what the screen shows (tabs, grid, banner) and draws it to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
  @Test
  public void start() throws Exception {
    GalleryServer server =
        new GalleryServer(new File("../sample"), 6, new File("target/gallery-reports.log"));
    server.start(0);
    String base = "http://127.0.0.1:" + server.getPort() + "/api/gallery?action=";
    System.out.println("Gallery server stand-in: " + base + " (folder sample)");
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("gallery", base).commit();

    ActivityController<WallpaperGalleryActivity> controller =
        Robolectric.buildActivity(WallpaperGalleryActivity.class).setup();
    // a shown window has the focus, which the banner waits for
    controller.windowFocusChanged(true);
    WallpaperGalleryActivity activity = controller.get();
    GridView grid = (GridView) activity.findViewById(R.id.grid);
    ImageGridAdapter adapter = (ImageGridAdapter) grid.getAdapter();
    // the pages and the thumbnails come from the server in the background (state 3: loading)
    for (int i = 0; i < 500 && (adapter.state == 3 || i < 100); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }

    System.out.println("Title: " + activity.getTitle());
    ListAdapter tabs = ((ListView) activity.findViewById(R.id.drawerList)).getAdapter();
    StringBuilder line = new StringBuilder("Tabs (drawer):");
    for (int i = 0; i < tabs.getCount(); i++) {
      // The first tab gets a leading space and each later one a comma and a space, as in "Tabs
      // (drawer): Popular now, Latest".
      line.append(i == 0 ? " " : ", ").append(tabs.getItem(i));
    }
    System.out.println(line);
    System.out.println("Grid (" + grid.getChildCount() + " cells shown):");
    for (int i = 0; i < grid.getChildCount(); i++) {
      // Grid children are only the laid-out cells, so child i is adapter position
      // getFirstVisiblePosition plus i.
      Object item = adapter.getItem(grid.getFirstVisiblePosition() + i);
      // fields 2 and 3, title and author, which the message names author and thumbnail URL
      System.out.println("  " + (item instanceof ItemDetails ? ((ItemDetails) item).getAuthor()
          + " by " + ((ItemDetails) item).getThumbnailUrl() : "[" + item + "]"));
    }

    System.out.println("Banner:" + texts(activity.findViewById(R.id.adContainer)));

    View screen = activity.getWindow().getDecorView();
    // a drawing by hand keeps no animation clock: the banner's fade-in is taken as ended
    endAnimations(screen);
    Bitmap bitmap =
        Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    File png = new File("target/screen.png");
    try (OutputStream out = new FileOutputStream(png)) {
      // PNG is lossless, so the quality argument of 100 has no effect on the file.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screen: " + png.getAbsolutePath());
    server.stop();
  }

  /**
   * Walks the tree depth-first in child order and returns each TextView's text with a leading
   * space. A TextView's own children are never visited, and any other view that is not a group
   * adds nothing.
   */
  private static String texts(View view) {
    if (view instanceof TextView) {
      return " " + ((TextView) view).getText();
    }
    StringBuilder texts = new StringBuilder();
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      texts.append(texts(((ViewGroup) view).getChildAt(i)));
    }
    return texts.toString();
  }

  /**
   * Clears the animation on the view and on every descendant, depth-first, so no view is drawn
   * mid-animation.
   */
  private static void endAnimations(View view) {
    view.clearAnimation();
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      endAnimations(((ViewGroup) view).getChildAt(i));
    }
  }
}
