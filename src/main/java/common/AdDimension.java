/*
 * HEIGHT carries the query parameter name that AdUrlBuilder.resize writes into the URL.
 */
package common;

/**
 * The side of an image that a resize request fixes.
 */
public enum AdDimension {
  HEIGHT("h");

  final String param;

  AdDimension(String param) {
    this.param = param;
  }
}
