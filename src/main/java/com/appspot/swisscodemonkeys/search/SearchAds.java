package com.appspot.swisscodemonkeys.search;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.view.SCMView;

/**
 * Class to show Search view.
 */
public final class SearchAds {

  /**
   * Returns the Search Ads channel configured for this application. The channel
   * is returned as a string. If no channel is configured, null is
   * returned.
   * 
   * @param context The context to use.
   */
  public static String getAdChannel(final Context context) {
    PackageManager pm = context.getPackageManager();
    String result = null;
    try {
      ApplicationInfo ai = pm.getApplicationInfo(
          context.getPackageName(),
          PackageManager.GET_META_DATA);
      if (ai != null) {
        // Only a nonzero integer under "search_ad_channel" counts as a channel; a missing key
        // reads as 0, so the result stays null.
        int channel = ai.metaData.getInt("search_ad_channel");
        if (channel != 0) {
          result = Integer.toString(channel);
        }
      }
    } catch (Exception e) {
      // Any failure here, including a package that can't be found, is logged and the method
      // returns null instead of throwing.
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Removes all views from searchContainer and shows the SearchView.
   * 
   * @param activity Host activity.
   * @param searchContainer View that contains the search view.
   * @param config The SCMView config key, e.g. "scmpconf_gallery".
   */
  public static void showSearchView(final Activity activity,
      final ViewGroup searchContainer, final String config) {
    // Every Throwable is swallowed so the host screen survives; the container may then be empty,
    // since its views were removed first.
    try {
      searchContainer.removeAllViews();
      View searchWidget = SCMView.create(activity, config);
      searchContainer.addView(searchWidget,
          new FrameLayout.LayoutParams(
              FrameLayout.LayoutParams.FILL_PARENT,
              FrameLayout.LayoutParams.FILL_PARENT));
      searchContainer.invalidate();
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }
}
