/*
 * Runs a real GalleryServer on a free local port, points the app's gallery preference at it, and
 * checks what the server records in its reports list. setUp first clears the ItemCache and
 * EventReporter singletons so they are rebuilt with this test's context. Each case then drives a
 * flag dialog, a logged event or a direct report. The first recorded Rating is decoded by field
 * number with fields. awaitReport polls because a report reaches the server only after the UI call
 * has returned.
 */
package com.appspot.swisscodemonkeys.gallery.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.preference.PreferenceManager;
import android.widget.RadioButton;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.gallery.cache.ItemCache;
import com.appspot.swisscodemonkeys.gallery.proto.EventType;
import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;
import com.appspot.swisscodemonkeys.gallery.proto.Rating;
import com.apptornado.stats.data.AppType;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import reporting.EventReporter;
import server.GalleryServer;

/** Flags and events go from the app to the gallery server stand-in's record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlagReportTest {
  private GalleryServer server;
  private Activity activity;

  @Before
  public void setUp() throws Exception {
    newReporters();
    server = new GalleryServer(new File("../sample"), 6, File.createTempFile("reports", ".log"));
    // Port 0 lets the system choose a free port, which getPort then reads back.
    server.start(0);
    setServer("http://localhost:" + server.getPort() + "/api/gallery?action=");
    activity = Robolectric.buildActivity(Activity.class).setup().get();
  }

  @After
  public void tearDown() {
    // Stops the server after every test, so each test starts its own.
    server.stop();
  }

  private void setServer(String base) {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("gallery", base).commit();
  }

  /**
   * An ItemDetails with only field 1 set to the given key, built from raw bytes.
   */
  private static ItemDetails item(String key) throws Exception {
    ByteString.Output bytes = ByteString.newOutput();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    out.writeString(1, key);
    out.flush();
    return ItemDetails.parseFrom(bytes.toByteString().toByteArray());
  }

  /** The singletons keep the first test's context: a test that reports starts them anew. */
  public static void newReporters() {
    // The fields are named as strings, so renaming them breaks these resets at run time.
    ReflectionHelpers.setStaticField(ItemCache.class, "instance", null);
    ReflectionHelpers.setStaticField(EventReporter.class, "instance", null);
  }

  /** A recorded report's fields: 1 key, 2 event type, 6 flag, by number. */
  public static Map<Integer, Object> fields(Rating report) {
    Map<Integer, Object> fields = new HashMap<>();
    try {
      // readTag returns 0 at the end of the input. A tag's low three bits are the wire type and
      // the rest is the field number, so tag 10 is field 1.
      CodedInputStream in = CodedInputStream.newInstance(report.toByteArray());
      for (int tag; (tag = in.readTag()) != 0;) {
        int field = tag >>> 3;
        if (field == 1) {
          fields.put(field, in.readString());
        } else if (field == 2 || field == 6) {
          fields.put(field, in.readEnum());
        } else {
          // Fields other than 1, 2 and 6 are skipped, so unread fields do not stop the loop.
          in.skipField(tag);
        }
      }
    } catch (IOException e) {
      // Rethrown unchecked so that callers need not declare IOException.
      throw new UncheckedIOException(e);
    }
    return fields;
  }

  /** The first recorded report's fields. */
  private Map<Integer, Object> awaitReport() throws Exception {
    // Waits at most 100 rounds of 50 ms, about five seconds. If the list is still empty, get(0)
    // throws and fails the test.
    for (int i = 0; i < 100 && server.reports.isEmpty(); i++) {
      Thread.sleep(50);
    }
    return fields(server.reports.get(0));
  }

  @Test
  public void chosenFlagReachesServer() throws Exception {
    FlagDialog dialog = new FlagDialog(activity, item("key-1"));
    dialog.show();
    ((RadioButton) dialog.optionButtons.get(1)).setChecked(true);
    dialog.findViewById(R.id.okButton).performClick();
    // Runs the toast and the dismissal that the OK click posted.
    ShadowLooper.idleMainLooper();

    Map<Integer, Object> report = awaitReport();
    assertEquals("key-1", report.get(1));
    // event type FLAG, flag FLAG_VIOLENCE
    assertEquals(5, report.get(2));
    assertEquals(2, report.get(6));
    assertEquals(activity.getString(R.string.flagSubmitted), ShadowToast.getTextOfLatestToast());
    assertFalse(dialog.isShowing());
  }

  @Test
  public void noChoiceAsksForOneAndSendsNothing() throws Exception {
    FlagDialog dialog = new FlagDialog(activity, item("key-2"));
    dialog.show();
    dialog.findViewById(R.id.okButton).performClick();
    ShadowLooper.idleMainLooper();

    assertEquals(activity.getString(R.string.noFlagSelected), ShadowToast.getTextOfLatestToast());
    assertTrue(dialog.isShowing());
    // Gives a late send 300 ms to arrive before the list is checked for emptiness.
    Thread.sleep(300);
    assertTrue(server.reports.isEmpty());
  }

  @Test
  public void serverDownDropsTheReport() throws Exception {
    int port;
    // Binding and then closing a socket yields a port that nothing listens on.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    setServer("http://localhost:" + port + "/api/gallery?action=");
    final Throwable[] uncaught = new Throwable[1];
    Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
    // Captures exceptions from any thread without a handler of its own; a failed send must not
    // raise one.
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> uncaught[0] = e);
    try {
      EventReporter.getInstance(activity).report(AppType.GALLERY, new byte[] {10, 1, 'k'});
      // Leaves a second for the send to fail and log.
      Thread.sleep(1000);
    } finally {
      // Restores the earlier handler so that later tests are not affected.
      Thread.setDefaultUncaughtExceptionHandler(old);
    }
    assertNull(uncaught[0]);
    // The failure shows up as the first log entry under the EventReporter tag.
    assertEquals("report not sent", ShadowLog.getLogsForTag("EventReporter").get(0).msg);
    assertTrue(server.reports.isEmpty());
  }

  @Test
  public void loggedEventReachesServer() throws Exception {
    ItemCache.getInstance(activity).logEvent("key-3", EventType.CLICK,
        new com.appspot.swisscodemonkeys.gallery.cache.LogParams(item("key-3")));
    Map<Integer, Object> report = awaitReport();
    assertEquals("key-3", report.get(1));
    // CLICK is recorded as event type 2, and with no flag chosen, field 6 is absent.
    assertEquals(2, report.get(2));
    assertFalse(report.containsKey(6));
  }
}
