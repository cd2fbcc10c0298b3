/*
 * Identifies the calling app inside AppInfoRequest and AdRequest. It is filled through
 * ClientInfoBuilder, sized once by c() and written by a(output), and each field is written only
 * when its presence bit is set.
 */
package scm.e;

import com.google.a.d;
import com.google.a.h;
import com.google.a.k;
import com.google.a.v;
import java.io.IOException;

/**
 * The app that sends a request: its package (field 1, bit 0x1) and the device's SDK level (field 2,
 * bit 0x2).
 */
public final class ClientInfo extends k {
  private static final ClientInfo defaultInstance = new ClientInfo();
  int bitField;
  String packageName = "";
  /**
   * Defaults to 0, but bit 0x2 rather than the value decides whether it is written, so an explicit
   * 0 is still sent.
   */
  int sdkVersion;
  private int memoizedSerializedSize = -1;

  ClientInfo() {
    super((byte) 0);
  }

  public static ClientInfo getDefaultInstance() {
    return defaultInstance;
  }

  public static ClientInfoBuilder newBuilder() {
    return new ClientInfoBuilder();
  }

  @Override
  public void a(h output) throws IOException {
    c();
    if ((bitField & 0x00000001) != 0) output.a(1, d.a(packageName));
    if ((bitField & 0x00000002) != 0) output.a(2, sdkVersion);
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
    if ((bitField & 0x00000001) != 0) size += h.b(1, d.a(packageName));
    if ((bitField & 0x00000002) != 0) size += h.d(2, sdkVersion);
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * e() returns a builder preloaded with this message's set fields; f() returns an empty builder.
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
