/*
 * Decodes the per-ad extra data inside an AdResponse. The parsing constructor reads tags until it
 * meets 0 or input.b rejects one. It converts iconUrl to a String at once, reads bannerId as a
 * long and marks each in bitField. The private no-argument constructor only makes the default
 * instance. Sizing and writing follow the same cached, presence-gated pattern as the other
 * messages.
 */
package scm.proto;

import com.google.a.d;
import com.google.a.g;
import com.google.a.h;
import com.google.a.j;
import com.google.a.k;
import com.google.a.p;
import com.google.a.v;
import com.google.a.x;
import java.io.IOException;

/**
 * More about one ad of an AdResponse: iconUrl (field 1, bit 0x1) and bannerId (field 2, bit 0x2).
 * The client only reads it.
 */
public final class AdItem extends k {
  public static x PARSER = new AdItemParser();
  private static final AdItem defaultInstance = new AdItem();
  int bitField;
  String iconUrl = "";
  /**
   * Is 0 when absent, and there is no public has-method, so callers cannot tell a missing id from
   * 0.
   */
  public long bannerId;
  private int memoizedSerializedSize = -1;

  private AdItem() {
    super((byte) 0);
  }

  AdItem(g input, j extensionRegistry) {
    super((byte) 0);
    boolean done = false;
    try {
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1, length-delimited. The bytes are converted with d() right away,
          // unlike the lazily decoded key in SettingEntry.
          case 10:
            bitField |= 0x00000001;
            iconUrl = input.e().d();
            break;
          // Tag 16 is field 2 as a varint (2 × 8 + 0).
          case 16:
            bitField |= 0x00000002;
            bannerId = input.b();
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

  public static AdItem getDefaultInstance() {
    return defaultInstance;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  @Override
  public void a(h output) throws IOException {
    c();
    if ((bitField & 0x00000001) != 0) output.a(1, d.a(iconUrl));
    if ((bitField & 0x00000002) != 0) output.a(2, bannerId);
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
    if ((bitField & 0x00000001) != 0) size += h.b(1, d.a(iconUrl));
    if ((bitField & 0x00000002) != 0) size += h.b(2, bannerId);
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
