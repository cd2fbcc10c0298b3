/*
 * Configures the application-level hooks for the greeting card app: it supplies no wallpaper
 * sources, a fixed default category list, and the app id xmas with the current version, and it
 * runs three library initialisations after the base onCreate.
 */
package com.appspot.swisscodemonkeys.xmas;

import a.a.ak;

import cmn.bb;

import com.appspot.swisscodemonkeys.wallpaper.AppFlowController;
import com.appspot.swisscodemonkeys.wallpaper.AppInfo;
import com.appspot.swisscodemonkeys.wallpaper.WallpaperBaseApplication;
import com.appspot.swisscodemonkeys.wallpaper.WallpaperSource;

import java.util.Arrays;
import java.util.List;

import vw.m;

public class GreetingCardApplication extends
		WallpaperBaseApplication {
	/**
	 * A single fixed-size empty list, returned by every getWallpaperSources call.
	 */
	private static final List EMPTY_LIST = Arrays.asList(new WallpaperSource[0]);

	@Override
	public final AppFlowController getAppFlowController() {
		throw new RuntimeException("Implement getAppFlowController() in "
				+ GreetingCardApplication.class.getSimpleName());
	}

	@Override
	public final List getWallpaperSources() {
		return EMPTY_LIST;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		ak.a(this);
		bb.a("Happy Birthday!");
		m.a(this);
	}

	@Override
	public final String getDefaultCategoryJson() {
		// A flat array of alternating title and query strings, twelve pairs in all;
		// SelectGreetingImageActivity reads only elements 0 and 1, so the Birthday pair is the one
		// it searches.
		return "[" + "'Birthday', 'happy  birthday card greeting',"
				+ "'Love', 'love greeting heart'," + "'Miss you', 'miss you card ',"
				+ "'Get Well Soon', 'get well card'," + "'Thanksgiving', 'thanksgiving',"
				+ "'Happy New Year', 'new year 2012'," + "'Winter','winter',"
				+ "'Fireworks', 'firework new year'," + "'Snowman', 'snowman',"
				+ "'Christmas', 'christmas'," + "'Christmas Tree', 'christmas tree',"
				+ "'Christmas Decoration', 'christmas decoration'" + "]";
	}

	@Override
	public final AppInfo getAppInfo() {
		return new AppInfo("xmas", getAppVersion());
	}

}
