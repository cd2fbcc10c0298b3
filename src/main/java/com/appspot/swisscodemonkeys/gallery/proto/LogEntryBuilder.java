/*
 * Gathers LogEntry field values through setters, merges and stream reads, then builds a new
 * LogEntry. Its bitField0 has its own layout: 0x01 timestamp, 0x02 source, 0x04 sessionId, 0x08
 * startTime, 0x10 for a tags q that this builder owns and may add to, 0x20 enabled, 0x40 endTime
 * and 0x80 extra. buildUnchecked translates these bits into the message layout and mergeFrom
 * translates them back, so a round trip keeps the same fields set.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

import com.google.a.ac;
import com.google.a.ad;
import com.google.a.b;
import com.google.a.g;
import com.google.a.j;
import com.google.a.l;
import com.google.a.p;
import com.google.a.q;
import com.google.a.r;
import com.google.a.u;

public final class LogEntryBuilder
    extends l
    implements LogEntryOrBuilder {
  public int bitField0;
  private long timestamp;
  public RequestInfo source = RequestInfo.getDefaultInstance();
  /**
   * Either a String or a d, copied as is from merged messages.
   */
  private Object sessionId = "";
  private long startTime;
  /**
   * Starts as the shared q.a; bit 0x10 decides whether it is replaced or copied before anything is
   * added.
   */
  private r tags = q.a;
  private boolean enabled;
  public long endTime;
  private Object extra = "";

  LogEntryBuilder() {
  }
  
  public LogEntryBuilder setSessionId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000004;
    sessionId = value;
    return this;
  }
  
  static LogEntryBuilder create() {
    return new LogEntryBuilder();
  }

  private LogEntryBuilder mergeFromStream(
      g input,
      j extensionRegistry) throws p {
    LogEntry parsedMessage = null;
    try {

      parsedMessage = (LogEntry) LogEntry.parser.a(input, extensionRegistry);
      
    } catch (p e) {
      parsedMessage = (LogEntry) e.a;
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private LogEntryBuilder copyBuilder() {
    return create().mergeFrom(buildUnchecked());
  }

  private LogEntry buildUnchecked() {
    LogEntry result = new LogEntry('\0');
    int from_bitField0_ = this.bitField0;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.timestamp = timestamp;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.source = source;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.sessionId = sessionId;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.startTime = startTime;
    // A list this builder owns is wrapped in an ad and handed to the message; clearing 0x10 makes
    // a later merge copy it into a new q instead of adding to the list the message now holds.
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      tags = new ad(tags);
      bitField0 = (bitField0 & ~0x00000010);
    }
    result.tags = tags;
    // Builder bits from 0x20 up move down one place, e.g. enabled 0x20 becomes message bit 0x10
    // and extra 0x80 becomes 0x40.
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000010;
    }
    result.enabled = enabled;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000020;
    }
    result.endTime = endTime;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000040;
    }
    result.extra = extra;
    result.bitField0 = to_bitField0_;
    return result;
  }

  public LogEntry build()
      {
    LogEntry result = buildUnchecked();
    // Throws ac when b() on the result returns false.
    if (!result.b()) {
      throw new ac();
    }
    return result;
  }

  public LogEntryBuilder setTimestamp(long value) {
    bitField0 |= 0x00000001;
    timestamp = value;
    return this;
  }

  
  public LogEntryBuilder mergeFrom(LogEntry other) {
    if (other == LogEntry.getDefaultInstance()) return this;
    if (other.hasTimestamp()) {
      setTimestamp(other.timestamp);
    }
    if ((other.bitField0 & 0x00000002) == 0x00000002) {
      RequestInfo value = other.source;
      // A non-default source already set here is merged with the incoming one; otherwise the
      // incoming message is taken as is.
      if (((bitField0 & 0x00000002) == 0x00000002) &&
          source != RequestInfo.getDefaultInstance()) {
        source =
          RequestInfo.toBuilder(source).mergeFrom(value).buildPartial();
      } else {
        source = value;
      }
    bitField0 |= 0x00000002;
    }
    if (other.hasSessionId()) {
      bitField0 |= 0x00000004;
      sessionId = other.sessionId;
    }
    if ((other.bitField0 & 0x00000008) == 0x00000008) {
      setStartTime(other.startTime);
    }
    if (!other.tags.isEmpty()) {
      // When this builder holds no tags, the other message's list is shared and the ownership bit
      // is cleared; otherwise a list not yet owned is first copied into a new q, so the other
      // message's list is left alone, e.g. two tags here plus three there give five in the new q.
      if (tags.isEmpty()) {
        tags = other.tags;
        bitField0 = (bitField0 & ~0x00000010);
      } else {
        if (!((bitField0 & 0x00000010) == 0x00000010)) {
          tags = new q(tags);
          bitField0 |= 0x00000010;
        }
        tags.addAll(other.tags);
      }
    }
    if ((other.bitField0 & 0x00000010) == 0x00000010) {
      setEnabled(other.enabled);
    }
    if ((other.bitField0 & 0x00000020) == 0x00000020) {
      setEndTime(other.endTime);
    }
    if ((other.bitField0 & 0x00000040) == 0x00000040) {
      // Message bit 0x40 for extra maps to builder bit 0x80.
      bitField0 |= 0x00000080;
      extra = other.extra;
    }
    return this;
  }

  
@Override
  public b d() {
    return copyBuilder();
  }

  
@Override
  public u e() {
    return buildUnchecked();
  }

  
@Override
  public u f() {
    return build();
  }
  
@Override
public b a(g input, j extensionRegistry) throws p {
    return mergeFromStream(input, extensionRegistry);
}
  
@Override
public final Object clone() {
    return copyBuilder();
}
  
@Override
public l c() {
    return copyBuilder();
}
  
@Override
public boolean b() {
    return true;
  }
  
public LogEntryBuilder setEnabled(boolean value) {
    bitField0 |= 0x00000020;
    enabled = value;
    return this;
  }
  
public LogEntryBuilder setStartTime(long value) {
    bitField0 |= 0x00000008;
    startTime = value;
    return this;
  }
  
public LogEntryBuilder setExtra(String value) {
	    if (value == null) {
	      throw new NullPointerException();
	    }
	    bitField0 |= 0x00000080;
	    extra = value;
	    return this;
  }
  
public LogEntryBuilder setEndTime(long value) {
    bitField0 |= 0x00000040;
    endTime = value;
    return this;
  }

  
public LogEntryBuilder clearSessionId() {
    bitField0 = (bitField0 & ~0x00000004);
    // Resets to the default instance's value; the bit is cleared, so a build leaves sessionId
    // unset.
    sessionId = LogEntry.getDefaultInstance().getSessionId();
    return this;
  }
  
public LogEntryBuilder clearExtra() {
    bitField0 = (bitField0 & ~0x00000080);
    extra = LogEntry.getDefaultInstance().getExtra();
    return this;
  }
}
