/*
 * Runs off the UI thread to write activity.bitmap as a PNG into the activity's cache directory
 * under getTempFileName. It then points activity.imageUri at that file. The stream is closed even
 * when compress throws, and imageUri is set only after the write and close both succeed.
 */
package com.appspot.swisscodemonkeys.image;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the handed-over bitmap to the activity's temporary file, so a recreated activity can load
 * it again from imageUri.
 */
final class PendingBitmapTask extends AsyncTask {
	final ImagePassingActivity activity;

	PendingBitmapTask(ImagePassingActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		File file = new File(activity.getCacheDir(), activity.getTempFileName());
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				// PNG keeps the pixels exactly, so the bitmap reloads unchanged.
				activity.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				out.close();
			}
			activity.imageUri = Uri.fromFile(file);
		} catch (IOException e) {
			// Without the file a recreated activity closes.
		}
		return null;
	}
}
