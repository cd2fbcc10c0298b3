/*
 * Returns the directory on external storage where the app keeps cached files, using the platform
 * call from FROYO on and a hand-built path before it.
 */
package com.appspot.swisscodemonkeys.gallery.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;

import java.io.File;

@SuppressLint({
    "NewApi"
})
public final class CacheDirProvider
{

    public CacheDirProvider(Context context)
    {
        this.context = context.getApplicationContext();
    }

    public final File getCacheDir()
    {
        File file;
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO)
        {
            file = context.getExternalCacheDir();
        } else
        {
            // Older releases lack getExternalCacheDir, so <external root>/Android/data/<package
            // name>/ is built by hand and mkdirs tries to create it.
            file = new File(Environment.getExternalStorageDirectory(), (new StringBuilder("/Android/data/")).append(context.getPackageName()).append("/").toString());
            file.mkdirs();
        }
        return file;
    }

    private final Context context;
}
