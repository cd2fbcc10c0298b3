/*
 * Each execute opens a new HttpURLConnection to the config's base URL plus action, POSTs the bytes
 * from request.s() with a protobuf content type and, on status 200 only, reads the whole body into
 * memory and hands it to a builder from the default instance. An IO failure, a non-200 status or a
 * p from parsing becomes a LoadException with the same message. Only the first URL of the config
 * is used.
 */
package scm.api;

import android.content.Context;

import com.google.a.b;
import com.google.a.p;
import com.google.a.u;

import common.ServerConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import mopub.ads.LoadException;

/**
 * Sends a protobuf message to the server as an HTTP POST to base URL + action and parses the
 * reply as a message of the default instance's type.
 */
public class ApiClient {
  private final ServerConfig config;

  public ApiClient(Context context, ServerConfig config) {
    this.config = config;
  }

  public u execute(u request, String action, u defaultInstance) throws LoadException {
    try {
      HttpURLConnection connection =
          (HttpURLConnection) new URL(config.getBaseUrl() + action).openConnection();
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-protobuf");
      OutputStream out = connection.getOutputStream();
      out.write(request.s());
      out.close();
      // Any status but 200, other 2xx codes included, is treated as failure.
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
        throw new IOException("HTTP " + connection.getResponseCode());
      }
      InputStream in = connection.getInputStream();
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      // Reads to end of stream in 8 KB chunks; the body size is not limited.
      for (int n; (n = in.read(buffer)) != -1;) {
        body.write(buffer, 0, n);
      }
      in.close();
      byte[] bytes = body.toByteArray();
      return ((b) defaultInstance.f()).a(bytes, bytes.length).f();
    } catch (IOException | p e) {
      // A status failure's message reads like "HTTP 500".
      throw new LoadException(e.getMessage(), e);
    }
  }
}
