/*
 * Adds nothing to ServerEndpoint; its values become the urls field unchanged.
 */
package common;

import java.util.List;

/**
 * A list of strings, used as the URLs of an endpoint.
 */
public final class StringListValue extends ServerEndpoint {

  public StringListValue(List<String> values) {
    super(values);
  }
}
