/*
 * Drives ImagePickerActivity under Robolectric through one gallery pick. The extra buttons start
 * hidden, and a click on the gallery button asks the system for content. The returned Uri is then
 * passed on in a new intent and also kept in the default preferences.
 */
package com.appspot.swisscodemonkeys.imagepick;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.appspot.swisscodemonkeys.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The plain Application replaces the app's own application class, so none of the app's start-up
 * code runs in this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImagePickerTest {

  @Test
  public void galleryPickIsSentOnAndRemembered() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class);
    ImagePickerActivity activity =
        Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
    assertEquals(View.GONE, activity.findViewById(R.id.hiddenButton).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.facebookButton).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.recentImageContainer).getVisibility());

    // The click must start exactly one activity for result; the shadow hands that request back so
    // the test can answer it.
    activity.findViewById(R.id.galleryButton).performClick();
    IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(100, pick.requestCode);
    assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

    Uri picked = Uri.parse("content://media/external/images/media/7");
    // The result goes back with the same intent, so onActivityResult sees the request code of the
    // gallery pick.
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
    Intent selected = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.appspot.swisscodemonkeys.SELECT_PHOTO", selected.getAction());
    assertEquals(activity.getPackageName(), selected.getPackage());
    assertEquals(picked, selected.getParcelableExtra("uri"));
    // The empty default makes a missing entry fail the comparison instead of throwing.
    assertEquals(picked.toString(), PreferenceManager.getDefaultSharedPreferences(activity)
        .getString("lastImageUri", ""));
  }
}
