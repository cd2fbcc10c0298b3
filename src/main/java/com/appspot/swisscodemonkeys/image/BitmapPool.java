/*
 * Hands out ARGB_8888 bitmaps and canvases, reusing bitmaps returned through release instead of
 * allocating new ones. Released bitmaps sit in a list of soft references. When obtain or copy
 * finds no exact size match there, it allocates a new bitmap; if memory runs out, it recycles the
 * whole pool and forces garbage collection. Canvases are remembered per bitmap, so repeated
 * drawing into one bitmap shares a canvas. A single shared instance comes from getInstance.
 */
package com.appspot.swisscodemonkeys.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A basic bitmap reuse mechanism that caches canvases and bitmaps
 * for repeated allocation.
 */
public final class BitmapPool
{
    private static BitmapPool instance;

    /**
     * Counts bitmaps created fresh; pooledCount and reuseCount below count additions to the pool
     * and requests served from it.
     */
    private int allocations;

    private int pooledCount;

    private int reuseCount;

    /**
     * Keyed weakly by bitmap and holding weak references to canvases, so this map keeps neither a
     * bitmap nor its canvas alive.
     */
    private final Map canvases;

    private final Map weakTags;

    /**
     * Soft references to released mutable bitmaps; the collector may clear them under memory
     * pressure, which obtainBitmap detects and prunes.
     */
    private final List pool;

    private final ReferenceQueue referenceQueue;

    private final Map weakCache;

    private final Paint paint;

    private final Paint filterPaint;

    private final List history;

    private BitmapPool()
    {
        this.canvases = new WeakHashMap();
        this.weakTags = new WeakHashMap();
        this.pool = new ArrayList();
        this.referenceQueue = new ReferenceQueue();
        this.weakCache = new WeakHashMap();
        this.paint = new Paint();
        this.filterPaint = new Paint();
        this.filterPaint.setFilterBitmap(true);
        this.history = new LinkedList();
    }

    /**
     * Reuses only an exact match on width, height and config, dropping cleared or recycled entries
     * along the way. A reused bitmap is cleared to transparent, so no earlier pixels show.
     */
    private synchronized Bitmap obtainBitmap(int width, int height, Bitmap.Config config)
    {
        int i = 0;
        while (i < pool.size())
        {
            SoftReference ref = (SoftReference) pool.get(i);
            Bitmap bitmap = (Bitmap) ref.get();
            boolean valid;
            if (bitmap != null && !bitmap.isRecycled())
            {
                valid = true;
            }
            else
            {
                valid = false;
            }
            if (!valid)
            {
                pool.remove(i);
                // Stepping back cancels the increment below, so the element shifted into slot i is
                // checked next.
                i--;
            }
            else if (bitmap.getWidth() == width && bitmap.getHeight() == height
                    && bitmap.getConfig() == config)
            {
                pool.remove(i);
                reuseCount++;
                bitmap.eraseColor(Color.TRANSPARENT);
                return bitmap;
            }
            i++;
        }
        try
        {
            allocations++;
            return Bitmap.createBitmap(width, height, config);
        }
        catch (java.lang.OutOfMemoryError ex)
        {
            // The plain allocation ran out of memory, so the pool is sacrificed and the allocation
            // is retried with garbage collection.
            return allocateWithGc(width, height, config);
        }
    }

    private Bitmap allocateWithGc(int width, int height, Bitmap.Config config)
    {
        // Recycles every pooled bitmap first, to free its pixel memory before retrying.
        clearPool();

        // Up to three rounds of collect-and-allocate; an OutOfMemoryError from the throwaway array
        // lands in the outer catch and simply starts the next round.
        for (int i = 0; i < 3; i++)
        {
            try
            {
                try
                {
                    System.gc();
                    return Bitmap.createBitmap(width, height, config);
                }
                catch (java.lang.OutOfMemoryError ex)
                {
                    // A throwaway allocation of the bitmap's size before collecting again.
                    int length = width * height;
                    int[] dummy = new int[length];
                    System.gc();
                }
            }
            catch (java.lang.OutOfMemoryError ex)
            {
                // Try again.
            }
        }

        System.gc();
        // Last attempt; an OutOfMemoryError here propagates to the caller of obtain or copy.
        return Bitmap.createBitmap(width, height, config);
    }

    public static synchronized BitmapPool getInstance()
    {
        if (BitmapPool.instance == null)
        {
            BitmapPool.instance = new BitmapPool();
        }
        return BitmapPool.instance;
    }

    public synchronized Bitmap obtain(int width, int height)
    {
        return obtainBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    private synchronized Bitmap copyBitmap(Bitmap srcBitmap)
    {
        Bitmap dstBitmap = obtainBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);

        float left = 0;
        float top = 0;
        Canvas canvas = canvasFor(dstBitmap);
        // Draws the source at the origin with the plain paint, so the copy has the same size and
        // is ARGB_8888 whatever the source config.
        canvas.drawBitmap(srcBitmap, left, top, paint);
        return dstBitmap;
    }

    public synchronized Canvas canvasFor(Bitmap bitmap)
    {
        // A bitmap whose canvas has already been collected gets a new Canvas, which replaces the
        // stale entry.
        WeakReference ref = (WeakReference) canvases.get(bitmap);
        Canvas canvas = null;
        if (ref != null)
        {
            canvas = (Canvas) ref.get();
        }
        if (canvas != null)
        {
            return canvas;
        }
        Canvas newCanvas = new Canvas(bitmap);
        canvases.put(bitmap, new WeakReference(newCanvas));
        return newCanvas;
    }

    public void clearPool()
    {
        // Exceptions from recycling one bitmap are swallowed so the remaining ones are still
        // processed.
        for (Object element : pool)
        {
            SoftReference ref = (SoftReference) element;
            try
            {
                Bitmap bitmap = (Bitmap) ref.get();
                if (bitmap != null)
                {
                    bitmap.recycle();
                }
            }
            catch (Throwable e)
            {
            }
        }

        pool.clear();
    }

    public synchronized Bitmap copy(Bitmap src)
    {
        return copyBitmap(src);
    }

    public synchronized void release(Bitmap srcBitmap)
    {
        boolean canReuse = true;

        // Immutable or recycled bitmaps are not pooled, since they cannot be erased and handed out
        // again.
        if (!srcBitmap.isMutable())
        {
            canReuse = false;
        }
        else if (srcBitmap.isRecycled())
        {
            canReuse = false;
        }

        if (!canReuse)
        {
            return;
        }

        // Beyond 40 entries the list is emptied by dropping its references, without recycling
        // those bitmaps, before this one is added.
        if (pool.size() > 40)
        {
            pool.clear();
        }

        boolean pooled = false;
        // Compares by identity, so releasing the same bitmap twice leaves a single entry.
        for (Object element : pool)
        {
            if (((SoftReference) element).get() == srcBitmap)
            {
                pooled = true;
            }
        }
        SoftReference ref = new SoftReference(srcBitmap);
        if (!pooled)
        {
            pooledCount++;
            pool.add(ref);
        }
    }
}
