/*
 * Custom event banner that parses the server parameter as a JSON ad config, picks an AdProvider
 * through fromConfig and loads the ad through AdLoadAsyncTask.
 */
package ad.view;

import android.app.Activity;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

import org.json.JSONObject;

public class AdmobSCM implements CustomEventBanner {

	@Override
	public void destroy() {
	}

	@Override
	public void requestBannerAd(CustomEventBannerListener listener, Activity activity, String label, String serverParameter, AdSize adSize,
			MediationAdRequest mediationAdRequest, Object customEventExtra) {

		try {
			JSONObject parameters = new JSONObject(serverParameter);
			AdProvider provider = AdProvider.fromConfig(activity, parameters);
			new AdLoadAsyncTask(this, listener, provider, activity).execute(new Void[] { null });
		} catch (Exception e) {
			listener.onFailedToReceiveAd();
		}
	}
}
