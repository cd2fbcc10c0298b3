package com.appspot.swisscodemonkeys.wallpaper.search;

import android.content.SearchRecentSuggestionsProvider;

/**
 * Sample to demonstrate the minimum needed in the SearchRecentSuggestionsProvider.
 * <p>
 * Notes:
 * <ul>
 * <li>Only required parameters are Authority and Mode bits</li>
 * </ul>
 */
public class SearchSuggestionSampleProvider extends SearchRecentSuggestionsProvider {
    public SearchSuggestionSampleProvider() {
        // Authority and mode must match the provider's manifest entry and the search
        // configuration; query mode stores only the query text.
        setupSuggestions("wallpaper.SuggestionProvider", DATABASE_MODE_QUERIES);
    }
}
