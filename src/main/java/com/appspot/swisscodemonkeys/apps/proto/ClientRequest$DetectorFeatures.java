/*
 * Holds one list, features. Each element is passed with number 1 to f.b when sizing and to the
 * output stream's a when writing. The size is computed lazily and cached in
 * memoizedSerializedSize, and the writer calls I() before emitting any element. A shared default
 * instance with an empty list backs getDefaultInstance. New builders come from newBuilder.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.f;
import com.google.a.i;
import com.google.a.q;
import com.google.a.r;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ClientRequest$DetectorFeatures extends i
{

    /**
     * Returns a fresh builder that already holds this message's content.
     */
    public static ClientRequest$DetectorFeatures$Builder mergeFrom(ClientRequest$DetectorFeatures clientrequest_detectorfeatures)
    {
        return newBuilder().mergeFrom(clientrequest_detectorfeatures);
    }

    public static ClientRequest$DetectorFeatures getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientRequest$DetectorFeatures$Builder newBuilder()
    {
        return new ClientRequest$DetectorFeatures$Builder();
    }

    @Override
    public final int I()
    {
        // -1 marks the size as not yet computed. After the first call the sum is cached, so the
        // list must not change once a size has been taken. For the default instance the loop runs
        // zero times and 0 is cached.
        int j = memoizedSerializedSize;
        if (j == -1)
        {
            j = 0;
            for (int i = 0; i < features.size(); i++)
                j += f.b(1, (q)features.get(i));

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
        // Fills the size cache before any element is written. The returned value is not used here.
        I();
        for (int i = 0; i < features.size(); i++)
            paramCodedOutputStream.a(1, (q)features.get(i));

    }

    public final boolean isInitialized()
    {
        // No field is checked, so the first call stores 1 and every later call also returns true.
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

    List features;
    private int memoizedSerializedSize;
    private byte memoizedIsInitialized;
    private static final ClientRequest$DetectorFeatures defaultInstance;

    static 
    {
        defaultInstance = new ClientRequest$DetectorFeatures((byte)0);
        defaultInstance.features = Collections.emptyList();
    }

    /**
     * Package-visible entry point that runs the private no-argument constructor, which calls
     * super((byte)0) and resets both caches to -1.
     */
    ClientRequest$DetectorFeatures(char paramChar)
    {
        this();
    }

    // Creates the shared default instance.
    private ClientRequest$DetectorFeatures(byte paramByte)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private ClientRequest$DetectorFeatures()
    {
        super((byte)0);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

}
