package appbrain.internal;

/**
 * A renderer and the height it was rendered with.
 */
public final class PendingRender {
  /**
   * The whole object is replaced for each native ad and nulled for HTML ads.
   */
  public int height;
  public AdViewFactory renderer;
}
