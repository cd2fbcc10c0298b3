package com.appspot.swisscodemonkeys.effects;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.res.StyleableAttrs;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * A subclass of {@link android.widget.TextView}
 * that optionally allows setting a custom font using a styled attribute, value being a path
 * to an asset
 */
public class StyledTextView extends TextView {

    /*
     * Caches typefaces based on their asset path, so that they don't have to be created
     * every time when they are referenced.
     */
    private static WeakHashMap typefaceCache = new WeakHashMap();

    /**
     * Without attributes, no custom typeface is applied.
     */
    public StyledTextView(Context context) {
        super(context);
    }

    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle(context, attrs);
    }

    public StyledTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyStyle(context, attrs);
    }

    /**
     * Reads the font path from the first styled attribute; a failure while loading is logged and
     * the current typeface stays.
     */
    private void applyStyle(Context context, AttributeSet attrs) {
        TypedArray attributeArray = context.obtainStyledAttributes(attrs,
                StyleableAttrs.singleAttr2);
        setTypefaceFromAsset(context, attributeArray.getString(0));
        // TypedArray must be recycled after obtainStyledAttributes.
        attributeArray.recycle();
    }
    
    /**
     * Sets the typeface from an asset.
     * @param context The application's context.
     * @param assetPath The typeface asset's path, relative to the assets folder.
     * @return <code>true</code>, if setting the typeface succeeded, <code>false</code> if it failed.
     */
    private boolean setTypefaceFromAsset(Context context, String assetPath) {
        boolean success = true;
        try {
            setTypeface(loadTypeface(context, assetPath));
        } catch (Exception e) {
            Log.e("TextView", "Could not get typeface: " + e.getMessage());
            success = false;
        }
        return success;
    }
    
    /**
     * Gets the typeface, reusing a cached one held through a weak reference
     * @param context Context that contains the assets
     * @param assetPath Path to the asset file
     * @return The typeface loaded from the asset
     */
    private static synchronized Typeface loadTypeface(Context context, String assetPath) {
        // Both the path key and the typeface are held weakly, so an unused typeface can be
        // reclaimed and will then be loaded again. Synchronized because the cache is static and
        // shared by all instances.
        WeakReference reference = (WeakReference) typefaceCache.get(assetPath);
        Typeface typeface = reference == null ? null : (Typeface) reference.get();
        if (typeface == null) {
             typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
             typefaceCache.put(assetPath, new WeakReference(typeface));
        }
        return typeface;
    }

}
