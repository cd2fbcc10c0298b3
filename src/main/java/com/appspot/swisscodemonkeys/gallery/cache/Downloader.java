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
            closeable.close();
        }
        catch(Throwable throwable)
        {
            String tag = TAG;
        }
    }

    public final void download(String s, File file, AdLoadCallback adloadcallback)
    {
        (new DownloadTask(this, s, file, adloadcallback)).execute(new Void[] {
            null
        });
    }

    /**
     * Copy buffer, allocated on first download and shared by every task started from this
     * downloader.
     */
    byte buffer[];
    private static final String TAG = Downloader.class.getSimpleName();

}
