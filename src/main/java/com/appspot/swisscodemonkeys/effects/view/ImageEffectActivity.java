/*
 * Lets the user tune one named effect on a preview and, on confirm, renders it in the background
 * at full size. When the intent carries an "extraScale" other than 1, the preview is a scaled-down
 * bitmap and renderEffect reapplies the effect to the full bitmap. Otherwise renderEffect just
 * takes the result the preview view already rendered. applyEffect shows a non-cancelable progress
 * dialog before starting the task.
 */
package com.appspot.swisscodemonkeys.effects.view;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.image.ImagePassingActivity;
import com.appspot.swisscodemonkeys.image.effects.ImageEffect;
import com.appspot.swisscodemonkeys.image.effects.ImageEffects;

public class ImageEffectActivity extends ImagePassingActivity {
	static final String TAG = ImageEffectActivity.class.getSimpleName();

	protected final void applyEffect() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("loading...");
		progressDialog.setCancelable(false);
		progressDialog.show();
		if (scale != 1.0F) {
			// With a scaled preview, the preview view is cleaned up before the full-size render,
			// which does not use it.
			effectView.cleanUp();
		}
		new ApplyEffectTask(this).execute(null);
	}

	protected final Bitmap renderEffect() {
		Bitmap bitmap;
		if (scale != 1.0F) {
			System.gc();
			effect.setScale(1.0F);
			try {
				this.bitmap = effect.apply(this.bitmap, true);
			} catch (OutOfMemoryError e) {
				System.gc();
				// retry once at a reduced size, unless that falls below the minimum size
				if (maxSize > 0 && (this.bitmap.getWidth() * 0.75F < maxSize
					|| this.bitmap.getHeight() * 0.75F < maxSize)) {
					throw e;
				}
				Bitmap smallerBitmap = ImageEffects.scaleBitmap(this.bitmap, 0.75F);
				// The full-size bitmap is recycled before the second attempt and the effect is
				// told it now works at three-quarter scale.
				this.bitmap.recycle();
				this.bitmap = smallerBitmap;
				System.gc();
				effect.setScale(0.75F);
				this.bitmap = effect.apply(smallerBitmap, true);
				System.gc();
			}
			bitmap = this.bitmap;
		} else {
			bitmap = effectView.getRenderedBitmap();
		}
		return bitmap;
	}

	private ModifyEffectView effectView;
	private View confirmButton;
	private ImageEffect effect;
	private float scale;
	private int maxSize;
	private ImageEffects effects;
	ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_effect);
		effects = new ImageEffects(this);
		final String effectName = getIntent().getStringExtra("effectName");
		effect = effects.getEffect(effectName);
		effectView = (ModifyEffectView)findViewById(R.id.modify_effect_view);
		try {
			scale = 1.0F;
			if (getIntent().hasExtra("extraScale")) {
				scale = getIntent().getFloatExtra("extraScale", 1.0F);
			}
			Bitmap previewBitmap = this.bitmap;
			if (scale != 1.0F) {
				effect.setScale(scale);
				previewBitmap = ImageEffects.scaleBitmap(this.bitmap, scale);
			}
			String.format("previewBitmap.size: %dx%d", previewBitmap.getWidth(), previewBitmap
				.getHeight());
			effectView.set(previewBitmap, effect);
		} catch (OutOfMemoryError e) {
			// If building the preview runs out of memory, the screen closes right away.
			effectView.cleanUp();
			finish();
		}
		confirmButton = findViewById(R.id.confirm_button);
		confirmButton.setOnClickListener(new ConfirmClickListener(this));
	}
}
