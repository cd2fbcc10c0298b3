/*
 * Decodes the server's ad reply. The parsing constructor appends each string of fields 1 to 6 to
 * its own list as it arrives. The i-th title, description and so on belong together only if the
 * server sent them in step. Getters index those lists directly, and getAdCount counts titles. The
 * html, the tracking token and the click flag carry presence bits. The write and size helpers
 * treat the six string lists alike, and c() caches their sum with the remaining fields.
 */
package scm.proto;

import com.google.a.d;
import com.google.a.g;
import com.google.a.h;
import com.google.a.j;
import com.google.a.k;
import com.google.a.p;
import com.google.a.u;
import com.google.a.v;
import com.google.a.x;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ads the server offers, as parallel lists indexed by ad: title (field 1), description (2),
 * buttonText (3), clickUrl (4), impressionUrl (5) and trackingParam (6), with optional ads (7,
 * AdItem) beside them. Instead of ads it may carry html (field 8, bit 0x1). trackingToken (field 9,
 * bit 0x2) names the response in pings, and trackClicks (field 10, bit 0x4) asks for click pings.
 * The client only reads it.
 */
public final class AdResponse extends k {
  public static x PARSER = new AdResponseParser();
  int bitField;
  /**
   * Created as fresh ArrayLists, so the parser can add to them without a swap; a missing field
   * leaves its list empty.
   */
  List<String> title = new ArrayList<>();
  List<String> description = new ArrayList<>();
  List<String> buttonText = new ArrayList<>();
  List<String> clickUrl = new ArrayList<>();
  List<String> impressionUrl = new ArrayList<>();
  List<String> trackingParam = new ArrayList<>();
  public List<AdItem> ads = new ArrayList<>();
  String html = "";
  String trackingToken = "";
  public boolean trackClicks;
  private int memoizedSerializedSize = -1;

  AdResponse(g input, j extensionRegistry) {
    super((byte) 0);
    boolean done = false;
    try {
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tags 10 to 50 step by 8 and are fields 1 to 6, all length-delimited (1 × 8 + 2 = 10, 6
          // × 8 + 2 = 50).
          case 10:
            title.add(input.e().d());
            break;
          case 18:
            description.add(input.e().d());
            break;
          case 26:
            buttonText.add(input.e().d());
            break;
          case 34:
            clickUrl.add(input.e().d());
            break;
          case 42:
            impressionUrl.add(input.e().d());
            break;
          case 50:
            trackingParam.add(input.e().d());
            break;
          // Tag 58 is field 7. Each AdItem is parsed whole by AdItem.PARSER and then appended.
          case 58:
            ads.add((AdItem) input.a(AdItem.PARSER, extensionRegistry));
            break;
          case 66:
            bitField |= 0x00000001;
            html = input.e().d();
            break;
          case 74:
            bitField |= 0x00000002;
            trackingToken = input.e().d();
            break;
          // Tag 80 is field 10 as a varint (10 × 8 + 0).
          case 80:
            bitField |= 0x00000004;
            trackClicks = input.d();
            break;
          default:
            if (!input.b(tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (p e) {
      e.a = this;
      throw e;
    } catch (IOException e) {
      p ex = new p(e.getMessage());
      ex.a = this;
      throw ex;
    }
  }

  /**
   * The number of ads, counted by their titles.
   */
  public int getAdCount() {
    return title.size();
  }

  /**
   * Each getter indexes its own list, so an index below getAdCount() still throws
   * IndexOutOfBoundsException if that list is shorter than title.
   */
  public String getTitle(int index) {
    return title.get(index);
  }

  public String getDescription(int index) {
    return description.get(index);
  }

  public String getButtonText(int index) {
    return buttonText.get(index);
  }

  public String getClickUrl(int index) {
    return clickUrl.get(index);
  }

  public String getImpressionUrl(int index) {
    return impressionUrl.get(index);
  }

  public String getTrackingParam(int index) {
    return trackingParam.get(index);
  }

  public boolean hasHtml() {
    return (bitField & 0x00000001) != 0;
  }

  /**
   * Returns the empty string when field 8 was absent; check hasHtml to tell that case from an
   * empty html.
   */
  public String getHtml() {
    return html;
  }

  /**
   * There is no has-method, so an absent token and an empty one both return the empty string.
   */
  public String getTrackingToken() {
    return trackingToken;
  }

  private static void write(h output, int field, List<String> values) throws IOException {
    for (String value : values) output.a(field, d.a(value));
  }

  /**
   * Sums the encoded size of each entry, so an empty list adds 0.
   */
  private static int size(int field, List<String> values) {
    int size = 0;
    for (String value : values) size += h.b(field, d.a(value));
    return size;
  }

  @Override
  public void a(h output) throws IOException {
    c();
    write(output, 1, title);
    write(output, 2, description);
    write(output, 3, buttonText);
    write(output, 4, clickUrl);
    write(output, 5, impressionUrl);
    write(output, 6, trackingParam);
    for (AdItem ad : ads) output.a(7, (u) ad);
    if ((bitField & 0x00000001) != 0) output.a(8, d.a(html));
    if ((bitField & 0x00000002) != 0) output.a(9, d.a(trackingToken));
    if ((bitField & 0x00000004) != 0) output.a(10, trackClicks);
  }

  // No field is required.
  @Override
  public boolean b() {
    return true;
  }

  @Override
  public int c() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    // For example, with only trackClicks set, the lists add 0 and the total is the tag size of
    // field 10 plus 1.
    size = size(1, title) + size(2, description) + size(3, buttonText) + size(4, clickUrl)
        + size(5, impressionUrl) + size(6, trackingParam);
    for (AdItem ad : ads) size += h.b(7, (u) ad);
    if ((bitField & 0x00000001) != 0) size += h.b(8, d.a(html));
    if ((bitField & 0x00000002) != 0) size += h.b(9, d.a(trackingToken));
    // A bool takes its tag plus one byte.
    if ((bitField & 0x00000004) != 0) size += h.b(10) + 1;
    memoizedSerializedSize = size;
    return size;
  }

  // Read only: the client never builds this message.
  @Override
  public v e() {
    throw new UnsupportedOperationException();
  }

  @Override
  public v f() {
    throw new UnsupportedOperationException();
  }
}
