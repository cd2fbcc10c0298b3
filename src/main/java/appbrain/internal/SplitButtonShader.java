/*
 * Fills SerifTextButtonsTemplate's buttons with a vertical gradient from buttonStart at the top to
 * buttonEnd at buttonData.height, clamped beyond that. resize ignores its width and height, so the
 * gradient span follows the ad height, not the button's size.
 */
package appbrain.internal;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class SplitButtonShader extends ShapeDrawable.ShaderFactory {
  final SerifTextButtonsTemplate owner;
  final AdContent buttonData;

  SplitButtonShader(SerifTextButtonsTemplate owner, final AdContent buttonData) {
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
