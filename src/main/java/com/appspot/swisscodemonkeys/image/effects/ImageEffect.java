/*
 * Base class for effects. A subclass adds its parameters to the list and implements draw. apply
 * takes a bitmap of the source's size from the pool returned by BitmapPool.getInstance, draws into
 * it through the pool's canvas and returns it. The caller then owns that bitmap, and
 * EffectCategory.preview hands an old one back with pool.release.
 */
package com.appspot.swisscodemonkeys.image.effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.appspot.swisscodemonkeys.image.BitmapPool;

import java.util.ArrayList;
import java.util.List;

/**
 * An effect with its parameters. apply renders it into a bitmap taken from the BitmapPool.
 */
public abstract class ImageEffect
{
    private final String name;
    protected final List parameters = new ArrayList();
    /** Size of the rendered image relative to the full one; size-based settings scale with it. */
    protected float scale = 1.0f;

    protected ImageEffect(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public List getParameters()
    {
        return parameters;
    }

    public void setScale(float scale)
    {
        this.scale = scale;
    }

    /**
     * Returns the effect applied to source; with recycleSource the source is recycled once the
     * result exists.
     */
    public Bitmap apply(Bitmap source, boolean recycleSource)
    {
        BitmapPool pool = BitmapPool.getInstance();
        Bitmap result = pool.obtain(source.getWidth(), source.getHeight());
        draw(pool.canvasFor(result), source);
        // The identity check keeps the result alive if the pool handed back the source bitmap
        // itself.
        if (recycleSource && source != result)
        {
            source.recycle();
        }
        return result;
    }

    /** Draws source with the effect onto the canvas, which has the source's size. */
    protected abstract void draw(Canvas canvas, Bitmap source);
}
