/*
 * Runs DownloadService on a saved wallpaper row, with a local HTTP server serving the image and an
 * in-memory media provider supplying a file for it. It then checks the broadcast, the row and the
 * bytes on disk. A second test checks that an id with no row ends in an error broadcast.
 * onHandleIntent is called directly, so the whole download runs on the test thread before the
 * assertions.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import com.appspot.swisscodemonkeys.gallery.proto.LogEntry;
import com.appspot.swisscodemonkeys.gallery.proto.LogEntryBuilder;
import com.appspot.swisscodemonkeys.gallery.proto.RequestInfo;
import com.appspot.swisscodemonkeys.gallery.proto.RequestInfoBuilder;
import com.appspot.swisscodemonkeys.wallpaper.db.WallpaperDao;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** A pending wallpaper is downloaded into the pictures and its row points at the file. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

  /** MediaStore's images table: rows in memory, each file at its _data path. */
  public static class Media extends ContentProvider {
    /**
     * Index i holds the _data path of id i + 1.
     */
    private final List<String> paths = new ArrayList<>();

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    @Override public int delete(Uri uri, String where, String[] args) { return 0; }

    @Override public Uri insert(Uri uri, ContentValues values) {
      paths.add(values.getAsString("_data"));
      // The id is the list size after the add, so the first insert gets id 1.
      return ContentUris.withAppendedId(uri, paths.size());
    }

    /** By id, or by the selection "_data=?". */
    @Override public Cursor query(Uri uri, String[] projection, String where, String[] args, String order) {
      // The projection is ignored: every row has _data, then _id.
      MatrixCursor cursor = new MatrixCursor(new String[] {"_data", "_id"});
      for (int id = 1; id <= paths.size(); id++) {
        String path = paths.get(id - 1);
        // With a where clause, only args[0] is compared to the path; without one, the id is read
        // from the Uri's last segment.
        if (where != null ? path.equals(args[0]) : ContentUris.parseId(uri) == id) {
          cursor.addRow(new Object[] {path, id});
        }
      }
      return cursor;
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      File file = new File(paths.get((int) ContentUris.parseId(uri) - 1));
      // Parent folders are made here, so the app can write to a path whose folder does not exist
      // yet.
      file.getParentFile().mkdirs();
      return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }
  }

  @Test
  public void downloadsThePendingWallpaper() throws Exception {
    byte[] image = {1, 2, 3, 4};
    // Port 0 picks any free port, which is read back below to build the URL.
    HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    http.createContext("/a.png", exchange -> {
      // The exact length is declared, so the body is sent with a fixed Content-Length rather than
      // chunked.
      exchange.sendResponseHeaders(200, image.length);
      exchange.getResponseBody().write(image);
      exchange.close();
    });
    http.start();
    try {
      // Registers Media under the "media" authority, so the app's media calls reach it.
      Robolectric.setupContentProvider(Media.class, "media");
      ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
      WallpaperBaseApplication app = (WallpaperBaseApplication) RuntimeEnvironment.getApplication();
      RequestInfoBuilder info = RequestInfo.newBuilder();
      info.bitField |= 0x81;
      info.wallpaperId = "a";
      info.imageUrl = "http://localhost:" + http.getAddress().getPort() + "/a.png";
      LogEntryBuilder entry = LogEntry.newBuilder();
      entry.source = info.build();
      entry.bitField0 |= 2;
      // The end time is 1, so the later check for 0 shows the service changed the row.
      entry.setEndTime(1);
      // save returns the row id that the service is then given.
      long id = app.wallpaperDao.save(entry.build());

      DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
      service.onHandleIntent(new Intent().putExtra("id", id));

      List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
      // The last broadcast is the one sent when the download ended.
      Intent done = broadcasts.get(broadcasts.size() - 1);
      assertEquals("scm.DOWNLOAD_EVENT", done.getAction());
      assertEquals(id, done.getLongExtra("id", -1));
      assertEquals("finished", done.getStringExtra("download"));
      Cursor c = app.wallpaperDao.db.query("wallpaper", WallpaperDao.COLUMNS, "_id=" + id, null,
          null, null, null);
      c.moveToFirst();
      LogEntry stored = WallpaperDao.fromCursor(c);
      c.close();
      assertEquals(0, stored.endTime);
      // The file name is the URL string's hashCode plus ".png"; a hash of 12345, for example,
      // would give "Wallpaper Images/12345.png".
      File saved = new File(Environment.getExternalStorageDirectory(), "Wallpaper Images/"
          + info.imageUrl.toString().hashCode() + ".png");
      assertArrayEquals(image, Files.readAllBytes(saved.toPath()));
    } finally {
      // Stopping the server in finally frees the port even when an assertion fails.
      http.stop(0);
    }
  }

  @Test
  public void anUnknownIdEndsWithAnError() {
    DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
    // Nothing was saved in this test, so id 99 has no row.
    service.onHandleIntent(new Intent().putExtra("id", 99L));

    List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    Intent done = broadcasts.get(broadcasts.size() - 1);
    // The id is sent back even with the error.
    assertEquals(99L, done.getLongExtra("id", -1));
    assertEquals("error", done.getStringExtra("download"));
  }
}
