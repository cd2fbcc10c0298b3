/*
 * Holds crop settings in a Bundle so they can travel as a Parcelable intent extra and later be
 * copied onto the crop activity's intent. The setters store the aspect ratio and the output size.
 * putIntoIntent reads the values back with defaults: unset sizes become zero, the three boolean
 * flags become true, and the format becomes JPEG. Parceling writes and reads only the bundle,
 * which keeps the Parcel constructor and writeToParcel in step.
 */
package com.appspot.swisscodemonkeys.effects.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class EditImageActivity$CropParameters implements Parcelable {
	private Bundle bundle;

	public EditImageActivity$CropParameters() {
		bundle = new Bundle();
	}

	public EditImageActivity$CropParameters(Parcel p) {
		bundle = p.readBundle();
	}

	public final void setAspect(int aspectX, int aspectY) {
		bundle.putInt("aspectX", aspectX);
		bundle.putInt("aspectY", aspectY);
	}

	public final void putIntoIntent(Intent intent) {
		intent.putExtra("aspectX", bundle.getInt("aspectX", 0));
		intent.putExtra("aspectY", bundle.getInt("aspectY", 0));
		intent.putExtra("outputX", bundle.getInt("outputX", 0));
		intent.putExtra("outputY", bundle.getInt("outputY", 0));
		intent.putExtra("scale", bundle.getBoolean("scale", true));
		intent.putExtra("scaleUpIfNeeded", bundle.getBoolean("scaleUpIfNeeded", true));
		intent.putExtra("noFaceDetection", bundle.getBoolean("noFaceDetection", true));
		String s = bundle.getString("outputFormat");
		Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
		if (s != null) {
			// valueOf throws IllegalArgumentException if the stored name is not a CompressFormat
			// constant.
			format = Bitmap.CompressFormat.valueOf(s);
		}
		intent.putExtra("outputFormat", format.name());
	}

	public final void setOutputSize(int outputX, int outputY) {
		bundle.putInt("outputX", outputX);
		bundle.putInt("outputY", outputY);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeBundle(bundle);
	}

	public static final Parcelable.Creator CREATOR = new CropParametersCreator();
}
