/*
 * Holds one event record with a Source type, a flagged bit and a count, and reads and writes it as
 * a tagged binary stream. bitField0 marks which fields were read or built (0x1 type, 0x2 flagged,
 * 0x4 count), and a() and c() emit only those fields. Parsing goes from EventRecordParser into the
 * stream constructor. Building goes through EventRecordBuilder, which sets the package-private
 * fields directly.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

import com.google.a.g;
import com.google.a.h;
import com.google.a.k;
import com.google.a.p;
import com.google.a.v;
import com.google.a.x;
import java.io.IOException;

public final class EventRecord
    extends k
    implements EventRecordOrBuilder {
  private static final EventRecord defaultInstance;
  public static x parser = new EventRecordParser();
  int bitField0;
  Source type;
  boolean flagged;
  int count;
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;

  static {
    defaultInstance = new EventRecord((byte) 0);
    defaultInstance.initFields();
  }

  private EventRecord() {
    super((byte) 0);
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  // Used for the default instance.
  private EventRecord(byte unused) {
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  // Used by the builder.
  EventRecord(char unused) {
    this();
  }

  /**
   * Reads tags until it meets 0 or an unknown tag that cannot be skipped; each field that is read
   * also sets its presence bit.
   */
  private EventRecord(g input) throws p {
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
    initFields();
    boolean done = false;
    while (!done) {
      try {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!input.b(tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            int rawValue = input.f();
            // When Source.forNumber returns null for a number, the value is dropped: the bit stays
            // clear and type keeps INTERNAL from initFields.
            Source value = Source.forNumber(rawValue);
            if (value != null) {
              bitField0 |= 0x00000001;
              type = value;
            }
            break;
          }
          case 16: {
            bitField0 |= 0x00000002;
            flagged = input.d();
            break;
          }
          case 24: {
            bitField0 |= 0x00000004;
            count = input.f();
            break;
          }
        }
      } catch (p e) {
        // Attaching this lets EventRecordBuilder.mergeFromStream merge the fields that were read
        // before the error.
        e.a = this;
        throw e;
      } catch (IOException e) {
        p ex =
            new p(
                e.getMessage());
        ex.a = this;
        throw ex;
      }
    }
  }

  EventRecord(g input, byte unused) throws p {
    this(input);
  }

  public static EventRecord getDefaultInstance() {
    return defaultInstance;
  }

  private void initFields() {
    // Defaults for absent fields; a() does not write them, because it tests the bits rather than
    // the values.
    type = Source.INTERNAL;
    flagged = false;
    count = 0;
  }
  public static EventRecordBuilder newBuilder() {
    return EventRecordBuilder.create();
  }
  
@Override
  public void a(h output) throws IOException {
    c();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      // The enum is written as its numeric value, the same number that Source.forNumber maps back
      // on reading.
      output.c(1, type.value);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, flagged);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.a(3, count);
    }
  }

  
@Override
  public boolean b() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  
@Override
  public int c() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += h.e(1, type.value);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      // Tag plus one byte for the bool value.
      size += h.b(2) + 1;
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += h.d(3, count);
    }
    memoizedSerializedSize = size;
    return size;
  }

  
@Override
  public v e() {
    // Copies into a new builder only the fields whose bits are set.
    return newBuilder().mergeFrom(this);
  }

  
@Override
  public v f() {
    return newBuilder();
  }
  
@Override
protected Object writeReplace() {
	return super.writeReplace();
}
  
}
