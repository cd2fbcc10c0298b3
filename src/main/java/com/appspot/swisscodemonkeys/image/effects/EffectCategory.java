/*
 * Groups effects under one name and renders previews of them onto a thumbnail. preview hands the
 * previous preview back to the pool before asking the effect for a new one. So a caller must not
 * touch oldPreview after the call and must keep only the returned bitmap.
 */
package com.appspot.swisscodemonkeys.image.effects;

import android.graphics.Bitmap;

import com.appspot.swisscodemonkeys.image.BitmapPool;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of effects, shown together in the effect list.
 */
public class EffectCategory
{
    public final String name;
    public final List effects = new ArrayList();
    private final BitmapPool pool;

    public EffectCategory(String name, BitmapPool pool)
    {
        this.name = name;
        this.pool = pool;
    }

    public void addEffects(List list)
    {
        effects.addAll(list);
    }

    /** Renders one of its effects onto the thumbnail; the old preview goes back to the pool. */
    public Bitmap preview(ImageEffect effect, Bitmap thumbnail, Bitmap oldPreview)
    {
        if (oldPreview != null)
        {
            pool.release(oldPreview);
        }
        // recycleSource is false, so the thumbnail survives for the next preview.
        return effect.apply(thumbnail, false);
    }
}
