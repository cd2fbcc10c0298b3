/*
 * Grid view that fits as many columns as its width allows, each 100 density-independent pixels
 * wide.
 */
package com.appspot.swisscodemonkeys.effects;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The grid of effect previews; its items come from an EffectListAdapter.
 */
public class EffectGridView extends GridView {

    public EffectGridView(Context context) {
        this(context, null);
    }

    public EffectGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(AUTO_FIT);
        // For example, at density 1.5 the column width is round(150.0) = 150 pixels.
        setColumnWidth(Math.round(100 * getResources().getDisplayMetrics().density));
    }
}
