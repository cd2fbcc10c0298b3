/*
 * Lets callers of the shared pooled client finish with a response; consumeQuietly swallows IO
 * errors, so release does not throw them.
 */
package common;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

/**
 * HTTP response helpers.
 */
public final class HttpResponses {

  private HttpResponses() {
  }

  /** Reads the rest of the body so the connection goes back to the pool. */
  public static void release(HttpResponse response) {
    EntityUtils.consumeQuietly(response.getEntity());
  }
}
