/*
 * initPreferences loads the screen from XML, fills the multi-select with the saved categories and
 * registers this activity as its change listener. Each change writes the chosen values back as one
 * string, and a click on the clearHistory entry asks for confirmation before running
 * ClearHistoryRunnable. Every click still reaches the superclass.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.preference.MultiSelectListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.text.TextUtils;

import common.SCMPreferenceActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The settings screen. The chosen categories are kept as the ';'-joined "categories" string that
 * the tab list reads.
 */
public class Preferences extends SCMPreferenceActivity
    implements Preference.OnPreferenceChangeListener {

  @Override
  public void initPreferences() {
    addPreferencesFromResource(R.xml.preferences);
    MultiSelectListPreference categories = (MultiSelectListPreference) findPreference("categories");
    // Unset means all categories.
    String saved = PreferenceManager.getDefaultSharedPreferences(this).getString("categories", null);
    // Example: a saved "nature;city" becomes the set {nature, city}; with nothing saved every
    // value from category_values is selected.
    categories.setValues(new HashSet<String>(Arrays.asList(saved != null
        ? saved.split(";") : getResources().getStringArray(R.array.category_values))));
    categories.setOnPreferenceChangeListener(this);
  }

  /**
   * Stores the chosen categories in the order of the list.
   */
  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue) {
    List<String> categories = new ArrayList<String>();
    // Walks the entry values rather than the chosen set, so the order follows the list. Example:
    // entries nature, city, space with {space, nature} chosen gives "nature;space".
    for (CharSequence value : ((MultiSelectListPreference) preference).getEntryValues()) {
      if (((Set<?>) newValue).contains(value.toString())) {
        categories.add(value.toString());
      }
    }
    // commit writes synchronously, so the string is stored before this returns.
    PreferenceManager.getDefaultSharedPreferences(this).edit()
        .putString("categories", TextUtils.join(";", categories)).commit();
    return true;
  }

  @Override
  public boolean onPreferenceTreeClick(PreferenceScreen screen, Preference preference) {
    // Only this key opens the confirmation.
    if ("clearHistory".equals(preference.getKey())) {
      WallpaperUtils.confirmDelete(this, new ClearHistoryRunnable(this));
    }
    return super.onPreferenceTreeClick(screen, preference);
  }
}
