/*
 * Outgoing request message, filled through AppInfoRequestBuilder, whose build() sets the
 * package-private fields and presence bits. To send it, c() computes and caches the encoded size,
 * then a(output) hands each present field to output in field-number order. The two string lists
 * have no presence bit and are written entry by entry, so an empty list writes nothing.
 */
package scm.e;

import com.google.a.d;
import com.google.a.h;
import com.google.a.k;
import com.google.a.v;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Which apps of a list are installed: clientInfo (field 1, bit 0x1), installedApps (field 2),
 * otherApps (field 3) and source (field 4, bit 0x2).
 */
public final class AppInfoRequest extends k {
  private static final AppInfoRequest defaultInstance = new AppInfoRequest();
  int bitField;
  ClientInfo clientInfo = ClientInfo.getDefaultInstance();
  List<String> installedApps = Collections.emptyList();
  List<String> otherApps = Collections.emptyList();
  String source = "";
  /**
   * -1 means not yet computed. A message with no fields caches 0, which still counts as computed.
   */
  private int memoizedSerializedSize = -1;

  AppInfoRequest() {
    super((byte) 0);
  }

  public static AppInfoRequest getDefaultInstance() {
    return defaultInstance;
  }

  public static AppInfoRequestBuilder newBuilder() {
    return new AppInfoRequestBuilder();
  }

  @Override
  public void a(h output) throws IOException {
    // Fills the size cache before writing. The cache is never reset, so the fields must not change
    // after the first call.
    c();
    if ((bitField & 0x00000001) != 0) output.a(1, clientInfo);
    for (String app : installedApps) output.a(2, d.a(app));
    for (String app : otherApps) output.a(3, d.a(app));
    if ((bitField & 0x00000002) != 0) output.a(4, d.a(source));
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
    size = 0;
    if ((bitField & 0x00000001) != 0) size += h.b(1, clientInfo);
    for (String app : installedApps) size += h.b(2, d.a(app));
    for (String app : otherApps) size += h.b(3, d.a(app));
    if ((bitField & 0x00000002) != 0) size += h.b(4, d.a(source));
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * e() returns a builder that already holds this message's fields; f() returns an empty one.
   */
  @Override
  public v e() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public v f() {
    return newBuilder();
  }
}
