/*
 * Makes plain buttons showing a fixed label. Each createButton call builds a new Button in the
 * given context, with nothing else styled.
 */
package appbrain.internal;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/**
 * Makes the button that ends the "More apps" row.
 */
public class MoreAppsButtonFactory {
  private final String label;

  public MoreAppsButtonFactory(String label) {
    this.label = label;
  }

  public View createButton(Context context) {
    Button button = new Button(context);
    button.setText(label);
    return button;
  }
}
