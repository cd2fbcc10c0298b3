/*
 * Factory that yields a new MoreAppsAd for the given context on every createProvider call, with no
 * caching.
 */
package appbrain.internal;

import android.content.Context;

import ad.view.AdProvider;
import ad.view.AdProviderFactory;

/**
 * Registered under "SCMFeat" by MoreAppsAd.register.
 */
final class MoreAppsAdFactory implements AdProviderFactory {
  @Override
  public AdProvider createProvider(Context context) {
    return new MoreAppsAd(context);
  }
}
