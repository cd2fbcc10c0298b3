/*
 * Builds one HttpClient lazily on the first call and returns the same instance afterwards, with
 * the package name as user agent and a pooling connection manager that only registers the http
 * scheme. get is synchronized so concurrent first calls build just one client; only the first
 * caller's context supplies the user agent.
 */
package common;

import android.content.Context;

import org.apache.http.client.HttpClient;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

/**
 * The app's shared HTTP client.
 */
public final class HttpClientProvider {

  private static HttpClient client;

  private HttpClientProvider() {
  }

  public static synchronized HttpClient get(Context context) {
    if (client == null) {
      // Plain http only: httpclient's SSL factory can't load beside the platform's older
      // org.apache.http.conn.ssl classes, which take precedence.
      client = HttpClients.custom().setUserAgent(context.getPackageName())
          .setConnectionManager(new PoolingHttpClientConnectionManager(
              RegistryBuilder.<ConnectionSocketFactory>create()
                  .register("http", PlainConnectionSocketFactory.getSocketFactory()).build()))
          .build();
    }
    return client;
  }
}
