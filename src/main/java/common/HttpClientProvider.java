package common;

import android.content.Context;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClients;

/**
 * The app's shared HTTP client.
 */
public final class HttpClientProvider {

  private static HttpClient client;

  private HttpClientProvider() {
  }

  public static synchronized HttpClient get(Context context) {
    if (client == null) {
      client = HttpClients.custom().setUserAgent(context.getPackageName()).build();
    }
    return client;
  }
}
