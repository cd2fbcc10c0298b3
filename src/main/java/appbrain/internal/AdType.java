package appbrain.internal;

/**
 * Possible types of ads.
 */
public enum AdType {
  /**
   * RandomAdStrategy only ever picks the first two values. SMAATO_HTML is never chosen by it.
   */
  DEFAULT_NATIVE, SINGLE_APP, SMAATO_HTML
}
