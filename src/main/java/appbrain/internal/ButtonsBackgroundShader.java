/*
 * Fills TextTwoButtonsTemplate's button shapes with a vertical gradient from buttonStart at the
 * top to buttonEnd at buttonData.height, clamped beyond that. The width and height passed to
 * resize are not used.
 */
package appbrain.internal;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class ButtonsBackgroundShader extends ShapeDrawable.ShaderFactory {
  final TextTwoButtonsTemplate owner;
  final AdContent buttonData;

  ButtonsBackgroundShader(TextTwoButtonsTemplate owner, final AdContent buttonData) {
    this.owner = owner;
    this.buttonData = buttonData;
  }

  @Override
  public Shader resize(int width, int height) {
    return new LinearGradient(
        0,
        0,
        0,
        buttonData.height,
        new int[] {buttonData.scheme.buttonStart, buttonData.scheme.buttonEnd},
        null,
        Shader.TileMode.CLAMP);
  }
}
