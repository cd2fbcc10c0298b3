// Stand-in for the gallery server: answers the app's gallery requests from a folder of images.
package server;

import com.appspot.swisscodemonkeys.gallery.proto.License;
import com.appspot.swisscodemonkeys.gallery.proto.Rating;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Speaks what the app speaks, protobuf over HTTP. POST &lt;base&gt;search takes a search request
 * (gallery.proto Annotation) and answers one page of items (PhotoList); POST &lt;base&gt;report
 * records an event report (Rating). GET /images/&lt;file&gt; and /thumbs/&lt;file&gt; serve the
 * pictures. The base the app is given is http://&lt;host&gt;:&lt;port&gt;/api/gallery?action=.
 * Everything comes from a folder with the images and index.txt, one item a line:
 * key|title|author|category|tags|licence|file (tags comma separated, licence a License name).
 */
public class GalleryServer implements HttpHandler {
  /** The app's sort tabs: each lists every item, LATEST the last indexed first. */
  private static final List<String> SORT_TABS =
      Arrays.asList("RECENTLY_POPULAR", "ALLTIME_POPULAR", "LATEST");
  private static final int THUMBNAIL_WIDTH = 64;

  static final class Item {
    String key, title, author, category, file;
    List<String> tags;
    License licence;
  }

  private final File folder;
  private final int pageSize;
  private final File reportLog;
  private final List<Item> items = new ArrayList<>();
  /** The reports received, oldest first. */
  public final List<Rating> reports = Collections.synchronizedList(new ArrayList<Rating>());
  private HttpServer http;

  public GalleryServer(File folder, int pageSize, File reportLog) throws IOException {
    this.folder = folder;
    this.pageSize = pageSize;
    this.reportLog = reportLog;
    for (String line : Files.readAllLines(new File(folder, "index.txt").toPath())) {
      if (line.isEmpty() || line.startsWith("#")) {
        continue;
      }
      String[] f = line.split("\\|");
      Item item = new Item();
      item.key = f[0];
      item.title = f[1];
      item.author = f[2];
      item.category = f[3];
      item.tags = Arrays.asList(f[4].toLowerCase().split(","));
      item.licence = License.valueOf(f[5]);
      item.file = f[6];
      items.add(item);
    }
  }

  /** Port 0 picks a free port; getPort tells which. */
  public void start(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress(port), 0);
    http.createContext("/", this);
    http.start();
  }

  public int getPort() {
    return http.getAddress().getPort();
  }

  public void stop() {
    http.stop(0);
  }

  /** Arguments: port, folder. Reports are also appended to gallery-reports.log. */
  public static void main(String[] args) throws IOException {
    GalleryServer server =
        new GalleryServer(new File(args[1]), 6, new File("gallery-reports.log"));
    server.start(Integer.parseInt(args[0]));
    System.out.println("Gallery server: http://localhost:" + server.getPort()
        + "/api/gallery?action=");
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    try {
      String path = exchange.getRequestURI().getPath();
      String action = exchange.getRequestURI().getQuery();
      String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
      Item item = path.lastIndexOf('/') > 0 ? find(path.substring(path.lastIndexOf('/') + 1)) : null;
      byte[] body;
      if (path.startsWith("/images/") && item != null) {
        body = Files.readAllBytes(new File(folder, item.file).toPath());
        exchange.getResponseHeaders().set("Content-Type",
            URLConnection.guessContentTypeFromName(item.file));
      } else if (path.startsWith("/thumbs/") && item != null) {
        body = thumbnail(new File(folder, item.file));
        exchange.getResponseHeaders().set("Content-Type", "image/png");
      } else if ("action=search".equals(action)) {
        body = search(exchange.getRequestBody().readAllBytes(), base);
        exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
      } else if ("action=report".equals(action)) {
        report(exchange.getRequestBody().readAllBytes());
        body = new byte[0];
      } else {
        exchange.sendResponseHeaders(404, -1);
        return;
      }
      exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
      exchange.getResponseBody().write(body);
    } finally {
      exchange.close();
    }
  }

  private Item find(String file) {
    for (Item item : items) {
      if (item.file.equals(file)) {
        return item;
      }
    }
    return null;
  }

  /**
   * Request fields: 1 query, 2 category, 4 cursor, 6 whether no-derivatives licences may be
   * listed, 7 name. The answer lists items as field 1 and the cursor as field 4: 1 offset of the
   * next page, 2 number of matches, 3 true on the last page.
   */
  byte[] search(byte[] request, String base) throws IOException {
    String query = null;
    String category = null;
    int offset = 0;
    boolean withNoDerivs = false;
    CodedInputStream in = CodedInputStream.newInstance(request);
    for (int tag; (tag = in.readTag()) != 0;) {
      switch (tag >>> 3) {
        case 1: query = in.readString().toLowerCase(); break;
        case 2: category = in.readString(); break;
        case 4: offset = readOffset(in.readBytes()); break;
        case 6: withNoDerivs = in.readBool(); break;
        default: in.skipField(tag);
      }
    }
    List<Item> found = new ArrayList<>();
    for (Item item : items) {
      if (!withNoDerivs && item.licence.name().contains("NO_DERIVS")) {
        continue;
      }
      if (query != null ? item.title.toLowerCase().contains(query) || item.tags.contains(query)
          : SORT_TABS.contains(category) || item.category.equalsIgnoreCase(category)) {
        found.add(item);
      }
    }
    if ("LATEST".equals(category)) {
      Collections.reverse(found);
    }
    int end = Math.min(found.size(), offset + pageSize);
    ByteString.Output bytes = ByteString.newOutput();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (Item item : found.subList(Math.min(offset, end), end)) {
      out.writeBytes(1, details(item, base));
    }
    ByteString.Output cursor = ByteString.newOutput();
    CodedOutputStream cursorOut = CodedOutputStream.newInstance(cursor);
    cursorOut.writeInt32(1, end);
    cursorOut.writeInt32(2, found.size());
    cursorOut.writeBool(3, end >= found.size());
    cursorOut.flush();
    out.writeBytes(4, cursor.toByteString());
    out.flush();
    return bytes.toByteString().toByteArray();
  }

  private static int readOffset(ByteString cursor) throws IOException {
    CodedInputStream in = cursor.newCodedInput();
    for (int tag; (tag = in.readTag()) != 0;) {
      if (tag >>> 3 == 1) {
        return in.readInt32();
      }
      in.skipField(tag);
    }
    return 0;
  }

  /**
   * Item fields as the app reads them: 1 key, 2 title, 3 author, 4 thumbnail, 5 file name, 6
   * image, 10 category, 11 licence. Field 7, the caption's link, stays unset: the author shows as
   * plain text.
   */
  private static ByteString details(Item item, String base) throws IOException {
    ByteString.Output bytes = ByteString.newOutput();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    out.writeString(1, item.key);
    out.writeString(2, item.title);
    out.writeString(3, item.author);
    out.writeString(4, base + "thumbs/" + item.file);
    out.writeString(5, item.file);
    out.writeString(6, base + "images/" + item.file);
    out.writeString(10, item.category);
    // License numbers run from 1 in declaration order.
    out.writeEnum(11, item.licence.ordinal() + 1);
    out.flush();
    return bytes.toByteString();
  }

  private void report(byte[] body) throws IOException {
    reports.add((Rating) Rating.PARSER.a(body));
    try (FileWriter log = new FileWriter(reportLog, StandardCharsets.UTF_8, true)) {
      log.write(new Date() + " " + Base64.getEncoder().encodeToString(body) + "\n");
    }
  }

  private static byte[] thumbnail(File file) throws IOException {
    BufferedImage image = ImageIO.read(file);
    int height = Math.max(1, image.getHeight() * THUMBNAIL_WIDTH / image.getWidth());
    BufferedImage thumbnail = new BufferedImage(THUMBNAIL_WIDTH, height, BufferedImage.TYPE_INT_RGB);
    thumbnail.createGraphics().drawImage(image, 0, 0, THUMBNAIL_WIDTH, height, null);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ImageIO.write(thumbnail, "png", bytes);
    return bytes.toByteArray();
  }
}
