package com.appspot.swisscodemonkeys.livewallpaper;

import android.service.wallpaper.WallpaperService;

/** Base of the wallpaper services whose engines draw with a GLThread (see GLWallpaperEngine). */
public abstract class GLWallpaperService extends WallpaperService {
}
