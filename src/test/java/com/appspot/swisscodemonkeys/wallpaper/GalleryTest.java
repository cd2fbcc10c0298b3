/*
 * Runs the main gallery activity against a local GalleryServer that serves the sample folder in
 * pages of 6. Before each test, the gallery URL and two categories are written to the default
 * preferences. start builds the activity and keeps its grid and adapter, so it must run before
 * titles, scrollToEnd or search. titles polls until the adapter leaves its loading state, pumping
 * the main looper so that results from background threads reach the grid. The tests cover the
 * first page and the drawer tabs, paging, switching to a category, search with saved suggestions,
 * and recovery after the server was down.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;
import com.appspot.swisscodemonkeys.gallery.view.ImageGridAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.GalleryServer;

/**
 * The gallery from the program's start against the gallery server stand-in (pages of 6). The
 * screen holds one row of the grid, so the next page waits until the grid is scrolled down.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h200dp")
public class GalleryTest {
  /**
   * These are the eight sample titles in the order the server sends them: six on the first page,
   * two on the second.
   */
  private static final List<String> ALL = asList("Green forest", "Blue lake", "Red car",
      "Night sky", "Purple nebula", "Sunflower", "Orange shapes", "Grey cat");

  private GalleryServer server;
  private ActivityController<WallpaperGalleryActivity> app;
  private GridView grid;
  private ImageGridAdapter adapter;

  @Before
  public void setUp() throws Exception {
    // getPort reads back the port the server really uses, so the URL in the preferences follows
    // whatever start(0) picked.
    server = new GalleryServer(new File("../sample"), 6, File.createTempFile("reports", ".log"));
    server.start(0);
    // commit writes synchronously, so both values are in place before start builds the activity.
    // The two categories become the last two drawer tabs.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("gallery", "http://127.0.0.1:" + server.getPort() + "/api/gallery?action=")
        .putString("categories", "Space;Cars").commit();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  private void start() {
    app = Robolectric.buildActivity(WallpaperGalleryActivity.class).setup();
    grid = (GridView) app.get().findViewById(R.id.grid);
    adapter = (ImageGridAdapter) grid.getAdapter();
  }

  /** The titles in the grid once the running load is done (state 3: loading). */
  private List<String> titles() throws InterruptedException {
    // At most 500 rounds of 10 ms, about five seconds. After that the titles are read as they
    // stand, so a stuck load shows up as a wrong list instead of a hang.
    for (int i = 0; i < 500 && adapter.state == 3; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    List<String> titles = new ArrayList<>();
    // adapter.items.items holds only the loaded entries, so a loading or retry row never adds to
    // the list.
    for (Object item : adapter.items.items) {
      // the title is field 2, which the message names author
      titles.add(((ItemDetails) item).getAuthor());
    }
    return titles;
  }

  private List<String> scrollToEnd() throws InterruptedException {
    // Selecting the last adapter position scrolls the single visible row down. The idle lets the
    // grid lay it out before titles waits for the load this sets off.
    grid.setSelection(adapter.getCount() - 1);
    shadowOf(Looper.getMainLooper()).idle();
    return titles();
  }

  private void search(String query) {
    // newIntent delivers the search to the running activity instead of building a new one.
    app.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
  }

  @Test
  public void startShowsTheTabsAndTheFirstPageOfTheFirstTab() throws Exception {
    start();
    assertEquals(ALL.subList(0, 6), titles());
    // the cells show the thumbnails, 64 px wide where the images are 90
    ImageView cell = grid.getChildAt(0).findViewById(R.id.image);
    WallpaperFlowTest.await(() -> cell.getDrawable() instanceof BitmapDrawable);
    assertEquals(64, ((BitmapDrawable) cell.getDrawable()).getBitmap().getWidth());
    ListView drawer = (ListView) app.get().findViewById(R.id.drawerList);
    List<Object> tabs = new ArrayList<>();
    for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
      tabs.add(drawer.getAdapter().getItem(i));
    }
    assertEquals(asList("Popular now", "All-time popular", "Latest", "Space", "Cars"), tabs);
  }

  @Test
  public void scrollingDownLoadsTheNextPageThroughTheCursor() throws Exception {
    start();
    titles();
    // After the scroll, the second page adds the last two titles, so all eight are listed.
    assertEquals(ALL, scrollToEnd());
    // the last page came: no loading row follows
    assertEquals(8, adapter.getCount());
  }

  @Test
  public void drawerSwitchesToTheCategoryAfterTheLastPageOfTheFirstTab() throws Exception {
    start();
    titles();
    scrollToEnd();
    ListView drawer = (ListView) app.get().findViewById(R.id.drawerList);
    // Position 3 is the fourth entry, Space, which follows the three fixed tabs. Its two sample
    // images replace the grid's items.
    drawer.performItemClick(null, 3, 3);
    assertEquals(asList("Night sky", "Purple nebula"), titles());
  }

  @Test
  public void searchShowsMatchesAndKeepsTheQueryForSuggestions() throws Exception {
    start();
    search("stars");
    assertEquals(asList("Night sky", "Purple nebula"), titles());
    List<String> saved = new ArrayList<>();
    // The query is saved in the background, so the provider is polled up to 100 times at 10 ms
    // each until a row appears.
    for (int i = 0; i < 100 && saved.isEmpty(); i++) {
      Thread.sleep(10);
      Cursor c = app.get().getContentResolver().query(
          Uri.parse("content://wallpaper.SuggestionProvider/suggestions"), null, null, null, null);
      while (c.moveToNext()) {
        saved.add(c.getString(c.getColumnIndex("query")));
      }
      c.close();
    }
    assertEquals(asList("stars"), saved);

    search("zebra");
    // A query with no match leaves the list empty. After the idle, the grid's only child is the
    // TextView with the no-images text.
    assertEquals(asList(), titles());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(app.get().getString(R.string.noImages),
        ((TextView) grid.getChildAt(0)).getText().toString());
  }

  @Test
  public void serverDownShowsRetryRowAndToastsAndRetryLoadsOnceItIsUp() throws Exception {
    // The port is kept because the URL in the preferences already names it, and the restart must
    // come back on that same port.
    int port = server.getPort();
    server.stop();
    start();
    // With the server stopped, the load ends with no items.
    assertEquals(asList(), titles());
    shadowOf(Looper.getMainLooper()).idle();
    // the controller's toast with the error, then the grid's
    assertEquals(2, ShadowToast.shownToastCount());
    assertEquals(app.get().getString(R.string.loadError), ShadowToast.getTextOfLatestToast());

    server.start(port);
    // The grid's first child is now the retry row; clicking it reloads from the restarted server.
    assertEquals(R.id.retryButton, grid.getChildAt(0).getId());
    grid.getChildAt(0).performClick();
    assertEquals(ALL.subList(0, 6), titles());
  }
}
