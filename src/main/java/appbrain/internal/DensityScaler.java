package appbrain.internal;

import common.DensityUtil;

/**
 * Utility class for calculating px relatively at current resolution.
 */
public class DensityScaler {
  float factor;

  public DensityScaler(int heightPx) {
    // Scaling factor relative to a 50dp reference size; falls back to 1 if it is zero.
    factor = heightPx / DensityUtil.dipToPx(50F);
    if (factor == 0) {
      factor = 1;
    }
    new StringBuilder("factor is ").append(factor);
  }

  /**
   * Input is in reference units: it is multiplied by factor, then converted by dipToPx.
   */
  public final float scalePx(float size) {
    return DensityUtil.dipToPx(factor * size);
  }

  public final int scalePxInt(float size) {
    return DensityUtil.dipToPxInt(factor * size);
  }
}
