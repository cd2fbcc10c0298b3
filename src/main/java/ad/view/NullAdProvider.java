/*
 * Provider that never supplies an ad: createAd always returns null and parseConfig reads nothing.
 * WeightedAdProvider therefore drops it and tries another choice.
 */
package ad.view;

import android.content.Context;

import common.AppConfig;

import org.json.JSONObject;

public final class NullAdProvider extends AdProvider {

  protected NullAdProvider(Context context) {
    super(context);
  }

  @Override
  public final AdContent createAd(Context context, AppConfig appConfig, Runnable clickCallback) {
    return null;
  }

  @Override
  public final void parseConfig(JSONObject config) {}
}
