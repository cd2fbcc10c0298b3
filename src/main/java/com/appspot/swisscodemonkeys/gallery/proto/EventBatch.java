/*
 * Holds a batch of event records together with a first index, a last index and a completion flag,
 * and reads and writes it as a tagged binary stream. The stream constructor fills the fields tag
 * by tag and sets a bit in bitField0 for each scalar it reads. a() and c() emit only the fields
 * whose bit is set, and they emit every entry of events. Instances come from the static default,
 * from ResultParser through parser, or from a ResultBuilder, which toBuilder fills by calling
 * mergeResult. a() calls c() itself so that the size is stored before any bytes are written.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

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

public final class EventBatch
    extends k
    implements ResultOrBuilder {
  private static final EventBatch defaultInstance;
  public static x parser = new ResultParser();
  /**
   * Presence bits are 0x1 for firstIndex, 0x2 for lastIndex and 0x4 for complete; events has no
   * bit and is written whenever it holds entries.
   */
  int bitField0;
  int firstIndex;
  int lastIndex;
  public boolean complete;
  List events;
  /**
   * -1 means not yet checked; b() stores 1 on its first call.
   */
  private byte memoizedIsInitialized;
  /**
   * This is -1 until c() first runs; after that c() returns the stored value without counting
   * again.
   */
  private int memoizedSerializedSize;

  static {
    // Built once at class load; initFields gives it zero indexes, false and an empty events list.
    defaultInstance = new EventBatch((byte) 0);
    defaultInstance.initFields();
  }

  private EventBatch() {
    super((byte) 0);
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  // Used for the default instance.
  private EventBatch(byte unused) {
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  // Used by the builder.
  EventBatch(char unused) {
    this();
  }

  private EventBatch(
      g input,
      j extensionRegistry) throws p {
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
    initFields();
    // Tracks repeated fields during this parse; 0x8 marks that events already holds a new
    // ArrayList.
    int mutable_bitField0_ = 0;
    boolean done = false;
    try {
      while (!done) {
        // Each tag is the field number shifted left three bits plus a wire type, e.g. 34 = 4 << 3
        // | 2 for events; a tag of 0 ends the loop.
        int tag = input.a();
        switch (tag) {
          case 0:
              done = true;
              break;

          default: {
              // Unknown tags are skipped; a false result stops the loop as if the input had ended.
              if (!input.b(tag)) {
                done = true;
              }
              break;
          }

          case 8: {
            bitField0 |= 0x00000001;
            firstIndex = input.f();
            break;
          }

          case 16: {
            bitField0 |= 0x00000002;
            lastIndex = input.f();
            break;
          }

          case 24: {
            bitField0 |= 0x00000004;
            complete = input.d();
            break;
          }

          case 34: {
              // The first events entry replaces the shared empty list from initFields with a new
              // ArrayList; later entries append to that list.
              if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                events = new ArrayList<EventRecord>();
                mutable_bitField0_ |= 0x00000008;
              }
              events.add(input.a(EventRecord.parser, extensionRegistry));
              break;
          }

        }
      }
    } catch (p e) {
      // The partly filled message travels with the exception, so a caller can still merge the
      // fields read before the failure.
      e.a = this;
      throw e;
    } catch (IOException e) {
      p ex =
          new p(
              e.getMessage());
      ex.a = this;
      throw ex;
    } finally {
      // This runs on success and on failure, so events is never left as a modifiable ArrayList
      // once the constructor exits.
      if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
        events = Collections.unmodifiableList(events);
      }
    }
  }

  EventBatch(g input, j extensionRegistry, byte unused) throws p {
    this(input, extensionRegistry);
  }

  public static EventBatch getDefaultInstance() {
    return defaultInstance;
  }
  public static ResultBuilder toBuilder(EventBatch result) {
    return newBuilder().mergeResult(result);
  }
  private void initFields() {
    firstIndex = 0;
    lastIndex = 0;
    complete = false;
    events = Collections.emptyList();
  }

  public static ResultBuilder newBuilder() {
    return ResultBuilder.create();
  }
  
  @Override
  public void a(h output)
                      throws IOException {
    // Computes and stores memoizedSerializedSize before any field is written.
    c();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.a(1, firstIndex);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, lastIndex);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.a(3, complete);
    }
    // Entries are written in list order, each under field 4.
    for (int i = 0; i < events.size(); i++) {
      output.a(4, (u) events.get(i));
    }
  }
  
  @Override
  public boolean b() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // No field is checked, so every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public int c() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += h.d(1, firstIndex);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += h.d(2, lastIndex);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      // Tag plus one byte for the bool value.
      size += h.b(3) + 1;
    }
    for (int i = 0; i < events.size(); i++) {
      size += h.b(4, (u) events.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public ResultBuilder toBuilder() {
    return newBuilder().mergeResult(this);
  }
  
  @Override
  public v e() {
    return toBuilder();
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
