/*
 * A fixed-height FrameLayout that rotates ads. Window focus starts or stops a refresh Timer
 * through RefreshScheduler, and each tick posts maybeLoadAd. maybeLoadAd throttles requests, may
 * rebuild the provider from config, then starts an AdLoaderThread whose result AdDisplayTask
 * installs. The static provider map, last-load time and refresh interval are shared by all
 * instances, while the loading flag keeps one load in flight per view. Host resume, pause and
 * destroy reach the WebViews inside the ad and the current AdContent through ResultListener.
 */
package ad.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import common.ActivityHost;
import common.AdActionLauncher;
import common.AdSizeRules;
import common.AdSuppressor;
import common.DensityUtil;
import common.ResultListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.json.JSONObject;

public class SCMView extends FrameLayout implements ResultListener {

	/**
	 * Used to store configuration key to the corresponding AdProvider instance
	 * that handles display and loading of views.
	 */
	static final Map sProviders = Collections.synchronizedMap(new HashMap());

	/**
	 * Time ads were last loaded, shared by all configurations.
	 */
	private static long sLastLoadTime = 0;

	/**
	 * How many seconds between refreshing
	 */
	private static int sRefreshSeconds = 30;

	/**
	 * Computed once by the first constructor outside edit mode. When true, every later view is 90
	 * dp high instead of 50.
	 */
	private static boolean sLargeBanner = false;

	private static boolean sChecked = false;
	private boolean adsEnabled = true;
	/**
	 * True after an ad view was installed; AdDisplayTask uses it to choose between fade-in and
	 * slide.
	 */
	boolean hasAd;
	private int heightDp;
	/**
	 * Per-view time of the last accepted request, compared with sRefreshSeconds to throttle loads.
	 */
	private long lastRequestTime;

	final String configKey;
	/**
	 * Set by maybeLoadAd and cleared by AdDisplayTask, by AdLoaderThread on failure, or when ads
	 * are suppressed.
	 */
	boolean loading;

	AdContent currentAd;
	AnimationHelper animations;
	/**
	 * Only read and written by RefreshScheduler on the handler thread.
	 */
	Timer refreshTimer;
	/**
	 * Bound to the thread that constructs the view; display and refresh work is posted here.
	 */
	final Handler handler = new Handler();

	/**
	 * Creates an SCM view using the default preference key "scmpconf".
	 * 
	 * @param context
	 */
	public SCMView(Context context) {
		this(context, null);
	}

	/**
	 * Creates an SCM view using the default preference key "scmpconf".
	 * 
	 * @param context
	 * @param attrs
	 */
	public SCMView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Creates an SCM view using the default preference key "scmpconf".
	 * 
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public SCMView(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs, defStyle, "scmpconf");
	}

	/**
	 * Creates the ad view in code; it loads the ad config from the given
	 * preference key.
	 * 
	 * @param context
	 * @param config
	 * @return the new view
	 */
	public static SCMView create(Context context, String config) {
		return new SCMView(context, null, 0, config);
	}

	private SCMView(Context context, AttributeSet attrs, int defStyle,
			String configKey) {
		super(context, attrs, defStyle);
		this.configKey = configKey;
		lastRequestTime = 0;
		loading = false;
		hasAd = false;
		heightDp = 50;
		currentAd = null;

		// In edit mode all setup is skipped, and onAttachedToWindow shows a text placeholder
		// instead of loading.
		if (!isInEditMode()) {
			animations = new AnimationHelper(this);

			if (!sChecked) {
				sChecked = true;
				sLargeBanner = AdSizeRules.getInstance().useLargeBanner(getContext());
			}
			if (sLargeBanner) {
				heightDp = 90;
			}
			adsEnabled = true;
			setFocusable(true);
			setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
			setClickable(true);

			// Registering lets the host forward its resume, pause and destroy to this view.
			if (context instanceof ActivityHost) {
				((ActivityHost) context).addResultListener(this);
			}
		}
	}

	/**
	 * Walks nested groups recursively. Below Honeycomb it calls pauseTimers instead of onPause.
	 */
	private static void pauseWebViews(ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if ((child instanceof WebView)) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					((WebView) child).onPause();
				} else {
					((WebView) child).pauseTimers();
				}
			} else if ((child instanceof ViewGroup)) {
				pauseWebViews((ViewGroup) child);
			}
		}
	}

	/**
	 * When ads are disabled the timer is left alone; otherwise the change is posted and runs after
	 * the current message.
	 */
	private void setRefreshing(boolean refreshing) {
		if (!adsEnabled)
			return;
		handler.post(new RefreshScheduler(this, refreshing));
	}

	/**
	 * Lookup order is overrides from setConfig, then default SharedPreferences, then manifest
	 * meta-data under key. For a key such as "scmpconf_top", it falls back to the "scmpconf"
	 * meta-data. A missing meta-data bundle or any other exception yields null.
	 */
	private String readConfig(Context context, String key) {
		String config = null;
		if ((configOverrides != null) && (configOverrides.containsKey(key))) {
			return (String) configOverrides.get(key);
		}

		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		config = preferences.getString(key, null);
		if (config == null) {
			PackageManager p = context.getPackageManager();
			try {
				ApplicationInfo ai = p
						.getApplicationInfo(context.getPackageName(),
								PackageManager.GET_META_DATA);
				if (ai != null) {
					config = ai.metaData.getString(key);
				} else {
					config = null;
				}
				// Key derived from the default one, so fall back to the default
				if ((config == null) && (!key.equals("scmpconf"))) {
					if (key.startsWith("scmpconf")) {
						config = ai.metaData.getString("scmpconf");
					}
				}
			} catch (Exception e) {
				config = null;
			}
		}
		return config;
	}

	private static void resumeWebViews(ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if ((child instanceof WebView)) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					((WebView) child).onResume();
				} else {
					((WebView) child).resumeTimers();
				}
			} else if ((child instanceof ViewGroup)) {
				resumeWebViews((ViewGroup) child);
			}
		}
	}

	/**
	 * Load attempt gated by visibility, window focus, the loading flag, a per-view throttle and ad
	 * suppression.
	 */
	final void maybeLoadAd() {
		long requestTime = System.currentTimeMillis();
		if ((super.getVisibility() == VISIBLE) && (!loading)
				&& (super.hasWindowFocus())) {
			// Example: with sRefreshSeconds 30, a last request at 80000 ms and now at 100000 ms,
			// 80000 > 70000, so it returns.
			if (lastRequestTime > requestTime - sRefreshSeconds * 1000L)
				return;
			loading = true;
			// A suppressed attempt leaves lastRequestTime unchanged, so the next tick can try
			// again.
			if (AdSuppressor.isSuppressed()) {
				loading = false;
				return;
			}
			lastRequestTime = requestTime;
			Context context = getContext().getApplicationContext();
			long now = System.currentTimeMillis();
			AdProvider provider = (AdProvider) sProviders.get(configKey);
			boolean shouldLoad = false;

			// Under AdActionLauncher.lock, the provider is rebuilt if none exists, more than
			// 600000 ms (10 minutes) passed since sLastLoadTime, or
			// AdActionLauncher.lastChangeTime is newer.
			try {
				shouldLoad = provider == null;
				AdActionLauncher.lock.lock();
				if ((shouldLoad) || (now > sLastLoadTime + 600000L)) {
					// It's been long enough to try again.
					shouldLoad = true;
				}
				if ((shouldLoad) || (AdActionLauncher.lastChangeTime() > sLastLoadTime)) {
					shouldLoad = true;
				} else {
					shouldLoad = false;
				}
				if (shouldLoad)
					sLastLoadTime = System.currentTimeMillis();

			} finally {
				AdActionLauncher.lock.unlock();
			}

			if (shouldLoad) {
				try {
					// "scmset" supplies "refresh", which sets the interval for all views. A null
					// or invalid string throws, keeping any previous provider in sProviders.
					String appConfigJson = readConfig(context, "scmset");
					JSONObject config = new JSONObject(appConfigJson);
					String providerConfigJson = readConfig(context, configKey);
					JSONObject providerConfig = new JSONObject(
							providerConfigJson);
					AdProvider provider1 = AdProvider.fromConfig(context,
							providerConfig);
					sProviders.put(configKey, provider1);
					sRefreshSeconds = config.getInt("refresh");
				} catch (Exception e) {
					e.printStackTrace();
					new NullAdProvider(context);
				}
				try {
					AdActionLauncher.lock.lock();
					sLastLoadTime = System.currentTimeMillis();
				} finally {
					AdActionLauncher.lock.unlock();
				}
			}
			// The loader starts whether or not the provider was rebuilt; a missing provider makes
			// it fail and reset loading.
			new AdLoaderThread(this).start();
		}
	}

	/**
	 * @see common.ResultListener#onHostResume()
	 */
	@Override
	public final void onHostResume() {
		resumeWebViews(this);
		// Only a single child is reported, so nothing is called while a slide holds two children.
		if (currentAd != null) {
			if (getChildCount() == 1) {
				currentAd.onAdShown(getChildAt(0));
			}
		}
	}

	/**
	 * @see common.ResultListener#onHostPause()
	 */
	@Override
	public final void onHostPause() {
		pauseWebViews(this);
		if (currentAd != null) {
			if (getChildCount() == 1) {
				currentAd.onAdHidden(getChildAt(0));
			}
		}
	}

	/**
	 * @see common.ResultListener#onHostDestroy()
	 */
	@Override
	public final void onHostDestroy() {
		if (currentAd != null) {
			if (getChildCount() == 1) {
				View child = getChildAt(0);
				// The view is removed before onAdRemoved, as AdContent's contract describes.
				removeView(child);
				currentAd.onAdRemoved(child);
			}
		}
	}

	@Override
	public int getVisibility() {
		return super.getVisibility();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (!adsEnabled)
			return;
		if (getVisibility() == VISIBLE) {
			if (isInEditMode()) {
				TextView text = new TextView(getContext());
				text.setText("SCM ad");
				text.setTextSize(30);
				text.setTextColor(Color.BLACK);
				text.setGravity(Gravity.CENTER);
				addView(text);
			} else {
				maybeLoadAd();
			}
		} else {
			// When attached while not visible, any old ad views are dropped.
			removeAllViews();
			invalidate();
		}

	}

	@Override
	protected void onDetachedFromWindow() {
		// Detaching always stops the refresh timer, while ads remain enabled.
		setRefreshing(false);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height is forced to heightDp in pixels with EXACTLY, ignoring the parent's height
		// spec; width is measured normally.
		int height = DensityUtil.dpToPx(heightDp);
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
				MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		// Refresh runs only while the window has focus: gaining focus starts the timer, and losing
		// it stops it.
		setRefreshing(hasWindowFocus);
	}

	/**
	 * Per-view overrides that readConfig consults first; created lazily by setConfig.
	 */
	private Map configOverrides;

	/**
	 * Takes effect at the next provider rebuild. The resulting provider is stored under configKey
	 * in the static map and shared by views with the same key.
	 */
	public void setConfig(String key, String config) {
		if (configOverrides == null) {
			configOverrides = new HashMap();
		}
		configOverrides.put(key, config);
	}

	@Override
	public void setVisibility(int visibility) {

		if (!adsEnabled)
			return;
		// Repeating the current visibility does nothing, so it triggers no extra load.
		if (super.getVisibility() == visibility)
			return;

		int childViewCount = getChildCount();
		for (int index = 0; index < childViewCount; index++)
			getChildAt(index).setVisibility(visibility);
		super.setVisibility(visibility);
		if (visibility == VISIBLE) {
			// Becoming visible triggers a load attempt, still subject to the throttle; any other
			// state drops the ad views.
			maybeLoadAd();
		} else {
			removeAllViews();
			invalidate();
		}

	}
}
