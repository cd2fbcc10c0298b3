/*
 * Provides the live wallpaper engine: each onCreateEngine call returns a new CycleImagesEngine,
 * with this service passed as both constructor arguments, while the lifecycle overrides only defer
 * to GLWallpaperService.
 */
package com.appspot.swisscodemonkeys.wallpaperapp;

import android.service.wallpaper.WallpaperService;

import com.appspot.swisscodemonkeys.livewallpaper.GLWallpaperService;
import com.appspot.swisscodemonkeys.livewallpaper.cycleimages.CycleImagesEngine;

public class LiveWallpaperService extends GLWallpaperService {
    public LiveWallpaperService() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public WallpaperService.Engine onCreateEngine() {
      return new CycleImagesEngine(this, this);
    }
}
