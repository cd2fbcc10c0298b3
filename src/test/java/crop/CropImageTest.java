/*
 * Crops a 40x20 bitmap through the CropImage activity with a 1:1 aspect and an 8x8 output, then
 * checks the saved result. The input bitmap goes in, and the result comes out, through CropImage's
 * static methods, while the intent extras only set the shape. The views are found by child
 * position, so the test breaks if the layout order changes.
 */
package crop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.apptornado.image.view.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CropImageTest {

  @Test
  public void savesTheFramedPartAtTheOutputSize() {
    // 40x20 differs on both sides from the 8x8 output, so the later checks can tell the input
    // being shown from the saved result.
    CropImage.setInputBitmap(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropImage.class)
        .putExtra("aspectX", 1).putExtra("aspectY", 1).putExtra("outputX", 8).putExtra("outputY", 8);
    CropImage activity = Robolectric.buildActivity(CropImage.class, intent).setup().get();

    ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content))
        .getChildAt(0);
    CropImageView cropView = (CropImageView) layout.getChildAt(0);
    // An intrinsic width of 40 shows that the crop view displays the input bitmap.
    assertEquals(40, cropView.getDrawable().getIntrinsicWidth());

    ((ViewGroup) layout.getChildAt(1)).getChildAt(1).performClick();
    // Clicking the second child of the second layout child is expected to save: the activity must
    // finish with RESULT_OK and leave a bitmap for takeResultBitmap.
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Bitmap result = CropImage.takeResultBitmap();
    // Both sides come out at 8, the outputX and outputY extras, even though the 1:1 frame was cut
    // from a 40x20 source.
    assertEquals(8, result.getWidth());
    assertEquals(8, result.getHeight());
  }
}
