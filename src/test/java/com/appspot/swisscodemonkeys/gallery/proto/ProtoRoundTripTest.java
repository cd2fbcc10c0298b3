/*
 * Writes messages field by field with protobuf-java, parses them with the app's LogEntry and
 * ItemDetails, and checks that serializing them again gives byte-identical output. Each message
 * has its fields in ascending number order, including a nested message and a repeated string. The
 * truncation tests cut bytes off the end and expect parsing to throw p.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

import static org.junit.Assert.assertArrayEquals;

import com.google.a.p;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;

// Bytes written by protobuf-java parse through the app's messages and serialize back unchanged.
public class ProtoRoundTripTest {

  private static byte[] logEntry() throws IOException {
    ByteArrayOutputStream info = new ByteArrayOutputStream();
    CodedOutputStream i = CodedOutputStream.newInstance(info);
    i.writeString(1, "w42");
    i.writeString(2, "title");
    i.writeBool(5, true);
    i.writeEnum(13, 4);
    i.flush();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    CodedOutputStream o = CodedOutputStream.newInstance(out);
    o.writeInt64(1, 1400000000000L);
    // The nested message goes in as length-delimited bytes in field 2.
    o.writeBytes(2, ByteString.copyFrom(info.toByteArray()));
    o.writeString(3, "session");
    o.writeInt64(4, 5L);
    o.writeString(5, "a");
    // Field 5 is repeated, and both values must come back in their written order.
    o.writeString(5, "b");
    o.writeBool(6, true);
    // A negative int64 is encoded as a ten-byte varint, so the round trip covers the longest
    // varint form.
    o.writeInt64(7, -1L);
    o.writeString(8, "extra");
    o.flush();
    return out.toByteArray();
  }

  private static byte[] itemDetails() throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    CodedOutputStream o = CodedOutputStream.newInstance(out);
    o.writeString(1, "title");
    o.writeString(2, "author");
    o.writeString(4, "http://example.com/page");
    o.writeString(10, "http://example.com/icon.png");
    o.writeEnum(11, 7);
    o.flush();
    return out.toByteArray();
  }

  @Test
  public void logEntryRoundTrips() throws IOException {
    byte[] data = logEntry();
    assertArrayEquals(data, ((LogEntry) LogEntry.parser.a(data)).toByteArray());
  }

  @Test
  public void itemDetailsRoundTrips() throws IOException {
    byte[] data = itemDetails();
    assertArrayEquals(data, ItemDetails.parseFrom(data).toByteArray());
  }

  @Test(expected = p.class)
  public void truncatedLogEntryThrows() throws IOException {
    byte[] data = logEntry();
    // The last field is the tag, a length byte and the five bytes of "extra". Cutting two bytes
    // leaves three of the five, so the parser runs out mid-string.
    LogEntry.parser.a(Arrays.copyOf(data, data.length - 2));
  }

  @Test(expected = p.class)
  public void truncatedItemDetailsThrows() throws IOException {
    byte[] data = itemDetails();
    // The last field, enum 11 with value 7, takes two bytes. Cutting four also removes two bytes
    // from field 10's 27-character string, which ends the input inside it.
    ItemDetails.parseFrom(Arrays.copyOf(data, data.length - 4));
  }
}
