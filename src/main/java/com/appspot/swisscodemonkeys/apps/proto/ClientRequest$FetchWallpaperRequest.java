/*
 * Holds a wallpaper query: a category enum, query text, an enabled flag and a locale. Each has a
 * presence bit in bitField (1, 2, 4, 8). The strings are held as Object so they can switch between
 * a String and the c_2 form: getQueryBytes and getLocaleBytes cache the c_2 form used for sizing
 * and writing, while getQuery and getLocale turn it back into a String. I() computes the
 * serialized size once and caches it. a(f) writes only the fields whose bits are set, in
 * field-number order. Instances come from the builder through the package-private char
 * constructor.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.c_2;
import com.google.a.f;
import com.google.a.i;
import com.google.a.l;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$FetchWallpaperRequest extends i
{

    public static ClientRequest$FetchWallpaperRequest$Builder mergeFrom(ClientRequest$FetchWallpaperRequest clientrequest_fetchwallpaperrequest)
    {
        return newBuilder().mergeFrom(clientrequest_fetchwallpaperrequest);
    }

    public static ClientRequest$FetchWallpaperRequest getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Converts a String value with c_2.a and stores the result back in query, so later sizing and
     * writing reuse it. A value already in c_2 form is returned as is.
     */
    private c_2 getQueryBytes()
    {
        Object obj = query;
        if ((obj instanceof String))
        {
            c_2 c_2_1 = c_2.a((String)obj);
            query = c_2_1;
            return c_2_1;
        } else
        {
            return (c_2)obj;
        }
    }

    private c_2 getLocaleBytes()
    {
        Object obj = locale;
        if ((obj instanceof String))
        {
            c_2 c_2_1 = c_2.a((String)obj);
            locale = c_2_1;
            return c_2_1;
        } else
        {
            return (c_2)obj;
        }
    }

    public static ClientRequest$FetchWallpaperRequest$Builder newBuilder()
    {
        return new ClientRequest$FetchWallpaperRequest$Builder();
    }

    @Override
    public final int I()
    {
        // -1 means the size is not yet computed, and the cached sum assumes the fields do not
        // change after the first call. With only bits 1 and 4 set, j is f.d(1, category number)
        // plus 1 + f.c(3).
        int j = memoizedSerializedSize;
        if (j == -1)
        {
            j = 0;
            if ((bitField & 1) == 1)
                j = 0 + f.d(1, category.getNumber());
            if ((bitField & 2) == 2)
                j += f.b(2, getQueryBytes());
            if ((bitField & 4) == 4)
            {
                boolean flag = enabled;
                // The boolean adds 1 plus f.c(3), whatever its value.
                j += 1 + f.c(3);
            }
            if ((bitField & 8) == 8)
                j += f.b(4, getLocaleBytes());
            memoizedSerializedSize = j;
        }
        return j;
    }

    @Override
    public final r K()
    {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected final Object writeReplace()
    {
        return super.writeReplace();
    }

    @Override
    public final r L()
    {
        return newBuilder();
    }

    @Override
    public final void a(f paramCodedOutputStream)
    throws IOException
    {
        // Fills the size cache first. The return value is discarded.
        I();
        // Each field is written only if its bit is set, in the same order in which I() adds them.
        if ((bitField & 1) == 1)
            paramCodedOutputStream.b(1, category.getNumber());
        if ((bitField & 2) == 2)
            paramCodedOutputStream.a(2, getQueryBytes());
        if ((bitField & 4) == 4)
            paramCodedOutputStream.a(3, enabled);
        if ((bitField & 8) == 8)
            paramCodedOutputStream.a(4, getLocaleBytes());
    }

    public final boolean hasCategory()
    {
        return (bitField & 1) == 1;
    }

    public final ClientRequest$WallpaperCategory getCategory()
    {
        return category;
    }

    public final boolean hasQuery()
    {
        return (bitField & 2) == 2;
    }

    /**
     * A c_2 value is converted with c(). The String replaces the stored c_2 only when l.a accepts
     * it; otherwise every call converts again.
     */
    public final String getQuery()
    {
        Object obj = query;
        if ((obj instanceof String))
            return (String)obj;
        c_2 c_2_1 = (c_2)obj;
        String s = c_2_1.c();
        if (l.a(c_2_1))
            query = s;
        return s;
    }

    public final boolean hasEnabled()
    {
        return (bitField & 4) == 4;
    }

    public final boolean getEnabled()
    {
        return enabled;
    }

    public final boolean hasLocale()
    {
        return (bitField & 8) == 8;
    }

    public final String getLocale()
    {
        Object obj = locale;
        if ((obj instanceof String))
            return (String)obj;
        c_2 c_2_1 = (c_2)obj;
        String s = c_2_1.c();
        if (l.a(c_2_1))
            locale = s;
        return s;
    }

    public final boolean isInitialized()
    {
        // No field is required, so the first call records 1 and every call returns true.
        byte byte0 = memoizedIsInitialized;
        if (byte0 == -1)
        {
            memoizedIsInitialized = 1;
            return true;
        } else
        {
            return byte0 == 1;
        }
    }

    int bitField;
    ClientRequest$WallpaperCategory category;
    Object query;
    boolean enabled;
    Object locale;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private static final ClientRequest$FetchWallpaperRequest defaultInstance;

    static 
    {
        // The default instance has bitField 0, so every has-method returns false while the getters
        // return these values.
        defaultInstance = new ClientRequest$FetchWallpaperRequest((byte)0);
        defaultInstance.category = ClientRequest$WallpaperCategory.RECENTLY_POPULAR;
        defaultInstance.query = "";
        defaultInstance.enabled = false;
        defaultInstance.locale = "";
    }

    /**
     * Used by the builder. It delegates to the private constructor that calls super((byte)0).
     */
    ClientRequest$FetchWallpaperRequest(char paramChar)
    {
        this();
    }

    // Creates the shared default instance.
    private ClientRequest$FetchWallpaperRequest(byte paramByte)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private ClientRequest$FetchWallpaperRequest()
    {
        super((byte)0);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

}
