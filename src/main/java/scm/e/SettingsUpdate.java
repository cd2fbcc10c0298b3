/*
 * Decodes the settings changes carried in an AppInfoResponse. The parsing constructor reads the
 * two clear flags as booleans with presence bits. It appends each length-delimited entry, parsed
 * by SettingEntry.PARSER, to the external or internal list according to its tag. The private
 * no-argument constructor is used only for the shared default instance, whose lists stay empty.
 * a(output) hands fields over in number order, so all field 2 entries come before the field 3 flag
 * even if the input interleaved them.
 */
package scm.e;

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
 * Changes to the two settings files: clearExternal (field 1, bit 0x1), externalSettings (field 2),
 * clearInternal (field 3, bit 0x2) and internalSettings (field 4), each a SettingEntry. The client
 * only reads it.
 */
public final class SettingsUpdate extends k {
  public static x PARSER = new SettingsUpdateParser();
  private static final SettingsUpdate defaultInstance = new SettingsUpdate();
  int bitField;
  public boolean clearExternal;
  /**
   * Starts as the shared immutable empty list, and the parser swaps in an ArrayList before the
   * first add. It holds what SettingEntry.PARSER returns, cast to u when written.
   */
  public List externalSettings = Collections.emptyList();
  public boolean clearInternal;
  public List internalSettings = Collections.emptyList();
  private int memoizedSerializedSize = -1;

  private SettingsUpdate() {
    super((byte) 0);
  }

  SettingsUpdate(g input, j extensionRegistry) {
    super((byte) 0);
    boolean done = false;
    try {
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tags 8 and 24 are fields 1 and 3 as varints; 18 and 34 are fields 2 and 4,
          // length-delimited.
          case 8:
            bitField |= 0x00000001;
            clearExternal = input.d();
            break;
          case 18:
            // isEmpty is true only before the first entry, because the new list gets an entry at
            // once. Without the swap, add would throw on the immutable empty list.
            if (externalSettings.isEmpty()) {
              externalSettings = new ArrayList<>();
            }
            externalSettings.add(input.a(SettingEntry.PARSER, extensionRegistry));
            break;
          case 24:
            bitField |= 0x00000002;
            clearInternal = input.d();
            break;
          case 34:
            if (internalSettings.isEmpty()) {
              internalSettings = new ArrayList<>();
            }
            internalSettings.add(input.a(SettingEntry.PARSER, extensionRegistry));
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

  public static SettingsUpdate getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * Tells an absent flag from an explicit false, which clearExternal alone cannot do.
   */
  public boolean hasClearExternal() {
    return (bitField & 0x00000001) != 0;
  }

  public boolean hasClearInternal() {
    return (bitField & 0x00000002) != 0;
  }

  @Override
  public void a(h output) throws IOException {
    c();
    if ((bitField & 0x00000001) != 0) output.a(1, clearExternal);
    for (Object entry : externalSettings) output.a(2, (u) entry);
    if ((bitField & 0x00000002) != 0) output.a(3, clearInternal);
    for (Object entry : internalSettings) output.a(4, (u) entry);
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
    // A bool takes its tag plus one byte.
    if ((bitField & 0x00000001) != 0) size += h.b(1) + 1;
    for (Object entry : externalSettings) size += h.b(2, (u) entry);
    if ((bitField & 0x00000002) != 0) size += h.b(3) + 1;
    for (Object entry : internalSettings) size += h.b(4, (u) entry);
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
