package com.appspot.swisscodemonkeys.wallpaper;

import android.provider.SearchRecentSuggestions;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.search.SearchConfig;

/**
 * Clears recent search suggestions using the authority and mode from the app's SearchConfig. The
 * application must be a WallpaperBaseApplication or the cast throws.
 */
final class ClearHistoryRunnable implements Runnable {
    final Preferences preferences;

    ClearHistoryRunnable(Preferences preferences) {
      this.preferences = preferences;
    }

    @Override
    public final void run() {
      SearchConfig config = ((WallpaperBaseApplication) preferences
          .getApplication()).getSearchConfig();
      SearchRecentSuggestions suggestions = new SearchRecentSuggestions(
          preferences, config.authority, config.mode);
      suggestions.clearHistory();
      Toast.makeText(preferences, R.string.history_cleared, Toast.LENGTH_LONG).show();
    }
  }
