/*
 * Drives the app's favourites from the details screen, the favourites list, the home-screen widget
 * and the preferences. The media table is replaced by an in-memory provider whose rows disappear
 * with their files. The details helper builds a gallery item by hand and passes it through the
 * crop result, so every favourite starts from a bitmap of known size. Sizes such as 30 by 20 are
 * then read back from saved images, list thumbnails and the wallpaper. The steps share state
 * through the wallpaper DAO, the preferences and the files under "Wallpaper Images".
 */
package com.appspot.swisscodemonkeys.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;
import com.appspot.swisscodemonkeys.gallery.proto.Request;
import com.appspot.swisscodemonkeys.wallpaperapp.WidgetProvider;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Favourites, the favourites list, the widget and the preferences, from the gallery on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperFlowTest.Wallpapers.class)
public class FavoritesTest {
  private WallpaperBaseApplication app;
  /**
   * Kept as a controller so tests can pause and resume the gallery around preference changes.
   */
  private ActivityController<WallpaperGalleryActivity> gallery;

  @Before
  public void startGallery() {
    app = (WallpaperBaseApplication) RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(Media.class, "media");
    // no gallery server in these tests: its address is one that fails at once
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString("gallery", "none:").commit();
    // setup runs create, start and resume, so the menus and the drawer exist before each test.
    gallery = Robolectric.buildActivity(WallpaperGalleryActivity.class).setup();
  }

  @Test
  public void favouriteIsAddedAndRemovedOnTheDetailsScreen() throws IOException {
    WallpaperDetailsActivity details = details("sunset", 30, 20);
    assertEquals("Add to favorites", details.favoriteButton.getText());
    details.favoriteButton.performClick();
    assertTrue(ShadowToast.showedToast("Added to favorites"));
    // read back from the database by the details screen opened again
    details = reopen(details);
    assertEquals("Remove from favorites", details.favoriteButton.getText());
    // The row's session id holds the content Uri of the saved image; decoding that image gives the
    // 30-pixel width of the bitmap handed to the crop result.
    Uri image = Uri.parse(app.wallpaperDao.findByWallpaperId("sunset").getSessionId());
    try (InputStream saved = app.getContentResolver().openInputStream(image)) {
      assertEquals(30, BitmapFactory.decodeStream(saved).getWidth());
    }
    details.favoriteButton.performClick();
    assertTrue(ShadowToast.showedToast("Removed from favorites"));
    // Removing the favourite deletes its image through the content resolver, which the shadow
    // records.
    assertTrue(shadowOf(app.getContentResolver()).getDeletedUris().contains(image));
    assertEquals("Add to favorites", reopen(details).favoriteButton.getText());
    // The row stays in the DAO and is only marked as not enabled.
    assertFalse(app.wallpaperDao.findByWallpaperId("sunset").enabled);
  }

  @Test
  public void failedSaveAddsNoFavourite() throws IOException {
    WallpaperDetailsActivity details = details("sunset", 30, 20);
    // the pictures folder can't be made: a file stands in its place
    File folder = new File(Environment.getExternalStorageDirectory(), "Wallpaper Images");
    folder.getParentFile().mkdirs();
    // createNewFile succeeds only when nothing was there, so the folder's path really is a file.
    assertTrue(folder.createNewFile());
    details.favoriteButton.performClick();
    assertTrue(ShadowToast.showedToast("Error saving wallpaper"));
    assertFalse(ShadowToast.showedToast("Added to favorites"));
    assertEquals("Add to favorites", details.favoriteButton.getText());
    // No DAO row means the failure stopped before anything was saved.
    assertNull(app.wallpaperDao.findByWallpaperId("sunset"));
  }

  @Test
  public void setWallpaperIsAddedToFavouritesUnlessTurnedOff() throws IOException {
    WallpaperManager.getInstance(app).setBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
    assertEquals("Remove from favorites", setAndKeep("sunset", 30, 20).favoriteButton.getText());
    assertTrue(app.wallpaperDao.findByWallpaperId("sunset").enabled);
    // Width 30 is sunset's bitmap, so the applied wallpaper came from that crop.
    assertEquals(30, wallpaper().getWidth());

    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putBoolean(app.getString(R.string.key_auto_favorite), false).commit();
    // With the auto-favorite preference off, setting the wallpaper adds no row.
    assertEquals("Add to favorites", setAndKeep("dunes", 20, 30).favoriteButton.getText());
    assertNull(app.wallpaperDao.findByWallpaperId("dunes"));
  }

  @Test
  public void favouritesListOpensAndDeletes() throws Exception {
    addTwoFavourites();
    // getExtra holds the saved file's path; deleting that file leaves the row but removes the
    // image.
    assertTrue(new File(app.wallpaperDao.findByWallpaperId("sunset").getExtra()).delete());
    // The list is opened with the intent that the gallery's favourites menu item starts.
    ShowFavoritesActivity favorites = Robolectric.buildActivity(
        ShowFavoritesActivity.class, menu(gallery.get(), R.string.txt_fav_title)).setup().get();
    ListView list = favorites.favoritesList;
    // Both rows are listed, even the one whose image is gone.
    assertEquals(2, list.getAdapter().getCount());
    View row = list.getAdapter().getView(0, null, list);
    // Row 0 is dunes, the newer favourite, and its title joins the item's title and author as the
    // details helper wrote them.
    assertEquals("The dunes - Ann", row.<TextView>findViewById(R.id.title).getText().toString());
    // Height 30 matches dunes's 20 by 30 bitmap, so the thumbnail came from its saved image.
    assertEquals(30, ((BitmapDrawable) row.<ImageView>findViewById(R.id.thumbnail).getDrawable())
        .getBitmap().getHeight());
    // sunset's image is gone: its row shows the placeholder
    row = list.getAdapter().getView(1, null, list);
    assertEquals(R.drawable.no_image,
        shadowOf(row.<ImageView>findViewById(R.id.thumbnail).getDrawable()).getCreatedFromResId());

    // a tap opens the details of that favourite
    list.performItemClick(null, 0, 0);
    // The start is awaited, since it may come after the click returns.
    WallpaperFlowTest.await(() -> shadowOf(favorites).peekNextStartedActivity() != null);
    Intent opened = shadowOf(favorites).getNextStartedActivity();
    // The started details screen gets the item as a serialized Request under "data".
    assertEquals("dunes", Request.parseFrom(opened.getByteArrayExtra("data")).info.getWallpaperId());

    // a long press asks, and only Delete removes the favourite
    list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0);
    // Cancel keeps both rows.
    click(DialogInterface.BUTTON_NEGATIVE);
    assertEquals(2, list.getAdapter().getCount());
    list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0);
    click(DialogInterface.BUTTON_POSITIVE);
    assertEquals(1, list.getAdapter().getCount());
    // Deleting disables sunset's row rather than removing it.
    assertFalse(app.wallpaperDao.findByWallpaperId("sunset").enabled);
  }

  @Test
  public void widgetSetsTheNextFavouriteInTurn() throws IOException {
    addTwoFavourites();
    View widget = widget();
    // newest first, then round again
    for (int width : new int[] {20, 30, 20}) {
      widget.findViewById(R.id.widgetbutton).performClick();
      // Idling runs the widget's posted work before the wallpaper is read.
      idle();
      // 20 is dunes and 30 is sunset, so three taps give dunes, sunset, dunes.
      assertEquals(width, wallpaper().getWidth());
    }
  }

  @Test
  public void widgetGoesPastAFavouriteWhoseImageWasDeleted() throws IOException {
    addTwoFavourites();
    // Dunes is the newest, so its missing file comes up on the first turn.
    assertTrue(new File(app.wallpaperDao.findByWallpaperId("dunes").getExtra()).delete());
    View widget = widget();
    widget.findViewById(R.id.widgetbutton).performClick();
    idle();
    // That turn sets no wallpaper at all.
    assertNull(wallpaper());
    widget.findViewById(R.id.widgetbutton).performClick();
    idle();
    // The next tap moves on to sunset.
    assertEquals(30, wallpaper().getWidth());
  }

  @Test
  public void widgetWithoutFavouritesOpensTheGallery() {
    View widget = widget();
    widget.findViewById(R.id.widgetbutton).performClick();
    idle();
    // With no favourites, a tap only shows the toast and starts the gallery.
    assertTrue(ShadowToast.showedToast("No favorites saved yet."));
    assertNull(wallpaper());
    // getNextStartedActivity also takes the intent off the queue, so the next check sees only the
    // second start.
    assertEquals(WallpaperGalleryActivity.class.getName(),
        shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    widget.findViewById(R.id.widget_gallery).performClick();
    assertEquals(WallpaperGalleryActivity.class.getName(),
        shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void chosenCategoriesBecomeTheGalleryTabs() {
    // Paused first, so the resume after the preference change runs the gallery's resume again.
    gallery.pause();
    Preferences preferences = Robolectric.buildActivity(Preferences.class,
        menu(gallery.get(), R.string.txt_menu_preferences)).setup().get();
    // untick Love and Android in the categories dialog
    clickPreference(preferences, "categories");
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    idle();
    dialog.getListView().performItemClick(null, 1, 1);
    dialog.getListView().performItemClick(null, 0, 0);
    // OK saves the remaining choices as one ";"-joined string.
    click(DialogInterface.BUTTON_POSITIVE);
    String stored = PreferenceManager.getDefaultSharedPreferences(app).getString("categories", null);
    assertTrue(stored, stored.startsWith("Cars;Nature;Babes;"));
    // 14 categories remain chosen.
    assertEquals(14, stored.split(";").length);
    preferences.finish();
    gallery.resume();
    // The drawer lists three entries before the categories, so it has 3 + 14 = 17 rows and row 3
    // is the first category, Cars.
    ListAdapter tabs = ((ListView) gallery.get().findViewById(R.id.drawerList)).getAdapter();
    assertEquals(3 + 14, tabs.getCount());
    assertEquals("Cars", tabs.getItem(3));
  }

  @Test
  public void searchHistoryIsCleared() throws Exception {
    // newIntent hands the search to the running gallery, which records the query in the
    // suggestions provider.
    gallery.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "cats"));
    Uri suggestions = Uri.parse("content://wallpaper.SuggestionProvider/suggestions");
    // The suggestion may be stored after newIntent returns, so its row is awaited.
    WallpaperFlowTest.await(() -> count(suggestions) == 1);
    Preferences preferences = Robolectric.buildActivity(Preferences.class,
        menu(gallery.get(), R.string.txt_menu_preferences)).setup().get();
    clickPreference(preferences, "clearHistory");
    click(DialogInterface.BUTTON_POSITIVE);
    assertTrue(ShadowToast.showedToast("Search history cleared"));
    assertEquals(0, count(suggestions));
  }

  /** Opens the details of a gallery item as the crop screen hands it back. */
  private WallpaperDetailsActivity details(String id, int width, int height) throws IOException {
    WallpaperGalleryActivity activity = gallery.get();
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // CodedOutputStream writes fields by number, so the item needs no builder; flush pushes the
    // fields into the byte array.
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // key, title, author, file name
    out.writeString(1, id);
    out.writeString(2, "The " + id);
    out.writeString(3, "Ann");
    out.writeString(5, id + ".jpg");
    out.flush();
    ItemDetails item = ItemDetails.parseFrom(bytes.toByteArray());
    // The width and height given here are what tests later read back from saved images, thumbnails
    // and the wallpaper.
    WallpaperCropLauncher.startCrop(activity, Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), item);
    Intent crop = shadowOf(activity).getNextStartedActivity();
    // Answering the crop with the item's bytes makes the gallery start the details screen, whose
    // intent is used below.
    shadowOf(activity).receiveResult(crop, Activity.RESULT_OK,
        new Intent().putExtra("extra_gallery_item", item.toByteArray()));
    return Robolectric.buildActivity(WallpaperDetailsActivity.class,
        shadowOf(activity).getNextStartedActivity()).setup().get();
  }

  /** sunset (30x20), then a second later dunes (20x30), both added on their details screens. */
  private void addTwoFavourites() throws IOException {
    details("sunset", 30, 20).favoriteButton.performClick();
    // The one-second gap gives dunes the later time, making it the newest in the list and first
    // for the widget.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    details("dunes", 20, 30).favoriteButton.performClick();
  }

  private static WallpaperDetailsActivity reopen(WallpaperDetailsActivity details) {
    // A new activity from the same intent must read its state back from storage.
    return Robolectric.buildActivity(WallpaperDetailsActivity.class, details.getIntent()).setup().get();
  }

  /** Sets the wallpaper from its details, keeps it on the preview and returns the details shown then. */
  private WallpaperDetailsActivity setAndKeep(String id, int width, int height) throws IOException {
    WallpaperDetailsActivity details = details(id, width, height);
    // The set button starts the preview, and the preview's apply button starts the details screen
    // again.
    details.setWallpaperButton.performClick();
    WallpaperPreviewActivity preview = Robolectric.buildActivity(WallpaperPreviewActivity.class,
        shadowOf(details).getNextStartedActivity()).setup().get();
    preview.findViewById(R.id.apply_button).performClick();
    return Robolectric.buildActivity(WallpaperDetailsActivity.class,
        shadowOf(preview).getNextStartedActivity()).setup().get();
  }

  /** Picks a menu item by its title and returns the screen it starts. */
  static Intent menu(Activity activity, int title) {
    // RoboMenu lets the activity fill a menu without a window.
    RoboMenu menu = new RoboMenu(activity);
    activity.onCreateOptionsMenu(menu);
    for (int i = 0; i < menu.size(); i++) {
      // Titles are matched against the string resource, and every matching item is selected.
      if (activity.getString(title).equals(menu.getItem(i).getTitle().toString())) {
        activity.onOptionsItemSelected(menu.getItem(i));
      }
    }
    // Returns the next started intent still queued, or null if none was started.
    return shadowOf(activity).getNextStartedActivity();
  }

  private static void clickPreference(Preferences preferences, String key) {
    // Positions in the root adapter count every row of the screen, so the key's position is found
    // by comparing Preference objects.
    ListAdapter adapter = preferences.getPreferenceScreen().getRootAdapter();
    for (int i = 0; i < adapter.getCount(); i++) {
      if (preferences.findPreference(key) == adapter.getItem(i)) {
        preferences.getListView().performItemClick(null, i, i);
      }
    }
  }

  private static void click(int button) {
    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
    // Idling runs the dialog's click handling that was posted to the main looper.
    idle();
  }

  private View widget() {
    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    // Creates a new widget for WidgetProvider with the widget layout and returns its view, so
    // tests can click its buttons.
    return widgets.getViewFor(widgets.createWidget(WidgetProvider.class, R.layout.widget));
  }

  private Bitmap wallpaper() {
    // Null until a wallpaper has been set for the system flag.
    return shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
  }

  private int count(Uri uri) {
    // A null projection asks for every column; the cursor is closed once counted.
    try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
      return cursor.getCount();
    }
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The host's MediaStore images table: a row per file, gone with its file, as on a device. */
  public static class Media extends ContentProvider {
    private final List<String> paths = new ArrayList<>();

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }

    @Override public Uri insert(Uri uri, ContentValues values) {
      paths.add(values.getAsString("_data"));
      return ContentUris.withAppendedId(uri, paths.size());
    }

    @Override public int delete(Uri uri, String where, String[] args) {
      // Deleting a row deletes its file, and the row then drops out of queries.
      return new File(paths.get((int) ContentUris.parseId(uri) - 1)).delete() ? 1 : 0;
    }

    /** By id, or by the selection "_data=?"; the columns _id and _data. */
    @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(columns);
      for (int id = 1; id <= paths.size(); id++) {
        String path = paths.get(id - 1);
        // With a where clause, only args[0] is compared. Rows whose file is gone are skipped, so a
        // deleted image also disappears from the table.
        if ((where != null ? path.equals(args[0]) : ContentUris.parseId(uri) == id) && new File(path).exists()) {
          // Each row carries one value: the id when _id is the first column asked for, and the
          // path otherwise, so callers must ask for a single column.
          cursor.addRow(new Object[] {"_id".equals(columns[0]) ? (Object) id : path});
        }
      }
      return cursor;
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      // No folders are made here, so the file's folder must already exist.
      return ParcelFileDescriptor.open(new File(paths.get((int) ContentUris.parseId(uri) - 1)),
          ParcelFileDescriptor.parseMode(mode));
    }
  }
}
