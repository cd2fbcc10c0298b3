/*
 * Lets taps fire the clickable spans in the text: a touch is mapped to a character offset, and the
 * first ClickableSpan at that offset is clicked when the finger lifts.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTextView extends TextView {

  public LinkTextView(Context context) {
    super(context);
  }

  public LinkTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LinkTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    CharSequence text = getText();
    if (text instanceof Spanned) {
      Spanned buffer = (Spanned) text;
      int action = event.getAction();

      if (action == MotionEvent.ACTION_UP
          || action == MotionEvent.ACTION_DOWN) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Moves from view to layout coordinates by removing padding and adding scroll; with 20px
        // left padding and 30px horizontal scroll, a touch at x=50 maps to x=60.
        x -= getTotalPaddingLeft();
        y -= getTotalPaddingTop();

        x += getScrollX();
        y += getScrollY();

        Layout layout = getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

        if (link.length != 0) {
          if (action == MotionEvent.ACTION_UP) {
            link[0].onClick(this);
          }
          // DOWN over a link is consumed too, so the matching UP reaches this view; only UP fires
          // the click.
          return true;
        }
      }
    }

    // Other actions, touches off a link and non-Spanned text return false without calling
    // TextView's own handling.
    return false;
  }
}
