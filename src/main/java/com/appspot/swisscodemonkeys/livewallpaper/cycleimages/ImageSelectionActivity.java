/*
 * Grid screen for picking individual images from the media store. A CursorLoader built from
 * ImageSourceSettings' queries feeds rows holding an id and a file path to a CycleImagesAdapter,
 * whose selectedImages set holds the chosen paths. The selection starts from the saved custom
 * paths and changes only through updateSelection. Every change redraws the grid and recomputes the
 * select-all button label. The loader callbacks use both the adapter and that button.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import common.SCMActionBarActivity;

import com.appspot.swisscodemonkeys.R;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ImageSelectionActivity extends SCMActionBarActivity implements LoaderManager.LoaderCallbacks {
    @SuppressWarnings("unused")
    private static final String TAG = ImageSelectionActivity.class.getSimpleName();

    CycleImagesAdapter adapter;
    /**
     * With id 1, onCreateLoader falls through to its last branch and queries all images.
     */
    int loaderId = 1;

    private GridView gridView;
    private View sourceButton;
    private View okButton;
    private Button selectAllButton;

    /**
     * Maps loader ids to source modes: 3 is the camera folder, 2 the default folder, and any other
     * id all images, each with whatever size limits buildQuery adds.
     */
    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        MediaQuery sql;
        if (id == 3) {
            sql = ImageSourceSettings.getInstance(this).buildQuery(SourceMode.MODE_CAMERA_FOLDER);
        } else if (id == 2) {
            sql = ImageSourceSettings.getInstance(this).buildQuery(SourceMode.MODE_DEFAULT_FOLDER);
        } else {
            sql = ImageSourceSettings.getInstance(this).buildQuery(SourceMode.MODE_ALL_IMAGES);
        }
        // Column order matters: index 1 is the file path that toggleSelectAll reads.
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                sql.where.toString(), sql.getArgs(), null);
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        // With the cursor dropped, the label is recomputed against an empty grid.
        adapter.swapCursor(null);
        updateSelectAllLabel();
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;
        adapter.swapCursor(cursor);
        updateSelectAllLabel();
    }

    /**
     * Replaces the selection rather than merging into it; null clears it. The grid is redrawn so
     * the check marks follow.
     */
    protected final void updateSelection(Set<String> paths) {
        adapter.selectedImages.clear();
        if (paths != null) {
            adapter.selectedImages.addAll(paths);
        }
        adapter.notifyDataSetChanged();
        updateSelectAllLabel();
    }

    protected final void toggleSelectAll() {
        // Compares counts only. With 3 rows and 3 selected paths this clears the selection; with 3
        // rows and 2 selected it selects all 3, replacing what was there.
        if (Collections.unmodifiableSet(adapter.selectedImages).size() == adapter.getCount()) {
            //already in "Select all" mode: switch to "clear"
            updateSelection(null);
        } else {
            Set<String> paths = new HashSet<String>(adapter.getCount());
            for (int i = 0; i < adapter.getCount(); i++) {
                Cursor cursor = (Cursor) adapter.getItem(i);
                paths.add(cursor.getString(1));
            }
            updateSelection(paths);
        }
    }

    final void updateSelectAllLabel() {
        // The deselect label shows whenever the counts match, which includes an empty grid with
        // nothing selected (0 == 0).
        boolean selectAll = Collections.unmodifiableSet(adapter.selectedImages).size() == adapter.getCount();
        selectAllButton.setText(selectAll ? getString(R.string.deselectAll) : getString(R.string.selectAll));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.image_selection);
        gridView = (GridView) findViewById(R.id.gridView);
        sourceButton = findViewById(R.id.selectAllView);
        okButton = findViewById(R.id.clearView);
        selectAllButton = (Button) findViewById(R.id.doneButton);

        //Initialize loader. This will start querying data for the GridView.
        getSupportLoaderManager().initLoader(loaderId, null, this);

        adapter = new CycleImagesAdapter(this);

        //Initialize check/uncheck state
        final Set<String> preSelectedImages = ImageSourceSettings.getInstance(this).getCustomPaths();
        // Preselects the saved custom paths; with none saved this set is empty and nothing starts
        // checked.
        updateSelection(preSelectedImages);

        gridView.setAdapter(adapter);

        sourceButton.setOnClickListener(new ModeToggleListener(this));
        okButton.setOnClickListener(new SubmitClickListener(this));
        selectAllButton.setOnClickListener(new RefreshClickListener(this));
        gridView.setOnItemClickListener(new ItemClickListener(this));
    }
}
