/*
 * Static only: the private constructor prevents instances, and its single check returns a
 * constant.
 */
package common;

/**
 * Says whether banner loading is held back.
 */
public final class AdSuppressor {

  private AdSuppressor() {
  }

  /** Nothing in the app holds banners back, so loading always goes ahead. */
  public static boolean isSuppressed() {
    return false;
  }
}
