/*
 * Collects EventRecord field values, by merging messages or by reading a stream, and turns them
 * into a new EventRecord. mergeFrom copies only the fields whose presence bits are set in the
 * source message. buildUnchecked copies every value into the new message but carries over only the
 * bits that are set. copyBuilder, clone and c() each duplicate the builder by building a message
 * and merging it back.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

import com.google.a.ac;
import com.google.a.b;
import com.google.a.g;
import com.google.a.j;
import com.google.a.l;
import com.google.a.p;
import com.google.a.u;

public final class EventRecordBuilder
    extends l
    implements EventRecordOrBuilder {
  private int bitField0;
  private Source type;
  private boolean flagged;
  private int count;

  EventRecordBuilder() {
    // Matches EventRecord's default type, so a builder with nothing set builds the same values as
    // the default instance.
    type = Source.INTERNAL;
  }
  static EventRecordBuilder create() {
    return new EventRecordBuilder();
  }

  private EventRecordBuilder mergeFromStream(
      g input,
      j extensionRegistry) throws p {
    EventRecord parsedMessage = null;
    try {

      parsedMessage = (EventRecord) EventRecord.parser.a(input, extensionRegistry);
      
    } catch (p e) {
      // On failure, the finally block still merges the partial message taken from the exception
      // before the error propagates.
      parsedMessage = (EventRecord) e.a;
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  
  private EventRecordBuilder copyBuilder() {
    return create().mergeFrom(buildUnchecked());
  }

  /**
   * Bits map one to one here; values are copied even when unset, and they stay at their defaults
   * unless something set them.
   */
  private EventRecord buildUnchecked() {
    EventRecord result = new EventRecord('\0');
    int from_bitField0_ = this.bitField0;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.type = type;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.flagged = flagged;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.count = count;
    result.bitField0 = to_bitField0_;
    return result;
  }

  
@Override
public boolean b() {
    return true;
  }

  
  public EventRecordBuilder mergeFrom(EventRecord other) {
    // Merging the default instance changes nothing, so the method returns at once.
    if (other == EventRecord.getDefaultInstance()) return this;
    if ((other.bitField0 & 0x00000001) == 0x00000001) {
      Source value = other.type;
      // type is checked first, so a null value throws before any field of this merge is copied.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0 |= 0x00000001;
      type = value;
    }
    if ((other.bitField0 & 0x00000002) == 0x00000002) {
      bitField0 |= 0x00000002;
      flagged = other.flagged;
    }
    if ((other.bitField0 & 0x00000004) == 0x00000004) {
      bitField0 |= 0x00000004;
      count = other.count;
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
    EventRecord result = buildUnchecked();
    if (!result.b()) {
      throw new ac();
    }
    return result;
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
}
