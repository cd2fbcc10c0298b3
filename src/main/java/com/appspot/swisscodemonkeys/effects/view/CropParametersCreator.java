/*
 * Parcelable creator: rebuilds EditImageActivity$CropParameters from a Parcel through its Parcel
 * constructor and makes typed arrays of the size asked for.
 */
package com.appspot.swisscodemonkeys.effects.view;

import android.os.Parcel;
import android.os.Parcelable;

final class CropParametersCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		return new EditImageActivity$CropParameters(source);
	}

	@Override
	public final Object[] newArray(int size) {
		return new EditImageActivity$CropParameters[size];
	}
}
