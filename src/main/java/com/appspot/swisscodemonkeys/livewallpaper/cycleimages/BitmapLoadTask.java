/*
 * Decodes one image file on a worker thread and hands the bitmap to the renderer, which uploads it
 * as a texture on its next frame.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import android.graphics.Bitmap;

import java.io.File;

final class BitmapLoadTask implements Runnable {
    private final String path;
    private final WallpaperRenderer renderer;

    BitmapLoadTask(final WallpaperRenderer wallpaperRenderer, final String path) {
        renderer = wallpaperRenderer;
        this.path = path;
    }

    @Override
    public final void run() {
        try {
            Bitmap bmp = renderer.decoder.load(new File(path));
            renderer.setPendingBitmap(bmp);
        } catch (Throwable t) {
            // Any failure during decoding clears the busy flag, so the next finished slide can
            // start a new load.
            renderer.loading.set(false);
        }
    }
}
