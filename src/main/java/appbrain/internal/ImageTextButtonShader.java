/*
 * Supplies the button's fill shader for a ShapeDrawable, which calls resize on each bounds change.
 * Each call returns a vertical gradient from buttonStart to buttonEnd.
 */
package appbrain.internal;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class ImageTextButtonShader extends ShapeDrawable.ShaderFactory {
  final ImageTextAppTemplate owner;
  final AdData adData;

  ImageTextButtonShader(ImageTextAppTemplate owner, final AdData adData) {
    this.owner = owner;
    this.adData = adData;
  }

  /**
   * The size arguments are unused, so a taller button just repeats the clamped end colour.
   */
  @Override
  public Shader resize(int width, int height) {
    // The button gradient spans a fixed 50 scaled units; CLAMP holds the end color below it.
    return new LinearGradient(0, 0, 0, adData.scalePxInt(50), new int[] {
        adData.scheme.buttonStart, adData.scheme.buttonEnd
    }, null, Shader.TileMode.CLAMP);
  }
}
