/*
 * Carries a page of wallpaper results: a list of WallpaperData elements, an optional cursor string
 * (bit 1) and an optional total (bit 2). I() sums the sizes of every list element and of the set
 * fields once, then caches the result. a(f) writes the elements first and then cursor and total,
 * in that order. cursor is stored as Object and switches between a String and its c_2 form through
 * getCursorBytes and getCursor. The builder reads wallpapers directly when merging.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.c_2;
import com.google.a.f;
import com.google.a.i;
import com.google.a.l;
import com.google.a.q;
import com.google.a.r;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ClientRequest$FetchWallpaperResponse extends i
{

    public static ClientRequest$FetchWallpaperResponse$Builder mergeFrom(ClientRequest$FetchWallpaperResponse clientrequest_fetchwallpaperresponse)
    {
        return newBuilder().mergeFrom(clientrequest_fetchwallpaperresponse);
    }

    public static ClientRequest$FetchWallpaperResponse getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Stores the c_2.a conversion back into cursor, so writing after sizing does not convert
     * again.
     */
    private c_2 getCursorBytes()
    {
        Object obj = cursor;
        if ((obj instanceof String))
        {
            c_2 c_2_1 = c_2.a((String)obj);
            cursor = c_2_1;
            return c_2_1;
        } else
        {
            return (c_2)obj;
        }
    }

    public static ClientRequest$FetchWallpaperResponse$Builder newBuilder()
    {
        return new ClientRequest$FetchWallpaperResponse$Builder();
    }

    @Override
    public final int I()
    {
        // Computed once. For the default instance the list is empty and no bit is set, so 0 is
        // cached.
        int j = memoizedSerializedSize;
        if (j == -1)
        {
            j = 0;
            for (int i = 0; i < wallpapers.size(); i++)
                j += f.b(1, (q)wallpapers.get(i));

            if ((bitField & 1) == 1)
                j += f.b(2, getCursorBytes());
            if ((bitField & 2) == 2)
                j += f.c(3, total);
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
        // Fills the size cache before writing. The returned value is discarded.
        I();
        for (int i = 0; i < wallpapers.size(); i++)
            paramCodedOutputStream.a(1, (q)wallpapers.get(i));

        if ((bitField & 1) == 1)
            paramCodedOutputStream.a(2, getCursorBytes());
        if ((bitField & 2) == 2)
            paramCodedOutputStream.a(3, total);
    }

    public final boolean hasCursor()
    {
        return (bitField & 1) == 1;
    }

    /**
     * Returns the String form. A c_2 value is decoded with c() and stored back only when l.a
     * accepts it.
     */
    public final String getCursor()
    {
        Object obj = cursor;
        if ((obj instanceof String))
            return (String)obj;
        c_2 c_2_1 = (c_2)obj;
        String s = c_2_1.c();
        if (l.a(c_2_1))
            cursor = s;
        return s;
    }

    public final boolean hasTotal()
    {
        return (bitField & 2) == 2;
    }

    public final int getTotal()
    {
        return total;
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

    List wallpapers;
    int bitField;
    Object cursor;
    int total;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private static final ClientRequest$FetchWallpaperResponse defaultInstance;

    static 
    {
        // Empty list, empty cursor and total 0, with bitField 0, so hasCursor and hasTotal return
        // false.
        defaultInstance = new ClientRequest$FetchWallpaperResponse((byte)0);
        defaultInstance.wallpapers = Collections.emptyList();
        defaultInstance.cursor = "";
        defaultInstance.total = 0;
    }

    ClientRequest$FetchWallpaperResponse(char paramChar)
    {
        this();
    }

    // Creates the shared default instance.
    private ClientRequest$FetchWallpaperResponse(byte paramByte)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private ClientRequest$FetchWallpaperResponse()
    {
        super((byte)0);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

}
