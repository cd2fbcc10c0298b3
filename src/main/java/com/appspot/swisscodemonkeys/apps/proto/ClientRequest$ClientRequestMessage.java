/*
 * Holds a message with six text fields, one int and a list, and keeps one presence bit for each of
 * the seven single fields. Only the fields whose bit is set are sized or written. Each text field
 * is stored as either a String or a c_2 value, and it switches form lazily in both directions. The
 * getFieldNBytes helpers convert a String to c_2 before sizing and writing, and the public getters
 * convert back. I() computes its total once and caches it, and a(f) calls I() first, so every set
 * text field is already in c_2 form before it is written.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.f;
import com.google.a.i;
import com.google.a.l;
import com.google.a.q;
import com.google.a.r;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ClientRequest$ClientRequestMessage extends i {
  private static final ClientRequest$ClientRequestMessage defaultInstance = new ClientRequest$ClientRequestMessage((byte) 0);
  /**
   * Presence bits 0x1 through 0x40 mark field1 through field7. field8 has no bit, so its list size
   * alone decides whether it contributes.
   */
  int bitField;
  /**
   * Holds either a String or a c_2, like field2 to field5 and field7. The getters and byte helpers
   * cast on that assumption, so any other type would throw ClassCastException.
   */
  Object field1;
  Object field2;
  Object field3;
  Object field4;
  Object field5;
  int field6;
  Object field7;
  List field8;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means the total has not been computed yet. After the first call to I(), the stored value is
   * returned without rechecking any field.
   */
  private int memoizedSerializedSize = -1;

  static {
    defaultInstance.field1 = "";
    defaultInstance.field2 = "";
    defaultInstance.field3 = "";
    defaultInstance.field4 = "";
    defaultInstance.field5 = "";
    defaultInstance.field6 = 0;
    defaultInstance.field7 = "";
    defaultInstance.field8 = Collections.emptyList();
  }

  private ClientRequest$ClientRequestMessage()
  {
    super((byte) 0);
  }

  // Constructor for the shared default instance.
  private ClientRequest$ClientRequestMessage(byte marker)
  {
  }

  // Constructor for messages created elsewhere in the package.
  ClientRequest$ClientRequestMessage(char marker)
  {
    // Goes through the private no-arg constructor, so these instances get the super((byte) 0)
    // call. The shared default instance does not get it.
    this();
  }

  public static ClientRequest$ClientRequestMessage getDefaultInstance()
  {
    return defaultInstance;
  }

  public static ClientRequest$ClientRequestMessage$Builder newBuilder()
  {
    return ClientRequest$ClientRequestMessage$Builder.newBuilderInstance();
  }

  /**
   * Converts a String with c_2.a on first use and stores the result back in field1. Later calls,
   * including the one from a(f) after I(), then reuse it without converting again. The other byte
   * helpers follow the same pattern for their own fields.
   */
  private com.google.a.c_2 getField1Bytes()
  {
    Object value = this.field1;
    com.google.a.c_2 bytes;
    if ((value instanceof String))
    {
      bytes = com.google.a.c_2.a((String)value);
      this.field1 = bytes;
    }
    else
    {
      bytes = (com.google.a.c_2)value;
    }
    return bytes;
  }

  private com.google.a.c_2 getField2Bytes()
  {
    Object value = this.field2;
    com.google.a.c_2 bytes;
    if ((value instanceof String))
    {
      bytes = com.google.a.c_2.a((String)value);
      this.field2 = bytes;
    }
    else
    {
      bytes = (com.google.a.c_2)value;
    }
    return bytes;
  }

  private com.google.a.c_2 getField3Bytes()
  {
    Object value = this.field3;
    com.google.a.c_2 bytes;
    if ((value instanceof String))
    {
      bytes = com.google.a.c_2.a((String)value);
      this.field3 = bytes;
    }
    else
    {
      bytes = (com.google.a.c_2)value;
    }
    return bytes;
  }

  private com.google.a.c_2 getField4Bytes()
  {
    Object value = this.field4;
    com.google.a.c_2 bytes;
    if ((value instanceof String))
    {
      bytes = com.google.a.c_2.a((String)value);
      this.field4 = bytes;
    }
    else
    {
      bytes = (com.google.a.c_2)value;
    }
    return bytes;
  }

  private com.google.a.c_2 getField5Bytes()
  {
    Object value = this.field5;
    com.google.a.c_2 bytes;
    if ((value instanceof String))
    {
      bytes = com.google.a.c_2.a((String)value);
      this.field5 = bytes;
    }
    else
    {
      bytes = (com.google.a.c_2)value;
    }
    return bytes;
  }

  private com.google.a.c_2 getField7Bytes()
  {
    Object value = this.field7;
    com.google.a.c_2 bytes;
    if ((value instanceof String))
    {
      bytes = com.google.a.c_2.a((String)value);
      this.field7 = bytes;
    }
    else
    {
      bytes = (com.google.a.c_2)value;
    }
    return bytes;
  }

  /**
   * For each field whose bit is set, adds f.b with the field number, or f.c for field6. It also
   * adds f.b(8, element) for every list entry. For example, with bitField 0x21 only field1, field6
   * and the list contribute. The sum is cached, so field changes made after the first call are not
   * counted.
   */
  @Override
  public final int I()
  {
    int i = 0;
    int j = this.memoizedSerializedSize;
    if (j == -1)
    {
      j = 0;
      if ((0x1 & this.bitField) == 1)
        j += f.b(1, getField1Bytes());
      if ((0x2 & this.bitField) == 2)
        j += f.b(2, getField2Bytes());
      if ((0x4 & this.bitField) == 4)
        j += f.b(3, getField3Bytes());
      if ((0x8 & this.bitField) == 8)
        j += f.b(4, getField4Bytes());
      if ((0x10 & this.bitField) == 16)
        j += f.b(5, getField5Bytes());
      if ((0x20 & this.bitField) == 32)
        j += f.c(6, this.field6);
      if ((0x40 & this.bitField) == 64)
        j += f.b(7, getField7Bytes());
      // An empty list adds nothing. Every entry is cast to q, so each element must be a q.
      while (i < this.field8.size())
      {
        j += f.b(8, (q)this.field8.get(i));
        i++;
      }
      this.memoizedSerializedSize = j;
    }
    return j;
  }

  /**
   * Returns a new builder seeded with this message through mergeFrom. L() below returns one with
   * nothing copied.
   */
  @Override
  public final r K()
  {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final r L()
  {
    return newBuilder();
  }

  /**
   * Calls I() first so the cached total is filled. It then writes fields 1 to 7 in number order,
   * each only if its bit is set, followed by every field8 element under number 8.
   */
  @Override
  public final void a(f output)
    throws IOException
  {
    I();
    if ((0x1 & this.bitField) == 1)
      output.a(1, getField1Bytes());
    if ((0x2 & this.bitField) == 2)
      output.a(2, getField2Bytes());
    if ((0x4 & this.bitField) == 4)
      output.a(3, getField3Bytes());
    if ((0x8 & this.bitField) == 8)
      output.a(4, getField4Bytes());
    if ((0x10 & this.bitField) == 16)
      output.a(5, getField5Bytes());
    if ((0x20 & this.bitField) == 32)
      output.a(6, this.field6);
    if ((0x40 & this.bitField) == 64)
      output.a(7, getField7Bytes());
    for (int i = 0; i < this.field8.size(); i++)
      output.a(8, (q)this.field8.get(i));
  }

  public final boolean hasField1()
  {
    return (0x1 & this.bitField) == 1;
  }

  /**
   * Decodes a stored c_2 with c(). The decoded String replaces the c_2 only when l.a(bytes) is
   * true; otherwise the c_2 stays and is decoded again on every call.
   */
  public final String getField1()
  {
    Object value = this.field1;
    String str;
    if ((value instanceof String))
    {
      str = (String)value;
    }
    else
    {
      com.google.a.c_2 bytes = (com.google.a.c_2)value;
      str = bytes.c();
      if (l.a(bytes))
        this.field1 = str;
    }
    return str;
  }

  public final boolean hasField2()
  {
    return (0x2 & this.bitField) == 2;
  }

  public final String getField2()
  {
    Object value = this.field2;
    String str;
    if ((value instanceof String))
    {
      str = (String)value;
    }
    else
    {
      com.google.a.c_2 bytes = (com.google.a.c_2)value;
      str = bytes.c();
      if (l.a(bytes))
        this.field2 = str;
    }
    return str;
  }

  public final boolean hasField3()
  {
    return (0x4 & this.bitField) == 4;
  }

  public final String getField3()
  {
    Object value = this.field3;
    String str;
    if ((value instanceof String))
    {
      str = (String)value;
    }
    else
    {
      com.google.a.c_2 bytes = (com.google.a.c_2)value;
      str = bytes.c();
      if (l.a(bytes))
        this.field3 = str;
    }
    return str;
  }

  public final boolean hasField4()
  {
    return (0x8 & this.bitField) == 8;
  }

  public final String getField4()
  {
    Object value = this.field4;
    String str;
    if ((value instanceof String))
    {
      str = (String)value;
    }
    else
    {
      com.google.a.c_2 bytes = (com.google.a.c_2)value;
      str = bytes.c();
      if (l.a(bytes))
        this.field4 = str;
    }
    return str;
  }

  public final boolean hasField5()
  {
    return (0x10 & this.bitField) == 16;
  }

  public final String getField5()
  {
    Object value = this.field5;
    String str;
    if ((value instanceof String))
    {
      str = (String)value;
    }
    else
    {
      com.google.a.c_2 bytes = (com.google.a.c_2)value;
      str = bytes.c();
      if (l.a(bytes))
        this.field5 = str;
    }
    return str;
  }

  public final boolean hasField6()
  {
    return (0x20 & this.bitField) == 32;
  }

  /**
   * Returns the stored int even when hasField6 is false. The default instance holds 0.
   */
  public final int getField6()
  {
    return this.field6;
  }

  public final boolean hasField7()
  {
    return (0x40 & this.bitField) == 64;
  }

  public final String getField7()
  {
    Object value = this.field7;
    String str;
    if ((value instanceof String))
    {
      str = (String)value;
    }
    else
    {
      com.google.a.c_2 bytes = (com.google.a.c_2)value;
      str = bytes.c();
      if (l.a(bytes))
        this.field7 = str;
    }
    return str;
  }

  /**
   * Within this class the memo only moves from -1 to 1, so this returns true. The first call
   * records the 1.
   */
  public final boolean isInitialized()
  {
    boolean initialized = true;
    byte state = this.memoizedIsInitialized;
    if (state != -1)
    {
      if (state != 1)
        initialized = false;
    }
    else
    {
      this.memoizedIsInitialized = 1;
    }
    return initialized;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }
}
