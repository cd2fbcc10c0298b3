/*
 * Reuses FontFitTextView.fit after every layout, so the button's label shrinks until it fits its
 * width times its max lines.
 */
package common;

import android.content.Context;
import android.widget.Button;

/**
 * A Button that shrinks its text until it fits in its lines.
 */
public class FontFitButton extends Button {

  public FontFitButton(Context context) {
    super(context);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    FontFitTextView.fit(this);
  }
}
