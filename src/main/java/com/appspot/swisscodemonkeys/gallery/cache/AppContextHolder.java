/*
 * Holds one Application, given at construction and exposed as a final field.
 */
package com.appspot.swisscodemonkeys.gallery.cache;

import android.app.Application;

public final class AppContextHolder
{

    public AppContextHolder(Application application)
    {
        this.application = application;
    }

    public final Application application;
}
