package common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that can hold a listener for size changes.
 */
public class CompatImageView extends ImageView {

  /**
   * The listener for when the view's size changes.
   */
  private SizeChangedListener sizeListener;

  // Implement constructors and call the constructors of the
  // superclass by default.

  public CompatImageView(Context context) {
    super(context);
  }

  public CompatImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CompatImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    // The stored listener is called only here; setting null clears it.
    super.onSizeChanged(w, h, oldw, oldh);
    if (sizeListener != null) {
      SizeChangedListener listener = sizeListener;
      listener.onSizeChanged(w, h, oldw, oldh);
    }
  }

  /**
   * Called to set the listener for view size changes.
   */
  public void setOnSizeChangedListener(SizeChangedListener listener) {
    this.sizeListener = listener;
  }
}
