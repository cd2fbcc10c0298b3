/*
 * Updates one color parameter of a ModifyEffectView when a broadcast arrives. It finds the
 * parameter whose name matches the intent's "ColorName" extra, then rebuilds the view's controls
 * and preview. ModifyEffectView registers this receiver only while it is attached to a window.
 */
package com.appspot.swisscodemonkeys.effects.view;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import com.appspot.swisscodemonkeys.image.effects.ColorParameter;

import java.util.List;

final class ColorChangeReceiver extends BroadcastReceiver {
    final ModifyEffectView view;
    
    ColorChangeReceiver(ModifyEffectView view) {
        this.view = view;
    }

    @Override
    public final void onReceive(android.content.Context context, Intent intent) {
        // see if we need to update the color of any of our colorparameters
        ColorParameter changedParameter = null;

        CharSequence colorName = intent.getStringExtra("ColorName");

        if (view.effect != null) {
            List parameters = view.effect.getParameters();

            for (Object parameter : parameters) {
                if (parameter instanceof ColorParameter) {
                    ColorParameter colorParameter = (ColorParameter)parameter;
                    // Only the first color parameter with a matching name is changed.
                    // TextUtils.equals treats two nulls as equal, so an intent with no name
                    // matches a parameter whose name is null.
                    if (TextUtils.equals(colorParameter.name, colorName)) {
                        changedParameter = colorParameter;
                        break;
                    }
                }
            }
        }

        if (changedParameter != null) {
            // If the "Color" extra is missing, the parameter becomes white.
            changedParameter.color = Integer.valueOf(intent.getIntExtra("Color", Color.WHITE));
            view.refreshControls();
        }
    }
}
