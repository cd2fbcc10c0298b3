/*
 * Supplies grid cells for a cursor of image rows, each cell showing a thumbnail loaded in the
 * background and a mark for whether the row's path is selected. newView builds a cell plus a
 * ThumbnailHolder with its own BitmapLoader and stores the holder as the view tag. bindView reuses
 * that holder on every rebind: it shows the placeholder, cancels any earlier load and starts a new
 * ThumbnailLoadTask. The selected set is shared state that ItemClickListener and
 * SubmitClickListener read and change directly.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.image.BitmapLoader;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class CycleImagesAdapter extends CursorAdapter {
	final static String TAG = CycleImagesAdapter.class.getSimpleName();
	/**
	 * Holds the path strings of selected images; bindView checks cursor column 1 against it to
	 * show or hide each cell's mark.
	 */
	final Set selectedImages = new HashSet();
	
	public CycleImagesAdapter(Context context) {
		// Starts with no cursor, so the grid stays empty until a cursor is supplied to the
		// adapter.
		super(context, null, 0);
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		final LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.thumbnail_item, null);
		BitmapLoader imageLoader = new BitmapLoader();
		imageLoader.setMaxSize(256);
		imageLoader.setMinSize(32);
		ThumbnailHolder holder = new ThumbnailHolder(imageLoader);
		holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
		holder.selectionMark = view.findViewById(R.id.selection_mark);
		view.setTag(holder);
		return view;
	}

	@Override
    public void bindView(View view, Context context, Cursor c) {
        final ThumbnailHolder holder = (ThumbnailHolder) view.getTag();
        try {
        	String absolutePath = c.getString(1);
			boolean selected = selectedImages.contains(absolutePath);
            final File imageFile = new File(c.getString(1));
            // The placeholder is set first so that a recycled cell does not keep showing its
            // previous image while the new one loads.
            holder.thumbnail.setImageResource(R.drawable.thumbnail_placeholder);
            // The file must be set before the task starts, because loadBitmap reads it from the
            // holder rather than getting it as an argument.
            holder.imageFile = imageFile;
            // A recycled cell may still have a load running for its old row, so that task is asked
            // to cancel before the holder points to a new one.
            if (holder.loadTask != null) {
            	holder.loadTask.cancel(false);
            }
            holder.loadTask = new ThumbnailLoadTask(holder);
            holder.loadTask.execute(new Void[0]);
			holder.selectionMark.setVisibility(selected ? View.VISIBLE : View.GONE);
        } catch (Exception ignore) {
        }
    }
}
