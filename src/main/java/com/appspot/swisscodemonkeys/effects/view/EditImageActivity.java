/*
 * Shows a bitmap with a chosen set of effects, lets the user crop it or open one effect at a time,
 * and returns the edited bitmap. The bitmap arrives through the base class's static handoff.
 * openCropper and openEffect hand it to the child activity and start it with request code 1 or 2.
 * onActivityResult takes the returned bitmap from the matching child and replaces both the field
 * and the view's image. onCreate needs the "cropParameters" and "effects" extras.
 */
package com.appspot.swisscodemonkeys.effects.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.image.ImagePassingActivity;
import com.appspot.swisscodemonkeys.image.effects.ImageEffect;
import com.appspot.swisscodemonkeys.image.effects.ImageEffects;

import crop.CropImage;

import java.util.ArrayList;
import java.util.List;

public class EditImageActivity extends ImagePassingActivity {
	private static final String TAG = EditImageActivity.class.getSimpleName();
	private EditImageView imageView;
	private ImageEffects effects;
	private List selectedEffects;
	private EditImageActivity$CropParameters cropParameters;

	/**
	 * Hands the edited bitmap itself, not a copy, back to the caller.
	 */
	protected final void applyAndFinish() {
		passBitmap(bitmap, false);
		setResult(RESULT_OK);
		finish();
	}

	protected final void openEffect(ImageEffect effect) {
		Intent intent = new Intent(this, ImageEffectActivity.class);
		intent.putExtra("effectName", effect.getName());
		// Passing true marks the bitmap as owned by the effect screen, which then recycles its
		// bitmap on destroy while this activity keeps its own.
		ImageEffectActivity.passBitmap(bitmap, true);
		startActivityForResult(intent, 2);
	}

	protected final void openCropper() {
		Intent intent = new Intent(this, CropImage.class);
		cropParameters.putIntoIntent(intent);
		intent.putExtra("passInVariable", true);
		CropImage.setInputBitmap(bitmap);
		startActivityForResult(intent, 1);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only successful results for the two known request codes go on, so a cancelled crop or
		// effect leaves the current bitmap in place.
		while (resultCode != RESULT_OK || (requestCode != 1 && requestCode != 2)) {
			return;
		}
		Bitmap result = null;
		if (requestCode == 1) {
			result = CropImage.takeResultBitmap();
		} else if (requestCode == 2) {
			result = ImageEffectActivity.takePendingBitmap();
		}
		bitmap = result;
		imageView.setImage(result);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		effects = new ImageEffects(this);
		imageView = new EditImageView(this);
		setContentView(R.layout.edit_image);
		imageView = (EditImageView)findViewById(R.id.edit_image_view);
		Intent intent = getIntent();
		cropParameters = (EditImageActivity$CropParameters)intent.getParcelableExtra("cropParameters");
		String[] effectNames = intent.getStringArrayExtra("effects");
		// effectNames must be non-null. Names the registry does not know are skipped, so the list
		// can be shorter than the array.
		ArrayList effectList = new ArrayList(effectNames.length);
		for (String name : effectNames) {
			ImageEffect effect = effects.getEffect(name);
			if (effect == null) {
				String.format("effect == null for name: %s", name);
			} else {
				effectList.add(effect);
			}
		}
		selectedEffects = effectList;
		imageView.setEffects(selectedEffects, true);
		imageView.setImage(bitmap);
		imageView.addListener(new EditImageListener(this));
	}
}
