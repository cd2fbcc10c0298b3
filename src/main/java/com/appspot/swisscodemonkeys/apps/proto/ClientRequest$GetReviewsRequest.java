/*
 * Asks for reviews of one app: appId and locale strings plus integer offset and limit. Each field
 * has a presence bit in bitField (1, 2, 4, 8). The strings are kept as Object so they can hold
 * either a String or its c_2 form. The Bytes helpers cache the c_2 form for sizing and writing,
 * and the getters turn it back into a String. I() computes and caches the serialized size, and
 * a(f) writes only the set fields, in field-number order. The builder fills the package-private
 * fields directly after using the char constructor.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.c_2;
import com.google.a.f;
import com.google.a.i;
import com.google.a.l;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$GetReviewsRequest extends i
{

    public static ClientRequest$GetReviewsRequest$Builder mergeFrom(ClientRequest$GetReviewsRequest clientrequest_getreviewsrequest)
    {
        return newBuilder().mergeFrom(clientrequest_getreviewsrequest);
    }

    public static ClientRequest$GetReviewsRequest getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Replaces a String appId with its c_2.a conversion, so the size pass and the write pass share
     * one conversion.
     */
    private c_2 getAppIdBytes()
    {
        Object obj = appId;
        if ((obj instanceof String))
        {
            c_2 c_2_1 = c_2.a((String)obj);
            appId = c_2_1;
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

    public static ClientRequest$GetReviewsRequest$Builder newBuilder()
    {
        return new ClientRequest$GetReviewsRequest$Builder();
    }

    @Override
    public final int I()
    {
        // Computed on the first call and then cached. Each int is passed to f.c with its field
        // number. With only appId set, the size is just f.b(1, appId bytes).
        int j = memoizedSerializedSize;
        if (j == -1)
        {
            j = 0;
            if ((bitField & 1) == 1)
                j = 0 + f.b(1, getAppIdBytes());
            if ((bitField & 2) == 2)
                j += f.b(2, getLocaleBytes());
            if ((bitField & 4) == 4)
                j += f.c(3, offset);
            if ((bitField & 8) == 8)
                j += f.c(4, limit);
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
        if ((bitField & 1) == 1)
            paramCodedOutputStream.a(1, getAppIdBytes());
        if ((bitField & 2) == 2)
            paramCodedOutputStream.a(2, getLocaleBytes());
        // offset and limit are written only when their bits are set, so an explicitly set 0 is
        // written while an unset 0 is not.
        if ((bitField & 4) == 4)
            paramCodedOutputStream.a(3, offset);
        if ((bitField & 8) == 8)
            paramCodedOutputStream.a(4, limit);
    }

    public final boolean hasAppId()
    {
        return (bitField & 1) == 1;
    }

    /**
     * Returns the String form. A c_2 value is decoded with c() and stored back only when l.a
     * accepts it; otherwise every call decodes again.
     */
    public final String getAppId()
    {
        Object obj = appId;
        if ((obj instanceof String))
            return (String)obj;
        c_2 c_2_1 = (c_2)obj;
        String s = c_2_1.c();
        if (l.a(c_2_1))
            appId = s;
        return s;
    }

    public final boolean hasLocale()
    {
        return (bitField & 2) == 2;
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

    public final boolean hasOffset()
    {
        return (bitField & 4) == 4;
    }

    public final int getOffset()
    {
        return offset;
    }

    public final boolean hasLimit()
    {
        return (bitField & 8) == 8;
    }

    public final int getLimit()
    {
        return limit;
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
    Object appId;
    Object locale;
    int offset;
    int limit;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private static final ClientRequest$GetReviewsRequest defaultInstance;

    static 
    {
        // With bitField 0, every has-method on the default instance returns false and the getters
        // return these empty values.
        defaultInstance = new ClientRequest$GetReviewsRequest((byte)0);
        defaultInstance.appId = "";
        defaultInstance.locale = "";
        defaultInstance.offset = 0;
        defaultInstance.limit = 0;
    }

    /**
     * Used by the builder. It delegates to the private constructor that calls super((byte)0) and
     * resets both caches.
     */
    ClientRequest$GetReviewsRequest(char paramChar)
    {
        this();
    }

    // Creates the shared default instance.
    private ClientRequest$GetReviewsRequest(byte paramByte)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private ClientRequest$GetReviewsRequest()
    {
        super((byte)0);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

}
