/*
 * Drives the wallpaper flow end to end under Robolectric against a local GalleryServer. The
 * gallery loads, and a tap downloads the image and starts the crop screen for a result. The crop's
 * result opens the details screen, and setting the wallpaper leads to the preview, which either
 * keeps the new wallpaper or restores the old one. Wallpapers makes WallpaperManager read back the
 * bitmap last set, and Media is an in-memory provider under the media authority. Each screen is
 * built by hand from the intent its predecessor recorded, results are fed back with receiveResult,
 * and await pumps the main looper while background work finishes.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import static com.appspot.swisscodemonkeys.gallery.view.FlagReportTest.newReporters;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;
import com.appspot.swisscodemonkeys.gallery.view.FlagReportTest;
import com.apptornado.image.ImageHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import server.GalleryServer;

/** From the gallery's start: tap, download, crop, details, set as wallpaper, preview, reset. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperFlowTest.Wallpapers.class)
public class WallpaperFlowTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * This manager is shadowed by Wallpapers, so bitmaps set by startingWallpaper and by the code
   * under test are both read back through getDrawable.
   */
  private final WallpaperManager wallpapers = WallpaperManager.getInstance(app);
  private GalleryServer server;

  /** The host's wallpaper service: getDrawable hands back the wallpaper last set. */
  @Implements(WallpaperManager.class)
  public static class Wallpapers extends ShadowWallpaperManager {
    @Implementation
    protected Drawable getDrawable() {
      // When no system bitmap was set, this is null and so is the drawable. That is how a test
      // that sets no starting wallpaper ends up with no readable wallpaper.
      Bitmap bitmap = getBitmap(WallpaperManager.FLAG_SYSTEM);
      return bitmap == null ? null : new BitmapDrawable(bitmap);
    }
  }

  /** The host's MediaStore images table: rows in memory, each file at its _data path. */
  public static class Media extends ContentProvider {
    /**
     * A row's id is its index plus 1. Nothing is ever removed, since delete does nothing, so ids
     * stay fixed for the provider's life.
     */
    private final List<String> paths = new ArrayList<>();

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    @Override public int delete(Uri uri, String where, String[] args) { return 0; }

    @Override public Uri insert(Uri uri, ContentValues values) {
      paths.add(values.getAsString("_data"));
      // The first insert returns the uri with id 1 appended, the second with id 2, and so on.
      return ContentUris.withAppendedId(uri, paths.size());
    }

    /** By id, or by the selection "_data=?". */
    @Override public Cursor query(Uri uri, String[] projection, String where, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "_data"});
      for (int id = 1; id <= paths.size(); id++) {
        String path = paths.get(id - 1);
        // With a selection, rows whose path equals args[0] match, whatever the where text says.
        // Without one, only the row whose id equals the uri's trailing id is returned.
        if (where != null ? path.equals(args[0]) : ContentUris.parseId(uri) == id) {
          cursor.addRow(new Object[] {id, path});
        }
      }
      return cursor;
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      // The id maps back to index id - 1, and the mode string, such as "r" or "w", is parsed into
      // open flags. An id outside 1..size throws IndexOutOfBoundsException from the list.
      return ParcelFileDescriptor.open(new File(paths.get((int) ContentUris.parseId(uri) - 1)),
          ParcelFileDescriptor.parseMode(mode));
    }
  }

  @Before
  public void startServer() throws Exception {
    newReporters();
    server = new GalleryServer(new File("../sample"), 6, new File("target/gallery-reports.log"));
    server.start(0);
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString("gallery", "http://127.0.0.1:" + server.getPort() + "/api/gallery?action=")
        .commit();
    // Registering Media under the media authority routes MediaStore requests from the app to it.
    Robolectric.setupContentProvider(Media.class, "media");
    // Storage starts as mounted. The failed-download test switches it to removed to get the
    // storage message.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /**
   * Runs the main looper until done holds, while downloads, loads and timers run on their
   * threads; the other tests wait with it too.
   */
  public static void await(BooleanSupplier done) throws InterruptedException {
    // At most 1000 rounds, about 10 s. Each round runs the posted main-thread work before checking
    // again, and the final assert fails the test if done still does not hold.
    for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(done.getAsBoolean());
  }

  private WallpaperGalleryActivity openGallery(Intent intent) throws InterruptedException {
    WallpaperGalleryActivity gallery =
        Robolectric.buildActivity(WallpaperGalleryActivity.class, intent).setup().get();
    // Position 0 holds an ItemDetails only once the first page has arrived.
    await(() -> grid(gallery).getAdapter().getItem(0) instanceof ItemDetails);
    return gallery;
  }

  private static GridView grid(Activity gallery) {
    return (GridView) gallery.findViewById(R.id.grid);
  }

  private static void tapFirst(Activity gallery) {
    // A null view with position 0 and id 0 calls the grid's item-click listener as if the first
    // cell were tapped.
    grid(gallery).performItemClick(null, 0, 0);
  }

  /** Taps the first item and returns the crop screen's start, once the image is downloaded. */
  private static IntentForResult tapFirstForCrop(Activity gallery) throws InterruptedException {
    tapFirst(gallery);
    // peek waits without taking the intent. get then takes it, and clear drops any other recorded
    // starts, so later checks see only what happens afterwards.
    await(() -> shadowOf(gallery).peekNextStartedActivityForResult() != null);
    IntentForResult crop = shadowOf(gallery).getNextStartedActivityForResult();
    shadowOf(gallery).clearNextStartedActivities();
    return crop;
  }

  /** Waits for the server's record to hold a usage report (event type 3) of the first item. */
  private void awaitUsageReport() throws InterruptedException {
    // FlagReportTest.fields splits a report into its values. A match needs the second to be the
    // first sample's key and the third to be 3.
    await(() -> server.reports.stream().map(FlagReportTest::fields)
        .anyMatch(report -> "forest-green".equals(report.get(1)) && report.get(2).equals(3)));
  }

  /** The bitmap a wallpaper read back from WallpaperManager. */
  private Bitmap wallpaper() {
    return ((BitmapDrawable) wallpapers.getDrawable()).getBitmap();
  }

  private Bitmap startingWallpaper() throws Exception {
    // A 9 by 16 yellow bitmap differs in both size and colour from any cropped sample, so a reset
    // back to it can be told apart.
    Bitmap old = Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888);
    old.eraseColor(Color.YELLOW);
    wallpapers.setBitmap(old);
    return old;
  }

  private static Bitmap shown(WallpaperDetailsActivity details) {
    return ((BitmapDrawable) details.previewImage.getDrawable()).getBitmap();
  }

  private static void assertSameSize(Bitmap expected, Bitmap actual) {
    assertEquals(expected.getWidth(), actual.getWidth());
    assertEquals(expected.getHeight(), actual.getHeight());
  }

  /** Same size and, up to JPEG's rounding, the same colour in the middle. */
  private static void assertSameImage(Bitmap expected, Bitmap actual) {
    assertSameSize(expected, actual);
    // Only the centre pixel is compared, one channel at a time.
    int a = expected.getPixel(expected.getWidth() / 2, expected.getHeight() / 2);
    int b = actual.getPixel(actual.getWidth() / 2, actual.getHeight() / 2);
    // Shifts 0, 8, 16 and 24 take blue, green, red and alpha from the ARGB int, and each may
    // differ by 8. For example, 0xFF336699 against 0xFF366A98 differs by 1, 4, 3 and 0, so it
    // passes.
    for (int shift = 0; shift < 32; shift += 8) {
      assertEquals(a >>> shift & 0xff, b >>> shift & 0xff, 8.0);
    }
  }

  /**
   * Taps the first item, crops it on the crop screen (turned a quarter first if rotate) and
   * returns its details screen.
   */
  private WallpaperDetailsActivity openDetails(boolean rotate) throws Exception {
    WallpaperGalleryActivity gallery = openGallery(new Intent(Intent.ACTION_MAIN));
    ItemDetails item = (ItemDetails) grid(gallery).getAdapter().getItem(0);
    IntentForResult crop = tapFirstForCrop(gallery);
    // The gallery starts the crop with request code 1; receiveResult below is matched through this
    // same intent.
    assertEquals(1, crop.requestCode);
    Bitmap image = ImageHolder.getInstance().getBitmap();
    // getAttribution holds the full image's URL here. The downloaded bitmap in ImageHolder must
    // decode to the same picture.
    try (InputStream served = new URL(item.getAttribution()).openStream()) {
      assertSameImage(BitmapFactory.decodeStream(served), image);
    }

    WallpaperCropActivity cropper =
        Robolectric.buildActivity(WallpaperCropActivity.class, crop.intent).setup().get();
    assertEquals("Green forest - Ann Example",
        ((TextView) cropper.findViewById(R.id.txtSource)).getText().toString());
    if (rotate) {
      cropper.findViewById(R.id.btnCropAction).performClick();
    }
    // Clicking btnCrop169 is what ends the crop screen with RESULT_OK and a result intent.
    cropper.findViewById(R.id.btnCrop169).performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
    // The crop's result goes back to the gallery, which records the start of the details screen
    // that is built next.
    shadowOf(gallery).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

    WallpaperDetailsActivity details = Robolectric.buildActivity(WallpaperDetailsActivity.class,
        shadowOf(gallery).getNextStartedActivity()).setup().get();
    assertEquals("Green forest", details.titleView.getText().toString());
    assertEquals("by Ann Example", details.attributionView.getText().toString());
    // The sample images are narrower than the wallpaper: the crop spans the image's width, which
    // is its height once turned, at the wallpaper's aspect ratio.
    Bitmap cropped = shown(details);
    // For an image 90 px wide and an aspect ratio extra of 0.5, the unturned crop is 90 by 180.
    // The 0.02 tolerance absorbs integer rounding of the height.
    assertEquals(image.getWidth(), rotate ? cropped.getHeight() : cropped.getWidth());
    assertEquals(crop.intent.getFloatExtra("extra_aspect_ratio", 0),
        (float) cropped.getWidth() / cropped.getHeight(), 0.02);
    return details;
  }

  @Test
  public void tapCropSetThenResetPutsTheOldWallpaperBack() throws Exception {
    Bitmap old = startingWallpaper();
    WallpaperDetailsActivity details = openDetails(false);
    // One click records two starts, the preview and then home, and finishes the details screen;
    // the wallpaper becomes the shown crop.
    details.setWallpaperButton.performClick();
    Intent previewIntent = shadowOf(details).getNextStartedActivity();
    // getNextStartedActivity takes recorded starts in order, so this second call returns the home
    // intent.
    assertTrue(shadowOf(details).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    assertTrue(details.isFinishing());
    assertSameImage(shown(details), wallpaper());

    WallpaperPreviewActivity preview =
        Robolectric.buildActivity(WallpaperPreviewActivity.class, previewIntent).setup().get();
    preview.findViewById(R.id.reset_button).performClick();
    // The reset runs off the main thread, so the test waits until the preview finishes.
    await(preview::isFinishing);
    assertFalse(preview.progressDialog.isShowing());
    assertSameImage(old, wallpaper());
    Intent back = shadowOf(preview).getNextStartedActivity();
    assertEquals(WallpaperDetailsActivity.class.getName(), back.getComponent().getClassName());
    // The default of true makes a missing extra fail the check, so the flag must be present and
    // false.
    assertFalse(back.getBooleanExtra("EXTRA_AUTO_FAVORITE", true));
  }

  @Test
  public void previewKeepsTheWallpaperWhenTimeRunsOutAndBackPutsTheOldOneBack() throws Exception {
    Bitmap old = startingWallpaper();
    WallpaperDetailsActivity details = openDetails(false);
    details.setWallpaperButton.performClick();
    Intent previewIntent = shadowOf(details).getNextStartedActivity();
    Bitmap set = wallpaper();

    WallpaperPreviewActivity preview =
        Robolectric.buildActivity(WallpaperPreviewActivity.class, previewIntent).setup().get();
    String nineLeft = app.getString(R.string.countdown_format, 9);
    // Waiting for 9 on the countdown shows that the preview is running and its timer is ticking.
    await(() -> nineLeft.equals(preview.countdownView.getText().toString()));
    // Moving the start 10 s back puts it past the time the countdown shows, so the countdown runs
    // out on its next update and the new wallpaper is kept.
    preview.startTime -= 10000;
    await(preview::isFinishing);
    assertSameImage(set, wallpaper());
    assertEquals(app.getString(R.string.wallpaper_applied), ShadowToast.getTextOfLatestToast());
    awaitUsageReport();
    // The default here is false, the opposite of the reset test, so the extra must be present and
    // true.
    assertTrue(shadowOf(preview).getNextStartedActivity().getBooleanExtra("EXTRA_AUTO_FAVORITE", false));

    WallpaperPreviewActivity again =
        Robolectric.buildActivity(WallpaperPreviewActivity.class, previewIntent).setup().get();
    again.onBackPressed();
    await(again::isFinishing);
    assertSameImage(old, wallpaper());
  }

  @Test
  public void withNoReadableWallpaperSettingAsksFirst() throws Exception {
    // The host's graphics turn the size but not the pixels, so only sizes are compared here.
    WallpaperDetailsActivity details = openDetails(true);
    details.setWallpaperButton.performClick();
    // With no readable wallpaper, nothing is started; a confirmation dialog comes up instead.
    assertNull(shadowOf(details).getNextStartedActivity());
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The idle runs the work the positive button posts, which sets the wallpaper and shows the
    // toast.
    shadowOf(Looper.getMainLooper()).idle();
    assertSameSize(shown(details), wallpaper());
    assertEquals(app.getString(R.string.wallpaper_set), ShadowToast.getTextOfLatestToast());
    awaitUsageReport();
  }

  @Test
  public void getContentReturnsTheDownloadedFile() throws Exception {
    WallpaperGalleryActivity gallery =
        openGallery(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
    ItemDetails item = (ItemDetails) grid(gallery).getAdapter().getItem(0);
    tapFirst(gallery);
    await(gallery::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
    File file = new File(shadowOf(gallery).getResultIntent().getData().getPath());
    try (InputStream served = new URL(item.getAttribution()).openStream()) {
      // The bytes must match the server's exactly, so the file is saved without being decoded and
      // re-encoded.
      assertArrayEquals(served.readAllBytes(), Files.readAllBytes(file.toPath()));
    }
    assertNull(shadowOf(gallery).getNextStartedActivityForResult());
  }

  @Test
  public void failedDownloadShowsAnErrorAndNoCrop() throws Exception {
    WallpaperGalleryActivity gallery = openGallery(new Intent(Intent.ACTION_MAIN));
    // The server is stopped only after the first page has loaded, so the grid is full but the
    // tap's download fails.
    server.stop();
    tapFirst(gallery);
    await(() -> ShadowToast.getLatestToast() != null);
    assertEquals(app.getString(R.string.genericError), ShadowToast.getTextOfLatestToast());
    // The progress dialog from the download has been dismissed after the failure.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    // with the storage gone, the failure says so
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
    tapFirst(gallery);
    // The count is 2 because the first failure's toast is still counted.
    await(() -> ShadowToast.shownToastCount() == 2);
    assertEquals(app.getString(R.string.storageUnavailable), ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(gallery).getNextStartedActivityForResult());
  }

  @Test
  public void cancelledCropStaysInTheGalleryAndAFailedOneShowsAnError() throws Exception {
    WallpaperGalleryActivity gallery = openGallery(new Intent(Intent.ACTION_MAIN));
    Intent crop = tapFirstForCrop(gallery).intent;
    WallpaperCropActivity cropper =
        Robolectric.buildActivity(WallpaperCropActivity.class, crop).setup().get();
    // btnCrop here finishes without RESULT_OK, and the code it did set is forwarded with no data.
    cropper.findViewById(R.id.btnCrop).performClick();
    assertTrue(cropper.isFinishing());
    shadowOf(gallery).receiveResult(crop, shadowOf(cropper).getResultCode(), null);
    // A cancel neither opens details nor toasts; the gallery simply stays.
    assertNull(shadowOf(gallery).getNextStartedActivity());
    assertNull(ShadowToast.getLatestToast());

    // The crop screen ends with RESULT_FIRST_USER when it runs out of memory.
    shadowOf(gallery).receiveResult(crop, Activity.RESULT_FIRST_USER, null);
    assertNull(shadowOf(gallery).getNextStartedActivity());
    // Only the failure code leads to the generic error toast.
    assertEquals(app.getString(R.string.genericError), ShadowToast.getTextOfLatestToast());
  }
}
