/*
 * Decodes one setting sent by the server. The constructor stores key and value as the raw result
 * of input.e() and marks each present field in bitField. getKey converts the key to a String on
 * demand, while value stays public and raw, so callers may see either form. Writing and sizing go
 * through bytes(), which turns a String back into a d, so both forms can be written.
 */
package scm.e;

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
 * One setting sent by the server: key (field 1, bit 0x1), value (field 2, bit 0x2) and delete
 * (field 3, bit 0x4). The client only reads it.
 */
public final class SettingEntry extends k {
  public static x PARSER = new SettingEntryParser();
  int bitField;
  /**
   * key and value hold either a String or a d.
   */
  Object key = "";
  public Object value = "";
  public boolean delete;
  private int memoizedSerializedSize = -1;

  SettingEntry(g input, j extensionRegistry) {
    super((byte) 0);
    boolean done = false;
    try {
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tags 10 and 18 are fields 1 and 2, both length-delimited (1 × 8 + 2 and 2 × 8 + 2).
          case 10:
            bitField |= 0x00000001;
            key = input.e();
            break;
          case 18:
            bitField |= 0x00000002;
            value = input.e();
            break;
          // Tag 24 is field 3 as a varint (3 × 8 + 0). delete stays false when absent, and
          // hasDelete tells that case apart from an explicit false.
          case 24:
            bitField |= 0x00000004;
            delete = input.d();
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

  public boolean hasDelete() {
    return (bitField & 0x00000004) != 0;
  }

  /**
   * Decodes the key, and keeps the string if the bytes are valid UTF-8.
   */
  public String getKey() {
    if (key instanceof String) {
      return (String) key;
    }
    d bytes = (d) key;
    String s = bytes.d();
    // When bytes.e() is false the key stays a d, so every later call decodes it again.
    if (bytes.e()) {
      key = s;
    }
    return s;
  }

  // A string field as bytes.
  private static d bytes(Object ref) {
    return ref instanceof String ? d.a((String) ref) : (d) ref;
  }

  @Override
  public void a(h output) throws IOException {
    c();
    if ((bitField & 0x00000001) != 0) output.a(1, bytes(key));
    if ((bitField & 0x00000002) != 0) output.a(2, bytes(value));
    if ((bitField & 0x00000004) != 0) output.a(3, delete);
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
    if ((bitField & 0x00000001) != 0) size += h.b(1, bytes(key));
    if ((bitField & 0x00000002) != 0) size += h.b(2, bytes(value));
    // A bool takes its tag plus one byte.
    if ((bitField & 0x00000004) != 0) size += h.b(3) + 1;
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
