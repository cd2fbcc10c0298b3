/*
 * Tests build protobuf wire bytes by hand, run them through the generated parsers and check what
 * the settings and banner code do with the result. message() encodes each payload from a lambda
 * that writes numbered fields, and nested messages are encoded first and then embedded as
 * length-delimited bytes. The last test runs two loopback endpoints, one silent and one answering,
 * and expects the reply from the second. Robolectric supplies the application context and its
 * SharedPreferences.
 */
package appbrain.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.appbrain.AppBrainBanner;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpServer;

import common.ServerEndpoint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import scm.e.AppInfoResponse;
import scm.proto.AdRequest;
import scm.proto.AdResponse;

/** The server's answers as the banner and settings chains take them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdChainsTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Lets a test write fields straight to the stream and throw IOException, which a plain Consumer
   * could not.
   */
  private interface Fields {
    void write(CodedOutputStream out) throws IOException;
  }

  private static byte[] message(Fields fields) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    fields.write(out);
    // Flushing is needed because CodedOutputStream buffers, and without it the byte array would
    // come back short or empty.
    out.flush();
    return bytes.toByteArray();
  }

  @Test
  public void settingsUpdateReplacesTheExternalSettings() throws IOException {
    SharedPreferences ext = context.getSharedPreferences("ab_pref_ext", Context.MODE_PRIVATE);
    // Two keys are stored first so the test can tell a deleted key ("gone") from an untouched one
    // ("old").
    ext.edit().putString("old", "1").putString("gone", "2").commit();
    byte[] keep = message(out -> {
      out.writeString(1, "refresh");
      out.writeString(2, "30");
    });
    byte[] delete = message(out -> {
      out.writeString(1, "gone");
      // Field 3 set to true is what makes this entry a removal, as the assertion on "gone" checks.
      out.writeBool(3, true);
    });
    byte[] update = message(out -> {
      out.writeBytes(2, ByteString.copyFrom(keep));
      out.writeBytes(2, ByteString.copyFrom(delete));
    });
    // The settings update sits in field 1 of the response, so the bytes are nested three levels
    // deep: response, update, entries.
    byte[] response = message(out -> out.writeBytes(1, ByteString.copyFrom(update)));

    AppInfoResponse parsed = (AppInfoResponse) AppInfoResponse.PARSER.a(response);
    SharedPrefsSettings.applySettings(context, parsed.settingsUpdate);

    assertEquals("30", ext.getString("refresh", null));
    assertNull(ext.getString("gone", null));
    // Keys that the update does not name stay as they were.
    assertEquals("1", ext.getString("old", null));
    // The same value has to be readable through the SharedPrefsSettings instance, not only from
    // the raw preferences file.
    assertEquals("30", SharedPrefsSettings.getInstance(context, false).getString("refresh"));
  }

  @Test
  public void bannerShowsTheSelectedAd() throws IOException {
    byte[] response = message(out -> {
      out.writeString(1, "An app");
      out.writeString(2, "Does things");
      out.writeString(3, "Install");
      out.writeString(4, "market://details?id=an.app");
      out.writeString(5, "http://ads.example/i");
      out.writeString(6, "p");
      out.writeString(9, "t=1");
    });
    AdResponse parsed = (AdResponse) AdResponse.PARSER.a(response);
    AppBrainBanner banner = new AppBrainBanner(context);
    BannerLoader loader = new BannerLoader(banner);
    loader.sizeType = 0;
    boolean[] shown = new boolean[1];
    com.appbrain.h listener = new com.appbrain.h() {
      @Override public void a() { }
      @Override public void a(boolean ready) { shown[0] = ready; }
    };

    new BannerAdCallback(new BannerLoadTask(loader, "home", listener, false)).onResult(parsed);

    assertTrue(shown[0]);
    assertEquals(1, banner.getChildCount());
    // The tracking token "t=1" from field 9 comes first, and the loader appends "&bt=4" to it.
    assertTrue(loader.adUrl.startsWith("t=1&bt=4"));
    assertEquals(loader.computeHeight(), loader.pendingRender.height);
  }

  @Test
  public void aServerThatNeverAnswersGivesWayToTheNextUrl() throws Exception {
    byte[] answer = message(out -> out.writeString(9, "t=2"));
    // Port 0 lets the system pick a free port, so parallel runs don't clash.
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      exchange.sendResponseHeaders(200, answer.length);
      exchange.getResponseBody().write(answer);
      exchange.close();
    });
    server.start();
    // takes the connection but never reads or answers
    try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      // callConstructor reaches a constructor the test could not call directly, so it can pass its
      // own endpoint list.
      AdLoader loader = ReflectionHelpers.callConstructor(AdLoader.class,
          ClassParameter.from(Context.class, context),
          ClassParameter.from(ServerEndpoint.class, new ServerEndpoint(Arrays.asList(
              "http://127.0.0.1:" + silent.getLocalPort() + "/",
              "http://127.0.0.1:" + server.getAddress().getPort() + "/"))));
      // The fetch runs on another thread so the test can bound its wait.
      Future<Object> reply = Executors.newSingleThreadExecutor().submit(() ->
          loader.fetchParsed(AdRequest.newBuilder().build(), "ads", AdResponse.PARSER));
      // The 30-second limit covers the silent URL's timeout plus the second request, and the token
      // "t=2" shows the answer came from the live server.
      assertEquals("t=2", ((AdResponse) reply.get(30, TimeUnit.SECONDS)).getTrackingToken());
    } finally {
      server.stop(0);
    }
  }
}
