/*
 * Holds one log entry and reads and writes it as a tagged binary stream: three timestamps, a
 * nested RequestInfo source, a session id, a list of tags, an enabled flag and an extra string.
 * The stream constructor sets a bit in bitField0 for each scalar or nested field it reads. a() and
 * c() emit only those fields, and they emit every tag. sessionId and extra are kept as Object and
 * switch lazily between a String and a d: the getters cache the String form, and the private byte
 * getters used for writing cache the d form. Instances come from LogEntryBuilder, from
 * LogEntryParser, or from the shared default.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

import com.google.a.ad;
import com.google.a.d;
import com.google.a.g;
import com.google.a.h;
import com.google.a.j;
import com.google.a.k;
import com.google.a.p;
import com.google.a.q;
import com.google.a.r;
import com.google.a.v;
import com.google.a.x;
import java.io.IOException;

public final class LogEntry
    extends k
    implements LogEntryOrBuilder {
  private static final LogEntry defaultInstance;
  public static x parser = new LogEntryParser();
  /**
   * Bits are 0x01 timestamp, 0x02 source, 0x04 sessionId, 0x08 startTime, 0x10 enabled, 0x20
   * endTime and 0x40 extra; tags has no bit.
   */
  int bitField0;
  public long timestamp;
  public RequestInfo source;
  /**
   * Holds either a String or a d; see getSessionId and getSessionIdBytes.
   */
  Object sessionId;
  public long startTime;
  r tags;
  public boolean enabled;
  public long endTime;
  Object extra;
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;
  

  static {
    defaultInstance = new LogEntry((byte) 0);
    defaultInstance.initFields();
  }

  private LogEntry() {
    super((byte) 0);
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  // Used for the default instance.
  private LogEntry(byte unused) {
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  // Used by the builder.
  LogEntry(char unused) {
    this();
  }

  private LogEntry(
      g input,
      j extensionRegistry) throws p {
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
    initFields();
    // Here 0x10 marks that tags already holds a new q for this parse; it is unrelated to the
    // enabled bit in bitField0.
    int mutable_bitField0_ = 0;
    boolean done = false;
    try {
      while (!done) {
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
            bitField0 |= 0x00000001;
            timestamp = input.b();
            break;
          }

          case 18: {
            // A second field 2 is merged onto the earlier source rather than replacing it: the
            // earlier value goes into a builder, the newly read message is merged over it, and the
            // partial build becomes the new source.
            RequestInfoBuilder subBuilder = null;
            if (((bitField0 & 0x00000002) == 0x00000002)) {
              subBuilder = source.toBuilder();
            }
            source = (RequestInfo) input.a(RequestInfo.parser, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(source);
              source = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000002;
            break;
          }

          case 26: {
            bitField0 |= 0x00000004;
            sessionId = input.e();
            break;
          }

          case 32: {
            bitField0 |= 0x00000008;
            startTime = input.b();
            break;
          }

          case 42: {
              // The first tag replaces the shared q.a with a new q; later tags append to it.
              if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                tags = new q();
                mutable_bitField0_ |= 0x00000010;
              }
              tags.a(input.e());
              break;
          }

          case 48: {
              bitField0 |= 0x00000010;
              enabled = input.d();
              break;
          }

          case 56: {
              bitField0 |= 0x00000020;
              endTime = input.b();
              break;
          }

          case 66: {
              bitField0 |= 0x00000040;
              extra = input.e();
              break;
          }

        }
      }
    } catch (p e) {
      // The partial entry goes out with the exception, so LogEntryBuilder.mergeFromStream can
      // merge what was read.
      e.a = this;
      throw e;
    } catch (IOException e) {
      p ex =
          new p(
              e.getMessage());
      ex.a = this;
      throw ex;
    } finally {
      // Only when this parse made a new q is tags wrapped in an ad; this happens on success and on
      // failure.
      if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
        tags = new ad(tags);
      }
    }
  }

  LogEntry(g input, j extensionRegistry, byte unused) throws p {
    this(input, extensionRegistry);
  }
  
  /**
   * When extra holds a d, its d() result is returned, and it replaces the d only if e() returns
   * true; otherwise each call converts again.
   */
  public String getExtra() {
    Object ref = extra;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      d bs = (d) ref;
      String s = bs.d();
      if (bs.e()) {
        extra = s;
      }
      return s;
    }
  }
  
  public static LogEntry getDefaultInstance() {
    return defaultInstance;
  }

  
public static LogEntryBuilder toBuilder(LogEntry prototype) {
	return newBuilder().mergeFrom(prototype);
}
  
public boolean hasTimestamp() {
	return ((bitField0 & 0x00000001) == 0x00000001);
}

  
@Override
  public v e() {
    return newBuilder().mergeFrom(this);
  }

  
@Override
  public v f() {
    return newBuilder();
  }

  public boolean hasSessionId() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }
  public String getSessionId() {
    Object ref = sessionId;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      d bs = (d) ref;
      String s = bs.d();
      if (bs.e()) {
        sessionId = s;
      }
      return s;
    }
  }

  /**
   * Replaces a String with d.a of it, so later calls to a() and c() reuse that d.
   */
  private d getSessionIdBytes() {
    Object ref = sessionId;
    if (ref instanceof String) {
      d b =
          d.a((String) ref);
      sessionId = b;
      return b;
    } else {
      return (d) ref;
    }
  }

  private d getExtraBytes() {
    Object ref = extra;
    if (ref instanceof String) {
      d b =
          d.a((String) ref);
      extra = b;
      return b;
    } else {
      return (d) ref;
    }
  }

  private void initFields() {
    timestamp = 0L;
    source = RequestInfo.getDefaultInstance();
    // sessionId and extra start as Strings, so the first write converts them through the byte
    // getters.
    sessionId = "";
    startTime = 0L;
    tags = q.a;
    enabled = false;
    endTime = 0L;
    extra = "";
  }

  public static LogEntryBuilder newBuilder() {
    return LogEntryBuilder.create();
  }  

@Override
  public void a(h output)
                      throws IOException {
    // Computes and stores the size before anything is written.
    c();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.a(1, timestamp);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, source);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.a(3, getSessionIdBytes());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.a(4, startTime);
    }
    // Every tag is written under field 5, in list order, with no bit to check.
    for (int i = 0; i < tags.size(); i++) {
      output.a(5, tags.a(i));
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.a(6, enabled);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.a(7, endTime);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.a(8, getExtraBytes());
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
      size += h.b(1, timestamp);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += h.b(2, source);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += h.b(3, getSessionIdBytes());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += h.b(4, startTime);
    }
    // Each tag costs its encoded data plus one byte of field tag, since field 5 with wire type 2
    // gives 42, which fits in one byte; e.g. three tags add their data sizes plus 3.
    int dataSize = 0;
    for (int i = 0; i < tags.size(); i++) {
      dataSize += h.a(tags.a(i));
    }
    size += dataSize;
    size += 1 * tags.size();
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      // Tag plus one byte for the bool value.
      size += h.b(6) + 1;
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += h.b(7, endTime);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += h.b(8, getExtraBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }
  
@Override
protected Object writeReplace() {
	return super.writeReplace();
}
  

}
