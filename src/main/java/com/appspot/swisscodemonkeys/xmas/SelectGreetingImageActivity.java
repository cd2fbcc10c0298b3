/*
 * Browses searchable images as greeting card backgrounds and hands the chosen one to
 * EditGreetingCardActivity. onCreate installs a birthday search first. Unless the activity was
 * opened with ACTION_PICK, it then jumps straight to the editor when a greeting URL is already
 * saved. initFromIntent either runs a search intent or builds results from the first category
 * pair. startDownload passes the image URL and any cached thumbnail to the editor.
 */
package com.appspot.swisscodemonkeys.xmas;

import a.a.ax;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;

import cmn.am;

import com.appspot.swisscodemonkeys.apps.proto.ClientRequest$WallpaperContextData;
import com.appspot.swisscodemonkeys.wallpaper.SearchDefaults;
import com.appspot.swisscodemonkeys.wallpaper.UrlHelper;
import com.appspot.swisscodemonkeys.wallpaper.WallpaperBaseApplication;
import com.appspot.swisscodemonkeys.wallpaper.WallpaperBrowseActivity;
import com.appspot.swisscodemonkeys.wallpaper.WallpaperCategory;
import com.appspot.swisscodemonkeys.wallpaper.search.SearchResultsController;

import org.json.JSONArray;
import org.json.JSONException;

import vw.m;

/**
 * Lets you choose background images for the greeting card.
 */
public class SelectGreetingImageActivity extends WallpaperBrowseActivity {
	private static final String TAG = SelectGreetingImageActivity.class.getSimpleName();

	private SearchResultsController createSearchResults() {
		SearchResultsController searchResults;
		try {
			final SharedPreferences p = PreferenceManager
					.getDefaultSharedPreferences(this);
			// The papercats preference overrides the application's default list, and only its
			// first two strings, a title and a query, are used. Malformed JSON or fewer than two
			// elements throws JSONException, and the code falls back to SearchDefaults.
			JSONArray catPair = new JSONArray(p.getString("papercats",
					getDefaultCategoryJson()));
			WallpaperCategory cat = new WallpaperCategory();
			cat.title = catPair.getString(0);
			cat.query = catPair.getString(1);
			searchResults = SearchResultsController.forCategory(this, cat);
			searchResults.setOptionEnabled(optionEnabled);
		} catch (JSONException e) {
			String tag = TAG;
			searchResults = new SearchResultsController(SearchDefaults.getDefault(this));
		}
		return searchResults;
	}

	@Override
	protected final String getDefaultCategoryJson() {
		return ((WallpaperBaseApplication) getApplication()).getDefaultCategoryJson();
	}

	@Override
	protected final void initFromIntent(Intent intent) {
		// A null intent or any non-search action takes the category path.
		if (intent != null && Intent.ACTION_SEARCH.equals(intent.getAction())) {
			handleSearchIntent(intent);
			refreshGrid();
		} else {
			applySearch(createSearchResults());
			resultsGrid.setOptionEnabled(optionEnabled);
		}
	}

	@Override
	public void onBackPressed() {
		com.appbrain.b_2.a();
		ax.a().a(this);
		this.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		applySearch(SearchResultsController.forQuery(this,
				"happy  birthday card greeting"));
		super.onCreate(savedInstanceState);
		resultsGrid.setOptionEnabled(optionEnabled);
		// The editor's own picker launches with ACTION_PICK, so this check keeps the user from
		// being sent straight back to the editor; this activity stays on the back stack beneath
		// it.
		if (!Intent.ACTION_PICK.equals(getIntent().getAction())
				&& EditGreetingCardActivity.hasGreetingUrl(this)) {
			startActivity(new Intent(this, EditGreetingCardActivity.class));
		}

		m.a(this);
	}

	@Override
	protected final boolean showBuiltInCategories() {
		return false;
	}

	@Override
	protected final void startDownload(ClientRequest$WallpaperContextData data) {
		final String url = UrlHelper.resolve(data.getWallpaper()
				.getThumbnailUrl());
		final Intent intent = new Intent(this,
				EditGreetingCardActivity.class);
		// Pass along the cached thumbnail, if there is one.
		final Bitmap bitmap = am.a(url);
		// The thumbnail is attached only when am.a returned a bitmap, while the full-size image
		// URL is always sent as url, which the editor loads in onCreate.
		if (bitmap != null) {
			intent.putExtra("bitmap", bitmap);
		}
		intent.putExtra("url",
				UrlHelper.resolve(data.getWallpaper().getImageUrl()));
		startActivity(intent);
	}
}
