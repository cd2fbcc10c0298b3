/*
 * Ad view builder: randomIndex returns an index, and createView builds the ad view from AdData.
 */
package appbrain.internal;

import android.content.Context;
import android.view.View;

public interface ViewTemplate {

  int randomIndex();

  View createView(Context context, AdData adData);
}
