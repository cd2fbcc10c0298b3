/*
 * Runs the image editor screens under Robolectric with native graphics, so bitmaps hold real
 * computed pixels. Images are staged through static passBitmap calls before an activity is built,
 * and results are collected with takePendingBitmap. The editor lists effects named in an intent
 * extra and starts the effect screen for the picked one. That screen renders a tint, returns
 * RESULT_OK and leaves its result pending. The colour picker case drives the dialog with touch
 * events and checks the colour that reaches the parameter button.
 */
package com.appspot.swisscodemonkeys.effects.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import colorpicker.ColorPickerDialogFragment;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.effects.app.EffectsApplication;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The effects editor in its own application: the effect list, one effect, the colour picker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EffectsApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsEditorTest {

  /**
   * A 40 by 30 ARGB image filled with white, so any effect's change to a pixel is easy to predict.
   */
  private static Bitmap whiteImage() {
    Bitmap image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    image.eraseColor(Color.WHITE);
    return image;
  }

  /**
   * Polls up to 500 times, idling the main looper and sleeping 10 ms each round, about five
   * seconds in all. It then asserts, so a timeout fails the test instead of hanging it.
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(done.getAsBoolean());
  }

  private static ImageEffectActivity openEffect(String name) {
    // Staged before the activity is built, so it is in place when setup runs.
    ImageEffectActivity.passBitmap(whiteImage(), true);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEffectActivity.class)
        .putExtra("effectName", name);
    return Robolectric.buildActivity(ImageEffectActivity.class, intent).setup().get();
  }

  @Test
  public void editorListsTheNamedEffectsAndOpensThePickedOne() {
    Bitmap image = whiteImage();
    EditImageActivity.passBitmap(image, false);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class)
        .putExtra("effects", new String[] {"Tint", "Unknown"});
    ActivityController<EditImageActivity> editor =
        Robolectric.buildActivity(EditImageActivity.class, intent).setup();
    EditImageActivity activity = editor.get();

    ImageView imageView = activity.findViewById(R.id.image_view);
    // The editor shows the very Bitmap instance it was passed.
    assertSame(image, ((BitmapDrawable) imageView.getDrawable()).getBitmap());
    GridView grid = activity.findViewById(R.id.effect_grid);
    assertEquals(1, grid.getAdapter().getCount());

    // Clicking position 0 opens the effect screen for Tint.
    grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(ImageEffectActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("Tint", started.getStringExtra("effectName"));
    // The click staged a bitmap for the effect screen to take.
    assertNotNull(ImageEffectActivity.takePendingBitmap());
    // The copy handed to the effect screen is its own; the editor leaves the caller's image.
    editor.pause().stop().destroy();
    assertFalse(image.isRecycled());
  }

  @Test
  public void effectScreenRendersTheEffectAndHandsItBack() throws Exception {
    ImageEffectActivity activity = openEffect("Tint");
    ModifyEffectView effectView = activity.findViewById(R.id.modify_effect_view);
    LinearLayout controls = effectView.findViewById(R.id.parameterContainer);
    // Tint's controls come in order: the colour button first, then the slider.
    assertTrue(controls.getChildAt(0) instanceof ColorParameterButton);
    assertTrue(controls.getChildAt(1) instanceof EffectParameterSlider);
    assertNotNull(effectView.getRenderedBitmap());

    activity.findViewById(R.id.confirm_button).performClick();
    // Confirming finishes the activity only after work on the main looper, so the test polls
    // rather than checking at once.
    await(activity::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    // White tinted half-way to red.
    int pixel = ImageEffectActivity.takePendingBitmap().getPixel(5, 5);
    assertEquals(255, Color.red(pixel));
    // Half-way from white: green and blue go from 255 to 127.5, with 1.5 allowed for rounding,
    // while red stays at 255.
    assertEquals(127.5, Color.green(pixel), 1.5);
    assertEquals(127.5, Color.blue(pixel), 1.5);
  }

  @Test
  public void colourPickerSetsTheEffectsColour() {
    ImageEffectActivity activity = openEffect("Tint");
    LinearLayout controls = activity.findViewById(R.id.parameterContainer);
    // The first control is the colour button, and clicking it opens the picker dialog.
    controls.getChildAt(0).performClick();
    // Runs the fragment transaction now, so the dialog can be found by its tag.
    activity.getSupportFragmentManager().executePendingTransactions();
    DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager()
        .findFragmentByTag(ColorPickerDialogFragment.TAG);
    View pickerView = picker.getDialog().findViewById(R.id.colorPickerView);

    // A drag in the square to its bottom left corner: no saturation, no value, so black.
    pickerView.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    pickerView.layout(0, 0, 300, pickerView.getMeasuredHeight());
    long now = SystemClock.uptimeMillis();
    // The press starts at 30,30, inside the square.
    pickerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 30, 30, 0));
    // Dragging to x 0 and y equal to the height reaches the bottom left corner.
    pickerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0,
        pickerView.getHeight(), 0));
    picker.getDialog().findViewById(R.id.okButton).performClick();
    // Idles the main looper so the OK result reaches the parameter button.
    shadowOf(Looper.getMainLooper()).idle();

    ColorParameterButton button = (ColorParameterButton)
        ((LinearLayout) activity.findViewById(R.id.parameterContainer)).getChildAt(0);
    // The left compound drawable shows the chosen colour.
    assertEquals(Color.BLACK, ((ColorDrawable) button.getCompoundDrawables()[0]).getColor());
  }
}
