/*
 * Chooses among child providers at random in proportion to their weights, and falls back to the
 * others when one gives no ad. parseConfig pairs the pw weight array with the pconf config array
 * by index and builds each child with AdProvider.fromConfig. It does this before calling the
 * parent's parseConfig.
 */
package ad.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.AppConfig;

public final class WeightedAdProvider extends AdProvider {
  private List entries = new ArrayList();
  
  protected WeightedAdProvider(Context context) {
    super(context);
  }

  @Override
  public final AdContent createAd(Context context, AppConfig appConfig, Runnable clickCallback) {
    // Works on a copy, so dropping failed providers leaves the configured list intact for later
    // calls.
    List providers = new ArrayList(this.entries);
    
    // Pick a provider at random by weight; drop it and retry if it yields no ad.
    while (providers.size() > 0) {
      double totalWeight = 0;
      for (Object wa : providers) {
        WeightedEntry e = (WeightedEntry) wa;
        totalWeight += e.weight;
      }
      
      double r = Math.random();
      int index = 0;
      for (index = 0; index < providers.size(); index++) {
        // Subtracts each normalized weight from r. With weights 1 and 3 the shares are 0.25 and
        // 0.75, so r of 0.6 becomes 0.35, then -0.4, and index 1 is picked.
        r -= ((WeightedEntry) providers.get(index)).weight / totalWeight;
        if (r < 0.0)
          break;
      }
      
      // Floating-point rounding can leave r at or above zero after the last entry, so the index is
      // clamped to the last provider.
      if (index >= providers.size())
        index = providers.size() - 1;
      
      WeightedEntry selectedEntry = (WeightedEntry) providers.get(index);
      
      AdContent adView = selectedEntry.provider.createAd(context, appConfig, clickCallback);
      if (adView != null)
        return adView;
      
      providers.remove(index);
    }
    
    // Null once every provider has failed, or at once when none are configured.
    return null;
  }

  @Override
  public final void parseConfig(JSONObject config) throws JSONException {
    JSONArray aw = config.getJSONArray("pw");
    JSONArray apc = config.getJSONArray("pconf");
    // The loop follows pw, so pconf needs at least as many entries, or getJSONObject throws.
    for (int i = 0; i < aw.length(); i++) {
      WeightedEntry wa = new WeightedEntry();
      wa.provider = AdProvider.fromConfig(this.context, apc.getJSONObject(i));
      wa.weight = aw.getDouble(i);
      this.entries.add(wa);
    }
    super.parseConfig(config);
  }
}
