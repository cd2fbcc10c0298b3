/*
 * Supplies the wallpaper app's configuration: gallery tabs, snapshot settings, the search ad
 * config and the navigator. The tabs always start with the three sort tabs. After them come either
 * every built-in category or the categories saved in the "categories" preference, in saved order.
 * At startup it also installs BannerChooser as the ad strategy, reading the same default
 * preferences.
 */
package com.appspot.swisscodemonkeys.wallpaperapp;

import android.content.SearchRecentSuggestionsProvider;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import appbrain.internal.AdStrategyRegistry;

import com.appspot.swisscodemonkeys.gallery.cache.Snapshot;
import com.appspot.swisscodemonkeys.gallery.handler.GalleryTab;
import com.appspot.swisscodemonkeys.search.SearchAdConfig;
import com.appspot.swisscodemonkeys.wallpaper.R;
import com.appspot.swisscodemonkeys.wallpaper.WallpaperApplier;
import com.appspot.swisscodemonkeys.wallpaper.WallpaperBaseApplication;
import com.millennialmedia.android.MMSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WallpaperApplication extends WallpaperBaseApplication {
    private static final SearchAdConfig SEARCH_CONFIG =
        new SearchAdConfig("wallpaper.SuggestionProvider",
            SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES);
    private static final List<GalleryTab> SORT_TABS = Arrays.asList(new GalleryTab[]{new GalleryTab(R.string.category_recently_popular, "RECENTLY_POPULAR"), new GalleryTab(R.string.category_alltime_popular, "ALLTIME_POPULAR"), new GalleryTab(R.string.category_latest, "LATEST")});
    /**
     * getItems matches saved names against each tab's category. A saved name with no match still
     * appears, as a tab built from the name alone.
     */
    private static final List<GalleryTab> CATEGORY_TABS = Arrays.asList(new GalleryTab[]{new GalleryTab(R.string.category_android, "Android"), new GalleryTab(R.string.category_love, "Love"), new GalleryTab(R.string.category_cars, "Cars"), new GalleryTab(R.string.category_nature, "Nature"), new GalleryTab(R.string.category_babes, "Babes"), new GalleryTab(R.string.category_winter, "Winter"), new GalleryTab(R.string.category_space, "Space"), new GalleryTab(R.string.category_drops, "Drops"), new GalleryTab(R.string.category_animals, "Animals"), new GalleryTab(R.string.category_flowers, "Flowers"), new GalleryTab(R.string.category_mountains, "Mountains"), new GalleryTab(R.string.category_beaches, "Beaches"), new GalleryTab(R.string.category_monuments, "Monuments"), new GalleryTab(R.string.category_landscapes, "Landscapes"), new GalleryTab(R.string.category_bw, "Black & White"), new GalleryTab(R.string.category_abstract, "Abstract")});

    @Override
    public final List<GalleryTab> getItems() {
        List<GalleryTab> sortedTabs = SORT_TABS;
        List<GalleryTab> availableCategories = CATEGORY_TABS;
        String savedCategories = PreferenceManager.getDefaultSharedPreferences(this).getString("categories", null);
        List<GalleryTab> selectedCategories;
        if (savedCategories != null) {
            Map<String, GalleryTab> objects = new HashMap<>();
            for (GalleryTab tab : availableCategories) {
                objects.put(tab.category, tab);
            }
            // Example: "Cars;Space;Foo" gives the three sort tabs, then the built-in Cars and
            // Space tabs, then a tab built from "Foo". Repeated names are kept as repeated tabs.
            String[] split = savedCategories.split(";");
            selectedCategories = new ArrayList<>(split.length);
            for (String str : split) {
                GalleryTab tab = objects.get(str);
                if (tab == null) {
                    tab = new GalleryTab(str);
                }
                selectedCategories.add(tab);
            }
        } else {
            selectedCategories = availableCategories;
        }
        // The capacity is only a hint; the list grows if more categories are saved than exist.
        List<GalleryTab> tabs = new ArrayList<>(availableCategories.size() + sortedTabs.size());
        tabs.addAll(sortedTabs);
        tabs.addAll(selectedCategories);
        // A new list is built on each call, so a preference change shows on the next call; callers
        // cannot add or remove tabs.
        return Collections.unmodifiableList(tabs);
    }

    @Override
    public final Snapshot getSnapshot() {
        // The preference is kept as a string. parseBoolean gives true only for "true" in any
        // letter case, so a missing value means true and any other value means false.
        return new Snapshot("wallpaper", Boolean.parseBoolean(PreferenceManager.getDefaultSharedPreferences(this).getString("withNoDerivLicense", "true")));
    }

    @Override
    public final SearchAdConfig getAdConfig() {
        // Matches the recent-suggestions provider: its authority and query mode.
        return SEARCH_CONFIG;
    }

    @Override
    public final WallpaperApplier createWallpaperApplier() {
        return new ActivityNavigator();
    }

    @Override
    public void onCreate() {
        // The base setup runs first; the banner strategy and the ad SDK are set up after it.
        super.onCreate();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        AdStrategyRegistry.setStrategy(new BannerChooser(this, defaultSharedPreferences));
        MMSDK.initialize(this);
    }
}
