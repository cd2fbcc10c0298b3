package com.appspot.swisscodemonkeys.image;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Provides input streams for the contents of an Uri
 * using the default application content resolver.
 */
public final class UriStreamProvider implements StreamProvider
{
    private final Context appContext;
    private final Uri uri;

    public UriStreamProvider(Context context, Uri uri)
    {
        // Only the application context is kept, so this provider holds no reference to the context
        // it was given.
        appContext = context.getApplicationContext();
        this.uri = uri;
    }

    @Override
    public InputStream openStream() throws FileNotFoundException
    {
        return appContext.getContentResolver().openInputStream(uri);
    }
}
