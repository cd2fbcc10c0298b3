/*
 * Supplies the vertical gradient shader for a button's shape drawable.
 */
package appbrain.internal;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class ButtonGradientFactory extends ShapeDrawable.ShaderFactory {
    final DualButtonBuilder owner;
    final AdContent content;

    ButtonGradientFactory(DualButtonBuilder owner, AdContent content) {
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final Shader resize(int width, int height) {
        // Ignores the width and height passed in: the gradient spans y 0 to content.height, and
        // CLAMP fills any rows below that with gradientEnd.
        return new LinearGradient(0.0F, 0.0F, 0.0F, this.content.height, new int[]{content.scheme.gradientStart,
                content.scheme.gradientEnd}, null, Shader.TileMode.CLAMP);
    }
}
