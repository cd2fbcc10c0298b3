/*
 * One instance per process, made on the first getInstance and holding the application context, so
 * no activity is kept. Each report reads the server list from the default SharedPreferences when
 * it is sent, so a changed 'gallery' setting applies to the next report. A new thread per report
 * does the blocking POST, and the caller is never told the outcome.
 */
package reporting;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.apptornado.stats.data.AppType;

import common.ServerConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends event reports to the gallery server: each report's bytes are POSTed to the base URL of
 * the 'gallery' server setting + "report", on a background thread. A failed send is dropped.
 */
public class EventReporter {
  private static final String TAG = EventReporter.class.getSimpleName();

  private static EventReporter instance;

  private final Context context;

  private EventReporter(Context context) {
    this.context = context.getApplicationContext();
  }

  public static synchronized EventReporter getInstance(Context context) {
    if (instance == null) {
      instance = new EventReporter(context);
    }
    return instance;
  }

  public void report(AppType appType, byte[] data) {
    reportWithFlags(appType, data, 0);
  }

  /** The server tells reports apart by their content, so app type and flags are not sent. */
  public void reportWithFlags(AppType appType, final byte[] data, int flags) {
    // With no stored setting the first default URL is used, and "report" is appended to its
    // action= parameter.
    final String url = ServerConfig.load(PreferenceManager.getDefaultSharedPreferences(context),
        "gallery",
        "http://gallery-a.example/api/gallery?action=,http://gallery-b.example/api/gallery?action=")
        .getBaseUrl() + "report";
    // Each report gets its own thread, so reports may reach the server in any order.
    new Thread(new Runnable() {
      @Override public void run() {
        send(url, data);
      }
    }).start();
  }

  private static void send(String url, byte[] data) {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      // Turning on output makes HttpURLConnection send a POST.
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-protobuf");
      OutputStream out = connection.getOutputStream();
      out.write(data);
      out.close();
      // The request goes out when its response is read.
      connection.getResponseCode();
      connection.disconnect();
    } catch (IOException e) {
      // Only IO failures land here; an HTTP error status raises nothing, so it is neither logged
      // nor retried.
      Log.w(TAG, "report not sent", e);
    }
  }
}
