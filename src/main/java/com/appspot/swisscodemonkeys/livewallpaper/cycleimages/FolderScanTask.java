/*
 * Wraps one step of ImageSourceSettings' folder-by-folder media scan as a Runnable, so that a
 * scanner callback can start the next folder.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import java.io.File;
import java.util.List;

final class FolderScanTask implements Runnable {
    /**
     * Shared with scanNext, which removes the head folder on each step; the same list object
     * travels down the whole chain.
     */
    final List<File> remaining;
    final private Runnable onComplete;
    final private ImageSourceSettings settings;

    FolderScanTask(final ImageSourceSettings settings, final List<File> remaining, final Runnable onComplete) {
        this.settings = settings;
        this.remaining = remaining;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        settings.scanNext(remaining, onComplete);
    }
}
