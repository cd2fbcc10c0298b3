/*
 * Gives the stroked background of ImageTextBuilder's header a vertical gradient from the scheme's
 * gradientStart to gradientEnd.
 */
package appbrain.internal;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class ItemGradientFactory extends ShapeDrawable.ShaderFactory {
    final ImageTextBuilder owner;
    final AdData item;
    final ColorScheme scheme;

    ItemGradientFactory(ImageTextBuilder owner, AdData item, ColorScheme scheme) {
        this.owner = owner;
        this.item = item;
        this.scheme = scheme;
    }

    @Override
    public final Shader resize(int width, int height) {
        // The span is fixed at 50 scaled px whatever size is passed. With CLAMP, if scalePxInt(50)
        // is 50, a 70 px tall shape shows solid gradientEnd below y 50.
        return new LinearGradient(0.0F, 0.0F, 0.0F, this.item.scalePxInt(50),
                new int[]{this.scheme.gradientStart, this.scheme.gradientEnd},
                null, Shader.TileMode.CLAMP);
    }
}
