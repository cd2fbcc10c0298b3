/*
 * Owns one background looper thread named adping, created on the first getInstance and never
 * stopped, onto which callers post blocking HTTP pings. The ping method itself does no threading.
 */
package appbrain.internal;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The thread that sends the ad pings.
 */
final class AdHandler {
  private static AdHandler instance;
  final Handler handler;

  private AdHandler() {
    HandlerThread thread = new HandlerThread("adping");
    thread.start();
    handler = new Handler(thread.getLooper());
  }

  static synchronized AdHandler getInstance(Context context) {
    if (instance == null) {
      instance = new AdHandler();
    }
    return instance;
  }

  /**
   * Requests url on the calling thread and drops the reply; a failure is only logged.
   */
  void ping(String url) {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      // getResponseCode is what sends the request and waits for the status. The body is never
      // read.
      connection.getResponseCode();
      connection.disconnect();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
