/*
 * Copies the body at a URL into a file as a BackgroundTask and passes the outcome to an
 * AdLoadCallback: null for success, or the Throwable that stopped the copy. The copy buffer lives
 * on the Downloader that created the task, so every task of one Downloader uses the same array.
 */
package com.appspot.swisscodemonkeys.gallery.cache;

import common.AdLoadCallback;
import common.BackgroundTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

final class DownloadTask extends BackgroundTask {

    final AdLoadCallback callback;

    final String url;

    final File file;

    final Downloader downloader;

    DownloadTask(Downloader downloader, String url, File file, AdLoadCallback callback) {
        this.downloader = downloader;
        this.url = url;
        this.file = file;
        this.callback = callback;
    }

    // Returns the error that stopped the download, or null on success
    private Throwable downloadToFile() {
        try {
            // Allocated once at 8192 bytes, then kept on the Downloader for later tasks.
            if (downloader.buffer == null) {
                downloader.buffer = new byte[8192];
            }
            InputStream in = new URL(url).openStream();
            try {
                FileOutputStream out = new FileOutputStream(file);
                try {
                    // Stops when read returns -1 at end of stream; with a non-empty buffer read
                    // never returns 0.
                    for (int read = in.read(downloader.buffer); read > 0; read = in.read(downloader.buffer)) {
                        out.write(downloader.buffer, 0, read);
                    }
                } finally {
                    Downloader.closeQuietly(out);
                }
            } finally {
                Downloader.closeQuietly(in);
            }
            return null;
        } catch (Throwable e) {
            // Any failure, from a malformed URL to a write error, is returned instead of thrown,
            // and bytes already written stay in the file.
            return e;
        }
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return downloadToFile();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        // The cast holds because doInBackground only yields downloadToFile's result, a Throwable
        // or null.
        this.callback.onResult((Throwable) obj);
    }
}
