package com.appspot.swisscodemonkeys.effects.app;

import android.app.Application;

import appbrain.internal.em;
import appbrain.internal.eq;

import common.bu;

import com.appspot.swisscodemonkeys.res.StringIds;

public class EffectsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // These calls run in this order before any activity, service or receiver is created.
        eq.a();
        bu.a(getString(StringIds.initString));
        em.a(this);
    }
}
