package appbrain.internal;

/**
 * Renders an ad with the given height.
 */
public interface AdViewFactory {
  /**
   * Shown implementations replace the banner's content, using height as the layout height.
   */
  void render(int height);
}
