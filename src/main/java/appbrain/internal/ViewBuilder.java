package appbrain.internal;

import android.content.Context;
import android.view.View;

/**
 * An interface for creating an ad view from its content.
 */
public interface ViewBuilder {
  /**
   * Builds one ad view. The content supplies the scaling, color scheme, texts and click listener
   * that implementations read.
   */
  View createView(Context context, AdContent content);
}
