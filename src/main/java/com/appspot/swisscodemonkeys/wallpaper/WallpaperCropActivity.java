/*
 * Crop screen that takes its bitmap from the shared ImageHolder and its gallery item from the
 * extra_gallery_item bytes of the starting intent. onCreate finishes at once when no bitmap is
 * held. Otherwise it shows a source caption and the crop view with the requested aspect ratio, and
 * binds four buttons to listener objects. The static rotateBitmap and applyCrop helpers replace
 * the held bitmap. applyCrop returns the item bytes with RESULT_OK, and either helper finishes
 * with RESULT_FIRST_USER on OutOfMemoryError.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.apptornado.image.ImageHolder;
import com.apptornado.image.view.CropImageView;

import common.SCMActivity;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.gallery.cache.HtmlUtil;
import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;
import com.appspot.swisscodemonkeys.image.ImageUtils;

import com.google.a.p;

/**
 * Shows the image and allows the user to crop it.
 */
public class WallpaperCropActivity extends SCMActivity {
  private static final String TAG = WallpaperCropActivity.class.getSimpleName();
  Bitmap bitmap;
  ItemDetails galleryItem;
  CropImageView cropView;
  private LinkTextView sourceLink;
  private Button reportButton;

  /**
   * A parse failure of the intent bytes surfaces as an unchecked RuntimeException that wraps the
   * caught exception.
   */
  private ItemDetails loadGalleryItem() {
    try {
      return ItemDetails.parseFrom(getIntent().getByteArrayExtra("extra_gallery_item"));
    } catch (p e) {
      throw new RuntimeException("Should never happen: " + e.getMessage(), e);
    }
  }

  /**
   * Rotates the current bitmap and shows it; finishes with RESULT_FIRST_USER when memory
   * runs out.
   */
  static void rotateBitmap(WallpaperCropActivity activity) {
    try {
      // The field is replaced first so that the crop view and ImageHolder both get the rotated
      // bitmap.
      activity.bitmap = ImageUtils.rotate90(activity.bitmap);
      activity.cropView.setImageBitmap(activity.bitmap);
      ImageHolder.getInstance().setBitmap(activity, activity.bitmap);
    } catch (OutOfMemoryError e) {
      activity.setResult(RESULT_FIRST_USER);
      activity.finish();
    }
  }

  /**
   * Stores the cropped bitmap and returns the gallery item as the result.
   */
  static void applyCrop(WallpaperCropActivity activity) {
    try {
      // The cropped bitmap replaces the one in ImageHolder, so the caller must read the crop from
      // there, because the result intent carries only the item bytes.
      ImageHolder.getInstance().setBitmap(activity, activity.cropView.getCroppedBitmap(0, 0));
    } catch (OutOfMemoryError e) {
      activity.setResult(RESULT_FIRST_USER);
      activity.finish();
      return;
    }
    Intent intent = new Intent();
    intent.putExtra("extra_gallery_item", activity.galleryItem.toByteArray());
    activity.setResult(RESULT_OK, intent);
    activity.finish();
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.bitmap = ImageHolder.getInstance().getBitmap();
    // With nothing held there is no image to crop, so the activity closes before any window or
    // layout setup.
    if (bitmap == null) {
      finish();
      return;
    }

    // Window features have to be requested before setContentView.
    requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
    this.galleryItem = loadGalleryItem();
    setContentView(R.layout.crop);
    sourceLink = (LinkTextView) findViewById(R.id.txtSource);
    String title = galleryItem.getAuthor();
    String user = galleryItem.getThumbnailUrl();
    String url = galleryItem.getCopyright();
    CharSequence caption = HtmlUtil.buildCaption(title, user, url);
    sourceLink.setVisibility(View.VISIBLE);
    sourceLink.setText(caption);

    reportButton = (Button) findViewById(R.id.btnCropApply);
    reportButton.setOnClickListener(new CropOptionsClickListener(this));
    cropView = (CropImageView) findViewById(R.id.cropImage);
    // A missing extra gives an aspect ratio of 0.0.
    cropView.setAspectRatio(getIntent().getFloatExtra("extra_aspect_ratio", 0.0f));
    cropView.setShowInnerLines(true);

    cropView.setImageBitmap(bitmap);
    findViewById(R.id.btnCrop).setOnClickListener(new CropCancelClickListener(this));

    findViewById(R.id.btnCropAction).setOnClickListener(new CropActionClickListener(this));

    findViewById(R.id.btnCrop169).setOnClickListener(new CropApplyClickListener(this));
  }
}
