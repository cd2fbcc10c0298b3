/*
 * Checks that ids the code holds as numbers still match their resources. The layout id must equal
 * its fixed value, the DrawableIds value must resolve to the entry name drawableDivider, and the
 * title string must read Wallpapers. The plain Application config keeps the app's own start-up
 * code from running.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.appspot.swisscodemonkeys.drawables.DrawableIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ids that the code holds as numbers name the resources they are meant to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
  @Test
  public void pinnedIdsResolve() {
    Context context = RuntimeEnvironment.getApplication();
    assertEquals(0x7f030029, com.appspot.swisscodemonkeys.R.layout.galleryActivity);
    assertEquals("drawableDivider", context.getResources().getResourceEntryName(DrawableIds.drawableDivider));
    assertEquals("Wallpapers", context.getString(com.appspot.swisscodemonkeys.R.string.galleryTitle));
  }
}
