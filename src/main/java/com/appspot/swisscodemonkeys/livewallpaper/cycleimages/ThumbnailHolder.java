/*
 * Holds one grid cell's views, its current file, its running load task and its own BitmapLoader.
 * ThumbnailLoadTask calls loadBitmap in the background to read the current imageFile.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.appspot.swisscodemonkeys.image.BitmapLoader;

import java.io.File;
import java.io.IOException;

final class ThumbnailHolder {
	public ImageView thumbnail;
	public File imageFile;
	public View selectionMark;
	ThumbnailLoadTask loadTask;
	private final BitmapLoader imageLoader;
	public ThumbnailHolder(BitmapLoader imageLoader) {
		this.imageLoader = imageLoader;
	}
	
	/**
	 * An IOException gives null, which makes the task show the placeholder; other exceptions are
	 * not caught here.
	 */
	protected Bitmap loadBitmap() {
		Bitmap bitmap = null;
		try {
			bitmap = imageLoader.load(imageFile);
		} catch (IOException e) {
			bitmap = null;
		}
		return bitmap;
	}
}
