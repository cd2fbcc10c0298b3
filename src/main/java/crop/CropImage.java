/*
 * Passes bitmaps through static fields rather than Intent extras: the caller sets the input before
 * starting the activity and takes the result afterwards. onCreate builds the layout in code, the
 * crop view taking all spare height above a row with Cancel and Ok. Any click clears the input and
 * finishes; only Ok stores a result. Because the fields are static, only one crop can be in
 * progress at a time.
 */
package crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.appspot.swisscodemonkeys.R;
import com.apptornado.image.view.CropImageView;

/**
 * Crops the bitmap handed over with setInputBitmap. Extras aspectX/aspectY fix the frame's ratio
 * and outputX/outputY the result's size (0 keeps the cropped size). The result is taken with
 * takeResultBitmap after RESULT_OK; result code 1 means out of memory.
 */
public class CropImage extends Activity implements View.OnClickListener {
	private static Bitmap inputBitmap;
	private static Bitmap resultBitmap;
	private CropImageView cropView;
	private Button saveButton;

	public static void setInputBitmap(Bitmap bitmap) {
		inputBitmap = bitmap;
	}

	/** Only one taker gets the result; later calls return null. */
	public static Bitmap takeResultBitmap() {
		Bitmap result = resultBitmap;
		resultBitmap = null;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without an input the activity closes at once, leaving the default result
		// RESULT_CANCELED.
		if (inputBitmap == null) {
			finish();
			return;
		}
		Intent intent = getIntent();
		int aspectX = intent.getIntExtra("aspectX", 0);
		int aspectY = intent.getIntExtra("aspectY", 0);
		cropView = new CropImageView(this, null);
		// Both extras must be positive or the ratio is left to CropImageView; example: 4 and 3
		// give 4 / 3 = 1.333.
		if (aspectX > 0 && aspectY > 0) {
			cropView.setAspectRatio((float) aspectX / aspectY);
		}
		cropView.setImageBitmap(inputBitmap);

		Button cancelButton = new Button(this);
		cancelButton.setText(R.string.cancel);
		cancelButton.setOnClickListener(this);
		saveButton = new Button(this);
		saveButton.setText(R.string.ok);
		saveButton.setOnClickListener(this);
		LinearLayout buttons = new LinearLayout(this);
		// Width 0 with weight 1 on each button splits the row evenly.
		buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		buttons.addView(saveButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// Height 0 with weight 1 gives the crop view all height left over after the buttons.
		layout.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		layout.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		setContentView(layout);
	}

	@Override
	public void onClick(View view) {
		// Cancel skips the crop and keeps the default RESULT_CANCELED.
		if (view == saveButton) {
			try {
				resultBitmap = cropView.getCroppedBitmap(getIntent().getIntExtra("outputX", 0),
					getIntent().getIntExtra("outputY", 0));
				setResult(RESULT_OK);
			} catch (OutOfMemoryError e) {
				setResult(1);
			}
		}
		// Cleared on every exit so the static field does not keep the input bitmap alive after the
		// crop.
		inputBitmap = null;
		finish();
	}
}
