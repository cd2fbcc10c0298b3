/*
 * Checked, so callers such as ApiClient.execute must declare or handle it; the cause keeps the
 * underlying error.
 */
package mopub.ads;

/**
 * A page could not be loaded; the message is meant for the user.
 */
public class LoadException extends Exception {
  public LoadException(String message, Throwable cause) {
    super(message, cause);
  }
}
