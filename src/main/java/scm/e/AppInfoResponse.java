/*
 * Decodes the reply to an AppInfoRequest. The constructor reads tags from input until it meets a 0
 * tag or input.b rejects an unknown tag, and fills settingsUpdate through SettingsUpdate.PARSER.
 * Any failure is rethrown as a p whose a field holds the partly built message. Sizing and writing
 * follow the same cached, presence-gated pattern as the request types.
 */
package scm.e;

import com.google.a.g;
import com.google.a.h;
import com.google.a.j;
import com.google.a.k;
import com.google.a.p;
import com.google.a.v;
import com.google.a.x;
import java.io.IOException;

/**
 * The server's answer to an AppInfoRequest: settingsUpdate (field 1, bit 0x1), empty when absent.
 * The client only reads it.
 */
public final class AppInfoResponse extends k {
  public static x PARSER = new AppInfoResponseParser();
  int bitField;
  public SettingsUpdate settingsUpdate = SettingsUpdate.getDefaultInstance();
  private int memoizedSerializedSize = -1;

  AppInfoResponse(g input, j extensionRegistry) {
    super((byte) 0);
    boolean done = false;
    try {
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2, since a tag is the field number times 8 plus the
          // wire type.
          case 10:
            // A repeated field 1 replaces the update read before.
            bitField |= 0x00000001;
            settingsUpdate = (SettingsUpdate) input.a(SettingsUpdate.PARSER, extensionRegistry);
            break;
          // Unknown tags go to input.b, and a false result ends the loop just as tag 0 does.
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

  @Override
  public void a(h output) throws IOException {
    c();
    if ((bitField & 0x00000001) != 0) output.a(1, settingsUpdate);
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
    if ((bitField & 0x00000001) != 0) size += h.b(1, settingsUpdate);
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
