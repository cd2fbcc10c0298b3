/*
 * Chooses one of three banner ad kinds by a weighted random draw. The weights are read from the
 * "bannerweights" preference on every call, so a changed preference affects the next choice
 * without rebuilding the chooser.
 */
package com.appspot.swisscodemonkeys.wallpaperapp;

import android.content.SharedPreferences;

import appbrain.internal.AdChoice;
import appbrain.internal.AdStrategy;
import appbrain.internal.AdType;
import appbrain.internal.AppSettings;

final class BannerChooser implements AdStrategy {
    final WallpaperApplication application;
    final SharedPreferences preferences;

    BannerChooser(WallpaperApplication wallpaperApplication, SharedPreferences sharedPreferences) {
        this.application = wallpaperApplication;
        this.preferences = sharedPreferences;
    }

    @Override
    public final AdChoice choose(AppSettings appSettings, String publisherId) {
        // Expects at least three comma-separated integers. Fewer throws
        // ArrayIndexOutOfBoundsException, and a non-integer throws NumberFormatException.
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
        // Example: with weights 1,1,1 and remaining 1.7, kind 0 leaves 0.7 and kind 1 leaves -0.3,
        // so kind 1 wins. Weights past the third count only in the sum. If the draw lands in them,
        // or if all weights are 0, bannerId stays 0.
        for (int i = 0; i < 3; i++) {
            remaining -= (double) weights[i];
            if (remaining <= 0.0d) {
                bannerId = i;
                break;
            }
        }
        AdChoice choice = new AdChoice();
        switch (bannerId) {
            case 0:
                choice.type = AdType.DEFAULT_NATIVE;
                choice.name = "wp_default";
                break;
            case 1:
                choice.type = AdType.SINGLE_APP;
                choice.name = "wp_single";
                break;
            case 2:
                choice.type = AdType.SMAATO_HTML;
                choice.name = "smaato";
                break;
            default:
                break;
        }
        return choice;
    }
}
