/*
 * Lets the user choose an image from the gallery, the camera or, when its activity class is
 * present, Facebook, and passes the choice on to the SELECT_PHOTO action inside this package.
 * onCreate wires the source buttons. onActivityResult turns request code 100 into a URI selection.
 * It turns request code 101 into the saved photo file or, when that file can't be used, the bitmap
 * in the result extras. selectImage records the URI under lastImageUri, and onResume reads it back
 * to show a small thumbnail of the most recent image. photoPath is carried through the saved
 * instance state, so a camera result can still find its file after the activity is recreated.
 */
package com.appspot.swisscodemonkeys.imagepick;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import ad.view.ScmAnalytics;

import cmn.SCMApp;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.image.ImageUtils;

import common.AdSizeRules;

import java.io.File;

/**
 * Let the user pick an image from the image library, take a photo with the
 * camera, or pick an image from Facebook.
 */
public class ImagePickerActivity extends SCMApp {

  /**
   * Path of the camera photo file that is checked when request 101 returns; it is saved and
   * restored under the key photoPath.
   */
  protected String photoPath;

  /**
   * Start the photo selection with the given data URI.
   */
  void selectImage(Uri data) {
    Intent startIntent = new Intent("com.appspot.swisscodemonkeys.SELECT_PHOTO");
    // Restricting the intent to this package means the SELECT_PHOTO action resolves only to an
    // activity of this app.
    startIntent.setPackage(getPackageName());
    startIntent.putExtra("uri", data);
    startActivity(startIntent);

    // Store recently used URI
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    SharedPreferences.Editor editor = prefs.edit();
    // This string is what onResume parses to show the recent-image thumbnail.
    editor.putString("lastImageUri", data.toString());
    AdSizeRules.getInstance().save(editor);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    File f;

    // A cancelled pick or photo has nothing to select, so no branch runs.
    if (resultCode == RESULT_CANCELED) {
      return;
    }

    switch (requestCode) {
    case 100: // picked from the gallery
      selectImage(data.getData());
      break;
    case 101: // taken with the camera
      // Without a recorded path there is no file to check, so nothing is selected.
      if (photoPath == null) {
        break;
      }

      f = new File(photoPath);
      boolean exists = false;
      // exists stays true only when the file is both present and readable; a SecurityException
      // from either check leaves it false and drops to the extras branch.
      try {
        exists = f.exists();
        if (exists)
          exists = f.canRead();
      } catch (SecurityException e) {
        e.printStackTrace();
      }

      if (exists) {
        try {
          selectImage(Uri.fromFile(f));
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        // Fall back to the bitmap passed back in the result extras.
        if (data != null && data.getExtras() != null) {
          // The bitmap goes in an extra named bitmap rather than uri, so the receiving activity
          // gets the image itself instead of a location.
          Bitmap bitmap = (Bitmap) data.getExtras().getParcelable("data");
          Intent startIntent = new Intent(
              "com.appspot.swisscodemonkeys.SELECT_PHOTO");
          startIntent.setPackage(getPackageName());
          startIntent.putExtra("bitmap", bitmap);
          startActivity(startIntent);
        }
      }
      break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getWindow().setFormat(PixelFormat.RGBA_8888);

    requestWindowFeature(Window.FEATURE_NO_TITLE);
    ScmAnalytics.startTracking(this);
    setContentView(R.layout.image_picker);

    Button button = (Button) findViewById(R.id.hiddenButton);
    button.setVisibility(View.GONE);

    findViewById(R.id.firstImage);

    findViewById(R.id.secondImage);

    button = (Button) findViewById(R.id.galleryButton);
    button.setOnClickListener(new PickGalleryListener(this));

    button = (Button) findViewById(R.id.cameraButton);
    button.setOnClickListener(new PickCameraListener(this));

    button = (Button) findViewById(R.id.facebookButton);

    // The Facebook activity is looked up by name at run time; if its class is absent,
    // ClassNotFoundException hides the button instead of crashing.
    try {
      @SuppressWarnings("unchecked")
      Class<ImagePickerActivity> activity =
          (Class<ImagePickerActivity>) Class
              .forName("com.appspot.swisscodemonkeys.facebook.FacebookPickImageActivity");
      button.setOnClickListener(new PickFacebookListener(this, activity));
    } catch (ClassNotFoundException e) {
      button.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);

    photoPath = savedInstanceState.getString("photoPath");
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Show or hide the recent image
    SharedPreferences prefs = PreferenceManager
        .getDefaultSharedPreferences(this);
    String lastUri = prefs.getString("lastImageUri", "");

    boolean foundImage = false;

    // An empty value, the default, means no image was selected yet, so the container is hidden.
    if (lastUri.length() > 0) {
      Uri uri = Uri.parse(lastUri);
      // Decodes a reduced copy using the 64 argument; a null bitmap leaves foundImage false and
      // hides the container as well.
      Bitmap b = ImageUtils.decodeUriSampled(this, uri, 64);
      if (b != null) {
        foundImage = true;
        ImageView iv = (ImageView) findViewById(R.id.recentImage);
        iv.setImageBitmap(b);
        iv.setOnClickListener(new RecentImageListener(this, uri));
      }
    }

    if (foundImage) {
      findViewById(R.id.recentImageContainer).setVisibility(View.VISIBLE);
    } else {
      findViewById(R.id.recentImageContainer).setVisibility(View.GONE);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putString("photoPath", photoPath);
  }
}
