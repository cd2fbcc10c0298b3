/*
 * Provider that instantiates the CustomEventBanner class named by the config's "clazz" field and
 * waits briefly for it to deliver content. parseConfig must run before createAd, because it sets
 * className and creates the Handler on the calling thread. If createAd ran on that same thread,
 * the posted BannerRequestTask could not run until the wait ended.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.google.ads.mediation.customevent.CustomEventBanner;

import common.AppConfig;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class CustomEventProvider extends AdProvider {
	private String className;
	String extraData;
	private Handler handler;

	protected CustomEventProvider(Context context) {
		super(context);
	}

	@Override
	public final AdContent createAd(Context context, AppConfig appConfig,
			Runnable clickCallback) {
		Activity activity = (Activity) context;
		CustomEventBanner eventBanner = null;
		try {
			Class eventClass = Class.forName(className);
			Object eventObject = eventClass.newInstance();
			eventBanner = (CustomEventBanner) eventObject;
		} catch (Throwable t) {
			new StringBuilder("Throwable trying to instantiate ")
					.append(className).append(" ").append(t);
			// An unknown class, a missing constructor or a class that is not a CustomEventBanner
			// all yield no ad.
			return null;
		}

		// A one-element array lets BannerRequestTask hand the content back from the handler
		// thread.
		AdContent[] contents = new AdContent[1];
		CountDownLatch latch = new CountDownLatch(1);
		handler.post(new BannerRequestTask(this, eventBanner, latch, contents,
				activity));

		try {
			// Waits at most 500 ms. After a timeout, the returned value is whatever was stored by
			// then, possibly null.
			latch.await(500, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			new StringBuilder().append(className)
					.append(" timed out getting ad.");
		}
		return contents[0];
	}

	@Override
	public final void parseConfig(JSONObject config) throws JSONException {
		super.parseConfig(config);
		className = config.optString("clazz");
		extraData = config.optString("extra");
		handler = new Handler();
	}
}
