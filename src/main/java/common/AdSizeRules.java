/*
 * Eager singleton with stateless wrappers around view, preference and configuration calls. The
 * instance is made when the class loads, so getInstance never returns null.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Helpers for framework calls whose form depends on the platform version.
 */
public final class AdSizeRules {

  private static final AdSizeRules instance = new AdSizeRules();

  private AdSizeRules() {
  }

  public static AdSizeRules getInstance() {
    return instance;
  }

  /** A new id for a menu item or view, unique in this process. */
  public int nextId() {
    // generateViewId gives ids that do not clash with the ids made at build time.
    return View.generateViewId();
  }

  /** Writes the editor's changes in the background. */
  public void save(SharedPreferences.Editor editor) {
    // apply returns at once and reports no result, unlike commit.
    editor.apply();
  }

  public void setBackground(View view, Drawable drawable) {
    view.setBackground(drawable);
  }

  /** True on large and extra large screens, which get 90dp banners. */
  public boolean useLargeBanner(Context context) {
    // The mask keeps only the size bits; large and extra large are the two values at or above
    // SCREENLAYOUT_SIZE_LARGE, so normal and small screens give false.
    int size = context.getResources().getConfiguration().screenLayout
        & Configuration.SCREENLAYOUT_SIZE_MASK;
    return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
  }
}
