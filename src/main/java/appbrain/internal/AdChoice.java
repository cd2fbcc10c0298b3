package appbrain.internal;

/**
 * A choice of ad type and name, made by an ad strategy.
 */
public final class AdChoice {
  /**
   * Both fields are public and mutable. RandomAdStrategy sets name to the given package name.
   */
  public AdType type;
  public String name;
}
