/*
 * Supplies the fill shader for a ShapeDrawable, which calls resize whenever its bounds change.
 * Each call returns a vertical gradient from the scheme's gradientStart to gradientEnd.
 */
package appbrain.internal;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

final class ImageTextBackgroundShader extends ShapeDrawable.ShaderFactory {
  final ImageTextAppTemplate owner;
  final AdData adData;

  ImageTextBackgroundShader(ImageTextAppTemplate owner, final AdData adData) {
    this.owner = owner;
    this.adData = adData;
  }

  /**
   * Width and height are ignored, so every size gets the same gradient. Only adData's scale and
   * scheme change the result.
   */
  @Override
  public Shader resize(int width, int height) {
    // The background gradient spans a fixed 50 scaled units; CLAMP holds the end color below it.
    return new LinearGradient(0, 0, 0, adData.scalePxInt(50), new int[] {
        adData.scheme.gradientStart, adData.scheme.gradientEnd
    }, null, Shader.TileMode.CLAMP);
  }
}
