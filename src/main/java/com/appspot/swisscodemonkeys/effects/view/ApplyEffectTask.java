/*
 * Runs renderEffect off the UI thread and finishes the activity in onPostExecute, handing a
 * rendered bitmap on through passBitmap.
 */
package com.appspot.swisscodemonkeys.effects.view;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.R;

import common.BackgroundTask;
import common.DialogUtils;

/**
 * Renders the effect at full size in the background, then hands the result back with RESULT_OK.
 * Out of memory ends the activity without a result.
 */
final class ApplyEffectTask extends BackgroundTask {
	final ImageEffectActivity activity;

	ApplyEffectTask(ImageEffectActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		try {
			return activity.renderEffect();
		} catch (OutOfMemoryError e) {
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		// The progress dialog is dismissed first, on success and on failure alike.
		DialogUtils.dismiss(activity.progressDialog);
		if (result == null) {
			Toast.makeText(activity, R.string.outOfMemory, Toast.LENGTH_LONG).show();
		} else {
			ImageEffectActivity.passBitmap((Bitmap) result, false);
			activity.setResult(ImageEffectActivity.RESULT_OK);
		}
		// Finishing happens in both cases, after setResult on success.
		activity.finish();
	}
}
