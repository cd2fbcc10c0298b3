/*
 * Base for activities that receive a bitmap through a static slot instead of an intent extra. A
 * caller calls passBitmap before starting the activity. onCreate takes the bitmap out of the slot,
 * or after a restart decodes it again from the saved imageUri, and finishes when neither yields a
 * bitmap. Whether onDestroy recycles the bitmap follows the ownership flag of the last passBitmap
 * call.
 */
package com.appspot.swisscodemonkeys.image;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import cmn.SCMApp;

import java.util.concurrent.TimeUnit;

public abstract class ImagePassingActivity extends SCMApp {
	static final String TAG = ImagePassingActivity.class.getSimpleName();
	/**
	 * Static and shared: set by the last passBitmap call; each instance copies it in onCreate to
	 * decide whether it recycles its bitmap in onDestroy.
	 */
	private static boolean ownsBitmap;
	private static Bitmap pendingBitmap;
	Uri imageUri;
	protected Bitmap bitmap;
	private boolean recyclesBitmap;
	AsyncTask task;

	public static void passBitmap(Bitmap image, boolean ownsBitmap) {
		ImagePassingActivity.ownsBitmap = ownsBitmap;
		if (!ownsBitmap) {
			pendingBitmap = image;
		} else {
			pendingBitmap = BitmapPool.getInstance().copy(image);
		}
	}

	public static Bitmap takePendingBitmap() {
		Bitmap result = pendingBitmap;
		// Clearing the slot makes each handoff single-use, so a second take returns null.
		pendingBitmap = null;
		return result;
	}

	protected int getMaxImageSize() {
		return 2048;
	}

	protected final String getTempFileName() {
		// The name depends only on the package and class name, so each activity class always
		// reuses the same temp file.
		return "tmp_"
			+ (new StringBuilder(String.valueOf(this.getPackageName())).append(this.getClass()
				.getCanonicalName()).toString().hashCode()) + ".png";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.imageUri = null;
		this.recyclesBitmap = ownsBitmap;
		if (savedInstanceState != null) {
			this.imageUri = (Uri)savedInstanceState.getParcelable("imageUri");
			if (this.imageUri != null) {
				// Decoding is sampled down to getMaxImageSize, which is 2048 unless a subclass
				// overrides it.
				bitmap = ImageUtils.decodeUriSampled(this, imageUri, getMaxImageSize());
			} else {
				finish();
			}
		} else {
			bitmap = takePendingBitmap();
			if (bitmap != null) {
				task = new PendingBitmapTask(this);
				task.execute((Object[])null);
			}
		}
		if (bitmap == null) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		if (recyclesBitmap && bitmap != null) {
			bitmap.recycle();
		}
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		if (bitmap == null) {
			// no image, nothing to save
		} else {
			if (this.task != null) {
				try {
					// Waits up to five seconds for the task started in onCreate before saving the
					// URI.
					task.get(5000, TimeUnit.MILLISECONDS);
				} catch (Exception e) {
					// save the state even if the task did not finish in time
				}
			}
			outState.putParcelable("imageUri", imageUri);
			super.onSaveInstanceState(outState);
		}
	}
}
