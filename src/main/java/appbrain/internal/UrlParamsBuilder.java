/*
 * Accumulates query parameters as a string in which each pair is prefixed with '&', so the result
 * can be appended to an existing URL.
 */
package appbrain.internal;

/**
 * Class that can build a URL params string consisting of optional parameters.
 */
public final class UrlParamsBuilder {
  private final StringBuilder params = new StringBuilder();

  /**
   * Appends the "it" parameter.
   */
  public final UrlParamsBuilder withIndex(int index) {
    return appendParam("it", String.valueOf(index));
  }

  /**
   * Values are appended as given; for example, appendParam("bt", "6097") adds "&bt=6097".
   */
  final UrlParamsBuilder appendParam(String paramName, String paramValue) {
    params.append("&");
    params.append(paramName);
    params.append("=");
    params.append(paramValue);
    return this;
  }

  public final UrlParamsBuilder withSmFlag(boolean b) {
    return appendParam("sm", b ? "1" : "0");
  }

  public final UrlParamsBuilder withBt(int bt) {
    return appendParam("bt", String.valueOf(bt));
  }

  public final UrlParamsBuilder withMbFlag(boolean hasFlag) {
    return appendParam("mb", hasFlag ? "1" : "0");
  }

  @Override
  public final String toString() {
    return params.toString();
  }
}
