/*
 * Keeps the given list itself, not a copy, so later changes to that list show through urls.
 */
package common;

import java.util.List;

/**
 * The URLs of one server endpoint, primary first.
 */
public class ServerEndpoint {

  public final List<String> urls;

  public ServerEndpoint(List<String> urls) {
    this.urls = urls;
  }
}
