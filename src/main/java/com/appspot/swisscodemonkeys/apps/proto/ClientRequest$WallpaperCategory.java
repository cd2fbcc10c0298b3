/*
 * Lists wallpaper categories, each tied to a fixed number from 1 to 7 that getNumber returns.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.m;

public enum ClientRequest$WallpaperCategory {
	RECENTLY_POPULAR(1),
	ALLTIME_POPULAR(2),
	LATEST(3),
	YOUR_WALLPAPERS(4),
	WALLPAPER_SEARCH(5),
	WALLPAPER_FAVORITES(6),
	WALLPAPER_CATEGORIES(7);

	private final int value;

	private ClientRequest$WallpaperCategory(int index) {
		this.value = index;
	}

	public final int getNumber() {
		return this.value;
	}

	/**
	 * Maps a number back to its constant. Any value outside 1 to 7, such as 0 or 8, gives null, so
	 * callers must check the result.
	 */
	public static ClientRequest$WallpaperCategory forNumber(int value) {
		switch (value) {
			case 1:
				return RECENTLY_POPULAR;
			case 2:
				return ALLTIME_POPULAR;
			case 3:
				return LATEST;
			case 4:
				return YOUR_WALLPAPERS;
			case 5:
				return WALLPAPER_SEARCH;
			case 6:
				return WALLPAPER_FAVORITES;
			case 7:
				return WALLPAPER_CATEGORIES;
		}
		return null;
	}

	private static m internalValueMap = new WallpaperCategoryValueMap();
}
