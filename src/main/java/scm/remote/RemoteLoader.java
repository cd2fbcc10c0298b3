package scm.remote;

import android.content.Context;

import com.google.a.k;

import common.ServerEndpoint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import mopub.ads.LoadException;
import scm.config.ConfigBuilder;

/**
 * Posts a request, wrapped by the subclass into a Config, to endpoint URL + action and returns the
 * reply's bytes. The endpoint's URLs are tried in order until one answers.
 */
public abstract class RemoteLoader {
  private static final int TIMEOUT_MS = 10000;
  private ServerEndpoint endpoint;

  public RemoteLoader(Context context) {
  }

  protected final void init(Context context, ServerEndpoint endpoint) {
    this.endpoint = endpoint;
  }

  protected abstract ConfigBuilder createRequest(k request, String action);

  /**
   * Null when the server answers with no bytes.
   */
  protected final byte[] fetchBytes(k request, String action) throws LoadException {
    byte[] body = createRequest(request, action).build().s();
    IOException failure = null;
    for (String url : endpoint.urls) {
      try {
        return post(url + action, body);
      } catch (IOException e) {
        failure = e;
      }
    }
    throw new LoadException("No server answered", failure);
  }

  private static byte[] post(String url, byte[] body) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    // A server that takes the connection but never answers gives way to the next URL.
    connection.setConnectTimeout(TIMEOUT_MS);
    connection.setReadTimeout(TIMEOUT_MS);
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/x-protobuf");
    OutputStream out = connection.getOutputStream();
    out.write(body);
    out.close();
    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
      throw new IOException("HTTP " + connection.getResponseCode());
    }
    InputStream in = connection.getInputStream();
    ByteArrayOutputStream reply = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    for (int n; (n = in.read(buffer)) != -1;) {
      reply.write(buffer, 0, n);
    }
    in.close();
    return reply.size() == 0 ? null : reply.toByteArray();
  }
}
