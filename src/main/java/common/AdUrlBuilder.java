/*
 * Static only; adds a size parameter to an image URL.
 */
package common;

/**
 * Builds image URLs for ads.
 */
public final class AdUrlBuilder {

  private AdUrlBuilder() {
  }

  /** Asks the server for the image scaled to size pixels along the given side. */
  public static String resize(String url, int size, AdDimension dimension) {
    // A URL without '?' gets "?h=90" appended, and one that already has a query gets "&h=90" (size
    // 90, HEIGHT).
    return url + (url.indexOf('?') < 0 ? "?" : "&") + dimension.param + "=" + size;
  }
}
