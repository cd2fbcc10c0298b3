/*
 * Keeps bitmaps in memory under string keys and records the elapsed-realtime clock on each put and
 * on each successful get. Once more than 400 bitmaps are held, put evicts the entries whose last
 * access falls in the oldest tenth. Both public methods synchronize on the cache, so the maps stay
 * consistent across threads.
 */
package com.appspot.swisscodemonkeys.image;

import android.graphics.Bitmap;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A cache for bitmaps that drops the least recently used entries
 * once it holds more than 400 bitmaps.
 */
public final class BitmapMemoryCache
{

    private final Map bitmaps;
    private final Map accessTimes;
    private final Map staleKeys;
    private final Map missingKeys;

    public BitmapMemoryCache()
    {
        this.bitmaps = new HashMap();
        this.accessTimes = new HashMap();
        this.staleKeys = new LinkedHashMap();
        this.missingKeys = new HashMap();
    }

    public synchronized Bitmap get(String key)
    {
        Bitmap bitmap = (Bitmap) this.bitmaps.get(key);
        if (bitmap != null)
        {
            this.accessTimes.put(key, SystemClock.elapsedRealtime());
        }
        return bitmap;
    }

    public synchronized void put(String key, Bitmap bitmap)
    {
        this.bitmaps.put(key, bitmap);
        this.accessTimes.put(key, SystemClock.elapsedRealtime());
        this.staleKeys.remove(key);
        this.missingKeys.remove(key);
        if (this.bitmaps.size() > 400)
        {
            List access = new ArrayList(this.accessTimes.values());
            Collections.sort(access);
            // With 401 entries the cutoff is the access time at index 40, so at least the 41
            // oldest entries go, plus any entry sharing that exact timestamp.
            Long cutoffTime = (Long) access.get((access.size() * 10) / 100);

            // Iterates over a copy of the keys so entries can be removed from the maps during the
            // loop.
            List<String> keys = new ArrayList<String>(this.accessTimes.keySet());
            for (String k : keys)
            {
                Long keytime = (Long) this.accessTimes.get(k);
                if (keytime == null || keytime <= cutoffTime)
                {
                    this.bitmaps.remove(k);
                    this.accessTimes.remove(k);
                }
            }
        }
    }

}
