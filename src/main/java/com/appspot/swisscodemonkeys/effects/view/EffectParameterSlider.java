package com.appspot.swisscodemonkeys.effects.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.res.DimenIds;
import com.appspot.swisscodemonkeys.res.SeekBarAttrs;
import com.appspot.swisscodemonkeys.res.StyleableAttrs;
import com.appspot.swisscodemonkeys.image.effects.FloatParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Shows a label above a seek bar that edits one FloatParameter. Progress runs from 0 to 100 and
 * maps linearly onto the parameter's min..max range.
 */
public class EffectParameterSlider extends LinearLayout {
    private TextView label;
    private SeekBar seekBar;
    
    private FloatParameter parameter;

    private int textColor;

    private int paddingLeft;

    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    private Timer delayTimer;
    
    /**
     * The delay with which the ImageEffect should be applied. 0 means that the effect is applied immediately.
     */
    int delay = 0;
    
    /**
     * A handler for the UI thread.
     */
    Handler handler;
    
    /**
     * Listeners who should be notified when the progress changes.
     */
    List listeners = new ArrayList();
    
    public EffectParameterSlider(Context context) {
    	this(context, null);
    }
    	
    public EffectParameterSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        // Index 0 of the styled attributes is read as the text color and index 1 as the left
        // padding.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.quintAttrs, SeekBarAttrs.resId, DimenIds.resId);
        
        textColor = attributes.getColor(0, Color.WHITE);
        paddingLeft = attributes.getDimensionPixelSize(1, 0);
        
        // Recycle only after every read, because the TypedArray must not be used afterwards.
        attributes.recycle();
                
        setOrientation(LinearLayout.VERTICAL);
        
        // The no-argument Handler binds to the thread that builds this view.
        handler = new Handler();
        
        label = new TextView(getContext());

        // A color of 0 is taken as "unset", so the TextView keeps its default color.
        if (textColor != 0) {
            label.setTextColor(textColor);            
        }

        label.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        seekBar = new SeekBar(getContext());

        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(seekBar, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
     
        // make the seekbar work in percent (max = 100):
        seekBar.setMax(100);
    }
    
    /**
     * Cancel any pending update. This has no effect if no update is pending. 
     */
    protected synchronized final void cancelPendingUpdate() {
    	if (delayTimer != null) {
    		delayTimer.cancel();
    		delayTimer = null;
    	}
    }
    
    /**
     * Keeps only the newest update. Any pending one is dropped, and this one fires after `delay`
     * ms on the timer's own thread.
     */
    protected synchronized final void scheduleUpdate(SeekBar bar, int progress, boolean fromUser) {
    	if (delayTimer != null) {
    		cancelPendingUpdate();
    	}
    	// A cancelled Timer cannot schedule again, so each update gets a new one.
    	delayTimer = new Timer();
    	delayTimer.schedule(new ApplyProgressTask(this, bar, progress, fromUser), delay);
	}
        
    /**
     * Applies the progress of the seek bar to the parameter and notifies the listeners.
     */
    protected synchronized final void applyProgress(SeekBar bar, int progress, boolean fromUser) {
    	// Example: progress 25 with min -1 and max 3 gives 0.25 * 4 - 1 = 0.
    	parameter.value = ((float) seekBar.getProgress() / 100.0f) * (parameter.maxValue - parameter.minValue) + parameter.minValue; 
        
        // Listeners run after parameter.value is written, so they see the new value. Each entry
        // must be an OnSeekBarChangeListener.
        java.util.Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
        	SeekBar.OnSeekBarChangeListener listener = (SeekBar.OnSeekBarChangeListener) iterator.next();
        	listener.onProgressChanged(bar, progress, fromUser);
        }
    }
    
    /**
     * Sets the amount of milliseconds that should be waited before applying the new effect.
     */
    public void setDelay(int delay) {
    	// Dropping the pending update stops it from firing under the old delay.
    	cancelPendingUpdate();
		this.delay = delay;
    }
    
	/**
	 * Sets the FloatParameter that should be edited by this slider. 
	 */
	public void setParameter(FloatParameter parameter) {
        this.parameter = parameter;
        
        // The parameter must be non-null; its name becomes the label text.
        label.setText(this.parameter.name);
        
        // If min equals max, the division below gives NaN (becomes 0) or infinity (becomes an
        // Integer extreme).
        float range = this.parameter.maxValue - this.parameter.minValue;     
       
        Float value = this.parameter.value;
        // Example: min 0, max 2, value 0.5 gives progress 25.
        int progress = Math.round((value.floatValue() - this.parameter.minValue) * 100 / range);  

        // Progress is set before the change listener is installed, so the initial position
        // triggers no update.
        seekBar.setProgress(progress);
        seekBar.setOnSeekBarChangeListener(new ParameterSliderListener(this));
        seekBar.invalidate();
    }
}
