package com.appspot.swisscodemonkeys.image;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Provides input streams for the contents of an Uri using the context's default
 * content resolver.
 */
final class ContextUriStreamProvider implements StreamProvider
{
    final Context context;
    final Uri uri;

    /**
     * The given context is kept as is. Each openStream call opens a new stream, which the caller
     * must close.
     */
    ContextUriStreamProvider(Context context, Uri uri)
    {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public InputStream openStream() throws FileNotFoundException
    {
        return context.getContentResolver().openInputStream(uri);
    }
}
