package com.appspot.swisscodemonkeys.wallpaper;

import android.provider.SearchRecentSuggestions;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.search.SearchAdConfig;

/**
 * Clears recent search suggestions using the authority and mode from the app's SearchAdConfig. The
 * application must be a WallpaperBaseApplication or the cast throws.
 */
final class ClearHistoryRunnable implements Runnable {
    final Preferences preferences;

    ClearHistoryRunnable(Preferences preferences) {
      this.preferences = preferences;
    }

    @Override
    public final void run() {
      SearchAdConfig config = ((WallpaperBaseApplication) preferences
          .getApplication()).getAdConfig();
      SearchRecentSuggestions suggestions = new SearchRecentSuggestions(
          preferences, config.authority, config.mode);
      suggestions.clearHistory();
      Toast.makeText(preferences, R.string.history_cleared, Toast.LENGTH_LONG).show();
    }
  }
