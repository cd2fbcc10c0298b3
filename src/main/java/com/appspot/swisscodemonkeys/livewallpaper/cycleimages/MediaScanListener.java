/*
 * Scanner callback that continues the folder scan chain once one specific file has been reported.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final private String expectedPath;
    final private Runnable onComplete;
    private final ImageSourceSettings settings;

    MediaScanListener(final ImageSourceSettings settings, final String expectedPath, final Runnable onComplete) {
        this.settings = settings;
        this.expectedPath = expectedPath;
        this.onComplete = onComplete;
    }

    @Override
    public final void onScanCompleted(final String path, final Uri uri) {
        // Callbacks for the other files in the batch are ignored; the continuation runs only on an
        // exact string match with the watched path.
        if (path.equals(expectedPath)) {
            onComplete.run();
        }
    }
}
