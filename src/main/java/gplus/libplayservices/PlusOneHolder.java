/*
 * Creates its client in the constructor, wiring connection callbacks and a failure listener that
 * are both built with this holder; nothing shown here connects it. The context and attribute set
 * constructor lets layouts inflate it.
 */
package gplus.libplayservices;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.plus.PlusClient;

/**
 * Holds the Google+ client behind a +1 button.
 */
public class PlusOneHolder extends FrameLayout {
  final PlusClient plusClient;

  public PlusOneHolder(Context context, AttributeSet attrs) {
    super(context, attrs);
    plusClient = new PlusClient(context, new PlusOneConnectionCallbacks(this),
        new PlusOneConnectionFailedListener(this));
  }
}
