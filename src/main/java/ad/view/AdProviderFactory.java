/*
 * Contract for building an AdProvider from an Android Context.
 */
package ad.view;

import android.content.Context;

public interface AdProviderFactory {
  AdProvider createProvider(Context context);
}
