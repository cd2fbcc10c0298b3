package com.appspot.swisscodemonkeys.effects.app;

import android.app.Application;

import appbrain.internal.InterstitialController;
import appbrain.internal.MoreAppsAd;

import common.bu;

import com.appspot.swisscodemonkeys.res.StringIds;

public class EffectsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // These calls run in this order before any activity, service or receiver is created.
        MoreAppsAd.register();
        bu.a(getString(StringIds.initString));
        InterstitialController.init(this);
    }
}
