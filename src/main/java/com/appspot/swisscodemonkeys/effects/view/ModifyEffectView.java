/*
 * Shows a preview of an ImageEffect applied to a source bitmap, with one control per effect
 * parameter below it. set() stores the bitmap and effect and calls refreshControls.
 * refreshControls rebuilds the sliders and color buttons, then regenerateBitmap renders a new
 * preview. Moving a slider (through SliderRefreshListener) or receiving a color broadcast (through
 * ColorChangeReceiver) edits the parameter objects in place and triggers a new render. Result
 * bitmaps come from the BitmapPool and are handed back to it before each new render and in
 * cleanUp.
 */
package com.appspot.swisscodemonkeys.effects.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.res.ColorIds;
import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.image.BitmapPool;
import com.appspot.swisscodemonkeys.image.effects.ColorParameter;
import com.appspot.swisscodemonkeys.image.effects.FloatParameter;
import com.appspot.swisscodemonkeys.image.effects.ImageEffect;

import common.CompatImageView;
import common.DensityUtil;

import colorpicker.ColorPickerDialogFragment;

import java.util.List;

public class ModifyEffectView extends LinearLayout {
    /** the ImageView that holds our image */
    private CompatImageView imageView;

    /**
     * Holds one control per effect parameter; it is emptied and refilled on every refreshControls
     * call.
     */
    private LinearLayout parameterContainer;

    /** the source image that the effects should be applied to */
    private Bitmap sourceBitmap;
    
    /** the latest result of the effect or null if no result could be obtained */
    private Bitmap resultBitmap;
    
    /**
     * Package-private so that ColorChangeReceiver can read the effect's parameters; it is null
     * until set() is called.
     */
    ImageEffect effect;
    private OverlayAction overlayAction;

    /**
     * Created once per view, so the same instance is registered in onAttachedToWindow and
     * unregistered in onDetachedFromWindow.
     */
    private final BroadcastReceiver colorReceiver = new ColorChangeReceiver(this);

    public ModifyEffectView(Context context) {
        super(context);
        initViews();
    }

    public ModifyEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater)
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates straight into this layout, which is why imageView and parameterContainer can be
        // looked up on the next lines.
        inflater.inflate(ColorIds.textColorId, this);
        imageView = (CompatImageView)findViewById(R.id.imageView);
        parameterContainer = (LinearLayout)findViewById(R.id.parameterContainer);
    }
    
    final void refreshControls() {
        // If the effect or the source bitmap is still null, nothing happens and the existing
        // controls and preview stay as they are.
        if (effect != null && sourceBitmap != null) {
            List parameters = effect.getParameters();
            int count = parameters.size();
            
            parameterContainer.removeAllViews();
            // An effect with no parameters hides the container entirely, so it takes no space.
            parameterContainer.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
            
            for (Object objectParameter : parameters) {
                View control = null;
                LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
                
                if (objectParameter instanceof FloatParameter) {
                    FloatParameter floatParameter = (FloatParameter)objectParameter; 
                
                    EffectParameterSlider slider = new EffectParameterSlider(getContext());
                    // The slider applies a change 100 ms after the last movement, so dragging does
                    // not render the effect on every progress step.
                    slider.setDelay(100);
                    slider.setParameter(floatParameter);
                    slider.listeners.add(new SliderRefreshListener(this));
                    
                    control = slider;
                } else if (objectParameter instanceof ColorParameter) {
                    final ColorParameter colorParameter = (ColorParameter)objectParameter;
                
                    // Color buttons open their picker through a FragmentActivity, so any other
                    // context fails here before a button is made.
                    if (!(getContext() instanceof FragmentActivity)) {
                        throw new RuntimeException("Effects with ColorParameters can only be used from a FragmentActivity.");
                    }
                    
                    final ColorParameterButton button = ColorParameterButton.create(getContext());                    
                    button.setText(colorParameter.name);
                    button.setColor(Integer.valueOf(colorParameter.color));
                    
                    button.setOnClickListener(new ColorClickListener(this, colorParameter));
                    
                    control = button;
                    
                    params.topMargin = DensityUtil.dpToPx(8.0F);
                }
                
                if (control != null) {
                    // This is an identity comparison, so only the list's last object gets the
                    // extra bottom margin: 1 dp after a color button, or 8 dp after a slider.
                    if (objectParameter == parameters.get(count - 1)) {
                        if (objectParameter instanceof ColorParameter) {
                            params.bottomMargin = DensityUtil.dpToPx(1.0F);
                        } else {
                            params.bottomMargin = DensityUtil.dpToPx(8.0F);
                        }
                    }
                    
                    parameterContainer.addView(control, params);
                }
            }
            
            // A rebuild always ends with a new render, so a changed color parameter shows up in
            // the preview as well as on its button.
            regenerateBitmap();
        }
    }
    
    /**
     * Regenerate my preview bitmap synchronously. 
     */
    final void regenerateBitmap() {
        try {
            // first, remove the current bitmap from the imageview
            imageView.setImageBitmap(null);

            // return the bitmap to the bitmap pool
            if (resultBitmap != null) {
                // The old result goes back to the pool before the new one is made. If apply then
                // runs out of memory, resultBitmap stays null and getRenderedBitmap returns null.
                BitmapPool.getInstance().release(resultBitmap);
                resultBitmap = null;
            }

            System.gc();
            // Requires effect to be non-null.
            resultBitmap = effect.apply(sourceBitmap, false);
            imageView.setImageBitmap(resultBitmap);
        } catch (OutOfMemoryError e) {
            // Only OutOfMemoryError is caught. The image view is left empty and the user gets a
            // toast.
            Toast.makeText(getContext(), R.string.outOfMemory, Toast.LENGTH_LONG).show();
        }
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        
        // Color changes are only listened for while the view is on screen; this pairs with the
        // unregister call in onDetachedFromWindow.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(colorReceiver, new IntentFilter(ColorPickerDialogFragment.NEW_COLOR_ACTION));
    }
    
    @Override
    protected void onDetachedFromWindow() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(colorReceiver);
        super.onDetachedFromWindow();
    }
    
    /**
     * Set the image and effect to be edited by this view. 
     */
	public void set(Bitmap bitmap, ImageEffect effect) {
		this.sourceBitmap = bitmap;
		this.effect = effect;
		refreshControls();
	}        
	
    /** The latest preview, or null. */
    public Bitmap getRenderedBitmap() {
        return resultBitmap;
    }

    /** Lets go of the preview and returns it to the bitmap pool. */
    public void cleanUp() {
        // Does the same release as the start of regenerateBitmap, without rendering again; calling
        // it twice is harmless because resultBitmap is set to null.
        imageView.setImageBitmap(null);
        if (resultBitmap != null) {
            BitmapPool.getInstance().release(resultBitmap);
            resultBitmap = null;
        }
    }

    /**
     * Sets the overlay action.
     */
    public void setOverlayAction(OverlayAction overlayAction) {
        this.overlayAction = overlayAction;
    }

	
}
