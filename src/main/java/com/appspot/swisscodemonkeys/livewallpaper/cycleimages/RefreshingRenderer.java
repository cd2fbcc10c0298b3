/*
 * Background renderer that asks the owning WallpaperRenderer for the next image each time a slide
 * finishes.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import com.appspot.swisscodemonkeys.render.background.BackgroundRenderer;

final class RefreshingRenderer extends BackgroundRenderer {
    final private WallpaperRenderer renderer;

    RefreshingRenderer(final WallpaperRenderer wallpaperRenderer) {
        renderer = wallpaperRenderer;
    }

    @Override
    public final void onSlideFinished() {
        renderer.loadNextImage();
    }
}
