/*
 * Outgoing ad request, filled through AdRequestBuilder, which copies its presence bits unchanged.
 * c() caches the encoded size, and a(output) writes the set fields in number order, with type sent
 * as its numeric value.
 */
package scm.proto;

import com.google.a.d;
import com.google.a.h;
import com.google.a.k;
import com.google.a.v;
import java.io.IOException;
import scm.e.ClientInfo;

/**
 * A request for ads: clientInfo (field 1, bit 0x1), type (field 2, bit 0x2), placement (field 3,
 * bit 0x4) and refresh (field 4, bit 0x8, true when a shown ad is to be replaced).
 */
public final class AdRequest extends k {
  private static final AdRequest defaultInstance = new AdRequest();
  int bitField;
  ClientInfo clientInfo = ClientInfo.getDefaultInstance();
  /**
   * Defaults to BANNER, but is sent only when setType has set bit 0x2.
   */
  AdType type = AdType.BANNER;
  String placement = "";
  boolean refresh;
  private int memoizedSerializedSize = -1;

  AdRequest() {
    super((byte) 0);
  }

  public static AdRequest getDefaultInstance() {
    return defaultInstance;
  }

  public static AdRequestBuilder newBuilder() {
    return new AdRequestBuilder();
  }

  @Override
  public void a(h output) throws IOException {
    // Fills the size cache before writing. Because the cache is never reset, the fields must not
    // change after this call.
    c();
    if ((bitField & 0x00000001) != 0) output.a(1, clientInfo);
    if ((bitField & 0x00000002) != 0) output.c(2, type.value);
    if ((bitField & 0x00000004) != 0) output.a(3, d.a(placement));
    if ((bitField & 0x00000008) != 0) output.a(4, refresh);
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
    if ((bitField & 0x00000002) != 0) size += h.e(2, type.value);
    if ((bitField & 0x00000004) != 0) size += h.b(3, d.a(placement));
    // A bool takes its tag plus one byte.
    if ((bitField & 0x00000008) != 0) size += h.b(4) + 1;
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * e() returns a builder preloaded with this request; f() returns an empty one.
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
