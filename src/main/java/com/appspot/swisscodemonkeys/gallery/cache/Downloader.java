/*
 * Starts one DownloadTask per download call and owns the copy buffer those tasks create on first
 * use and then reuse.
 */
package com.appspot.swisscodemonkeys.gallery.cache;

import common.AdLoadCallback;

import java.io.Closeable;
import java.io.File;

public class Downloader
{

    public Downloader()
    {
    }

    // Close failures are ignored
    static void closeQuietly(Closeable closeable)
    {
        try
        {
            // A null argument throws NullPointerException inside the try, so it is swallowed too.
            closeable.close();
        }
        catch(Throwable throwable)
        {
        }
    }

    public final void download(String url, File file, AdLoadCallback callback)
    {
        (new DownloadTask(this, url, file, callback)).execute(new Void[] {
            null
        });
    }

    byte buffer[];
    private static final String TAG = Downloader.class.getSimpleName();

}
