/*
 * Provider whose ads are AdViewAdapter instances wrapping this provider and the context. The id
 * comes from the config's "id" field and defaults to the empty string.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;

import common.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

final class MediationProvider extends AdProvider {
	String id;
	
	MediationProvider(Context context) {
		super(context);
	}
	
	@Override
	public final AdContent createAd(final Context context, final AppConfig appConfig, Runnable clickCallback) {
		// Requires an Activity context; any other context throws IllegalStateException.
		if (!(context instanceof Activity)) {
			throw new IllegalStateException("not activity");
		}
		
		return new AdViewAdapter(this, context);
	}
	
	@Override
	public final void parseConfig(JSONObject config)
			throws JSONException {
		super.parseConfig(config);
		this.id = config.optString("id", "");
	}
}
