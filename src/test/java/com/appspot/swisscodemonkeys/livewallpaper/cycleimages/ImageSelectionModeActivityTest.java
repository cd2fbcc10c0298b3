/*
 * Opens the image source settings under Robolectric with a fake media store and a media scanner
 * shadow. It checks that each way of choosing saves the right mode and paths: the radio buttons,
 * the grid picker started for result, a cancelled pick and the scan behind the choose button. The
 * grid fills from a loader on a background thread, so showRows polls it. The scanner shadow
 * answers synchronously, so a scan finishes within one idle.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.RadioButton;

import com.appspot.swisscodemonkeys.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** The live wallpaper's settings screens, opened as its settings entry opens them, save the choice. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImageSelectionModeActivityTest.ReportingScanner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ImageSelectionModeActivityTest {
    private File saved;
    private File camera;
    private FakeMediaStore media;
    /**
     * Built fresh in setUp, after the media rows exist.
     */
    private ImageSelectionModeActivity activity;

    /** The system's media scanner, which reports every file it was given once scanned. */
    @Implements(MediaScannerConnection.class)
    public static class ReportingScanner {
        /**
         * Static because shadow methods are static; setUp clears it so that paths from earlier
         * tests do not remain.
         */
        static final List<String> scanned = new ArrayList<String>();

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            // Each path is reported as done at once, with a null Uri, so callers see the scan
            // finish inside scanFile itself.
            for (String path : paths) {
                scanned.add(path);
                callback.onScanCompleted(path, null);
            }
        }
    }

    @Before
    public void setUp() throws IOException {
        // Drops the cached settings, so getMode starts from this test's empty preferences.
        ReflectionHelpers.setStaticField(ImageSourceSettings.class, "instance", null);
        ReportingScanner.scanned.clear();
        media = Robolectric.buildContentProvider(FakeMediaStore.class).create("media").get();
        saved = CycleImagesEngineTest.image(media,
                new File(Environment.getExternalStorageDirectory(), "Wallpaper Images/saved.png"), 640, 480);
        camera = CycleImagesEngineTest.image(media,
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "a.png"), 800, 600);
        // Built last, so any query made while it starts sees both rows.
        activity = Robolectric.buildActivity(ImageSelectionModeActivity.class).setup().get();
    }

    private ImageSourceSettings settings() {
        return ImageSourceSettings.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savesTheCheckedMode() {
        // The default folder is the mode before any choice is made.
        assertTrue(((RadioButton) activity.findViewById(R.id.mode_default_folder)).isChecked());
        // The mode is saved by the click itself, with no confirm step.
        activity.findViewById(R.id.mode_camera_folder).performClick();
        assertEquals(SourceMode.MODE_CAMERA_FOLDER, settings().getMode());
    }

    /** Lets the loader's query, which runs on a background thread, reach the grid. */
    private static void showRows(GridView grid, int rows) throws InterruptedException {
        // Each round sleeps to give the loader's thread time, then idles the main looper to
        // deliver its result. There are up to 500 rounds, about five seconds, and the final assert
        // reports the count actually reached.
        for (int i = 0; i < 500 && grid.getChildCount() != rows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(rows, grid.getChildCount());
    }

    @Test
    public void savesTheImagesPickedInTheGrid() throws InterruptedException {
        activity.findViewById(R.id.mode_custom_images).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Built from the very intent the settings screen started, so the picker gets exactly those
        // extras.
        ImageSelectionActivity picker = Robolectric.buildActivity(ImageSelectionActivity.class, request.intent)
                .setup().get();
        GridView grid = (GridView) picker.findViewById(R.id.gridView);
        showRows(grid, 2);
        // Position 1 is the camera image, as the paths asserted below show.
        grid.performItemClick(grid.getChildAt(1), 1, grid.getItemIdAtPosition(1));
        picker.findViewById(R.id.clearView).performClick();
        // The clearView click ends the picker with its result already set.
        assertTrue(picker.isFinishing());

        // The picker's own result code and intent go back to the settings screen, as the system
        // would deliver them on finish.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        assertEquals(SourceMode.MODE_CUSTOM_IMAGES, settings().getMode());
        // Only the clicked image is stored, not the saved one.
        assertEquals(new HashSet<String>(Arrays.asList(camera.getPath())), settings().getCustomPaths());
    }

    @Test
    public void thePickerCyclesItsSourcesBackToAllImages() throws Exception {
        // A second camera image gives the three sources different sizes: 1, 2 and 3 rows.
        CycleImagesEngineTest.image(media, new File(camera.getParentFile(), "b.png"), 800, 600);
        // Started without an intent, the picker shows all images.
        ImageSelectionActivity picker = Robolectric.buildActivity(ImageSelectionActivity.class).setup().get();
        GridView grid = (GridView) picker.findViewById(R.id.gridView);
        showRows(grid, 3);
        // Each click moves to the next source, ending back at all images.
        for (int rows : new int[] {1, 2, 3}) { // default folder, camera folder, all images
            picker.findViewById(R.id.selectAllView).performClick();
            showRows(grid, rows);
        }
        // After the switches, the adapter still holds an open cursor.
        assertFalse(picker.adapter.getCursor().isClosed());
    }

    @Test
    public void aCancelledPickKeepsTheMode() {
        activity.findViewById(R.id.mode_custom_images).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // A cancel with no data must undo the radio click.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertTrue(((RadioButton) activity.findViewById(R.id.mode_default_folder)).isChecked());
        assertEquals(SourceMode.MODE_DEFAULT_FOLDER, settings().getMode());
    }

    @Test
    public void theScanClosesItsDialogWhenDone() {
        activity.findViewById(R.id.chooseImagesButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both files went to the scanner, the saved image first and then the camera image.
        assertEquals(Arrays.asList(saved.getPath(), camera.getPath()), ReportingScanner.scanned);
        // The dialog is closed because the scanner reported the last path during the click.
        assertFalse(activity.scanDialog.isShowing());
    }
}
