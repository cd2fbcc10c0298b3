/*
 * Keeps an activity, a container and a config key from construction and, when run, passes all
 * three unchanged to SearchAds.showSearchView. It does the work on whatever thread runs it.
 */
package com.appspot.swisscodemonkeys.search;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Run when the search ad fails: shows the search view from the given config key instead.
 */
public final class SearchAdLoader implements Runnable {
  final Activity activity;
  final ViewGroup container;
  final String configKey;

  public SearchAdLoader(Activity activity, ViewGroup container, String configKey) {
    this.activity = activity;
    this.container = container;
    this.configKey = configKey;
  }

  @Override
  public void run() {
    SearchAds.showSearchView(activity, container, configKey);
  }
}
