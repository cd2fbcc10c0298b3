/*
 * After each layout, fit measures the whole text as one line against the width inside the padding
 * times getMaxLines and shrinks the size until it fits.
 */
package common;

import android.content.Context;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView that shrinks its text until it fits in its lines.
 */
public class FontFitTextView extends TextView {

  public FontFitTextView(Context context) {
    super(context);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    fit(this);
  }

  /**
   * Lowers the text size a pixel at a time while the text is longer than the width times the
   * number of lines. A new size lays the view out again, which finds that it fits.
   */
  static void fit(TextView view) {
    // Example: width 200 with 10 px padding on each side and 2 max lines gives room (200 - 20) * 2
    // = 360.
    float room = (float) (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight())
        * view.getMaxLines();
    // A view with no positive room, such as one not yet laid out, is left alone.
    if (room <= 0) {
      return;
    }
    String text = view.getText().toString();
    // A copy of the paint is measured, so the view's own size changes only once, at the end.
    TextPaint paint = new TextPaint(view.getPaint());
    float size = view.getTextSize();
    // Stops at 1 px so the loop ends even for text that never fits.
    while (size > 1 && paint.measureText(text) > room) {
      size -= 1;
      paint.setTextSize(size);
    }
    // setTextSize lays the view out again and calls fit again; setting it only on change lets that
    // second pass stop.
    if (size != view.getTextSize()) {
      view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
  }
}
