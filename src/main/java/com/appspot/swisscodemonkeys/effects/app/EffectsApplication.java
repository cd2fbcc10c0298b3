/*
 * Sets up the process once in onCreate: it registers the more-apps ad, sets the shared tagline
 * from a string resource and initializes interstitial ads.
 */
package com.appspot.swisscodemonkeys.effects.app;

import android.app.Application;

import appbrain.internal.InterstitialController;
import appbrain.internal.MoreAppsAd;

import common.ActivityHelper;

import com.appspot.swisscodemonkeys.R;

public class EffectsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MoreAppsAd.register();
        ActivityHelper.setTagline(getString(R.string.initString));
        InterstitialController.init(this);
    }
}
