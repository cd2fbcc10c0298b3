package com.appspot.swisscodemonkeys.wallpaperapp;

import android.content.SharedPreferences;

import appbrain.internal.ag;
import appbrain.internal.cj;
import appbrain.internal.ck;
import appbrain.internal.cl;

final class BannerChooser implements cl {
    final WallpaperApplication application;
    final SharedPreferences preferences;

    BannerChooser(WallpaperApplication wallpaperApplication, SharedPreferences sharedPreferences) {
        this.application = wallpaperApplication;
        this.preferences = sharedPreferences;
    }

    @Override
    public final cj a(ag appSettings, String publisherId) {
        // Weights are comma-separated integers. The default "1,1,1" gives each kind equal odds. A
        // non-numeric entry throws NumberFormatException.
        String[] weightStrings = this.preferences.getString("bannerweights", "1,1,1").split(",");
        int[] weights = new int[weightStrings.length];
        int sum = 0;
        for (int i = 0; i < weightStrings.length; i++) {
            weights[i] = Integer.parseInt(weightStrings[i]);
            sum += weights[i];
        }
        // weighted random pick among the three banner kinds
        double remaining = sum * Math.random();
        int bannerId = 0;
        // Only the first three weights are used. Fewer than three entries throw
        // ArrayIndexOutOfBoundsException. For weights 2,1,1 the sum is 4: a draw below 2 picks 0,
        // below 3 picks 1, otherwise 2. If nothing reaches zero, the pick stays 0.
        for (int i = 0; i < 3; i++) {
            remaining -= (double) weights[i];
            if (remaining <= 0.0d) {
                bannerId = i;
                break;
            }
        }
        cj choice = new cj();
        switch (bannerId) {
            case 0:
                choice.a = ck.DEFAULT_NATIVE;
                choice.b = "wp_default";
                break;
            case 1:
                choice.a = ck.SINGLE_APP;
                choice.b = "wp_single";
                break;
            case 2:
                choice.a = ck.SMAATO_HTML;
                choice.b = "smaato";
                break;
            default:
                break;
        }
        return choice;
    }
}
