/*
 * Forwards button clicks to the enclosing row layout.
 */
package appbrain.internal;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Passes a click on the default button to the layout around it, which holds the row's listener.
 */
final class MoreAppsButtonClickListener implements View.OnClickListener {
  final MoreAppsViewFactory factory;
  final RelativeLayout container;

  MoreAppsButtonClickListener(MoreAppsViewFactory factory, RelativeLayout container) {
    this.factory = factory;
    this.container = container;
  }

  @Override
  public void onClick(View v) {
    // performClick runs the container's own OnClickListener, so the button and the row share one
    // click handling. factory is not read here.
    container.performClick();
  }
}
