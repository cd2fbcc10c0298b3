package com.appspot.swisscodemonkeys.image;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Provides access to a stream from which a bitmap can be read.
 */
public interface StreamProvider
{
    /**
     * Called once per decode; StreamBitmapSource closes the stream it returns.
     */
    InputStream openStream() throws FileNotFoundException;
}
