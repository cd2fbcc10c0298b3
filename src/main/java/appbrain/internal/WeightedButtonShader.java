/*
 * Fills GradientTextButtonsTemplate's buttons with a vertical gradient from buttonStart at the top
 * to buttonEnd at buttonData.height, clamped beyond that. resize ignores the drawable's size, so
 * every button gets the same gradient span.
 */
package appbrain.internal;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class WeightedButtonShader extends ShapeDrawable.ShaderFactory {
  final GradientTextButtonsTemplate owner;
  final AdContent buttonData;

  WeightedButtonShader(GradientTextButtonsTemplate owner, final AdContent buttonData) {
    this.owner = owner;
    this.buttonData = buttonData;
  }

  @Override
  public Shader resize(int width, int height) {
    return (new LinearGradient(0, 0, 0, buttonData.height, new int[] {
        buttonData.scheme.buttonStart, buttonData.scheme.buttonEnd
    }, null, Shader.TileMode.CLAMP));
  }
}
