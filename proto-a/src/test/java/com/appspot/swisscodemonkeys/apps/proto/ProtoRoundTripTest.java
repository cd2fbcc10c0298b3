/*
 * Builds a serialized WallpaperContextData by hand with CodedOutputStream and checks that
 * ClientRequest$WallpaperContextData parses and rewrites it byte for byte. It also checks that a
 * cut-off copy is rejected. The nested wallpaper message is written first and then embedded as a
 * length-delimited field 1.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import static org.junit.Assert.assertArrayEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;

// Bytes written by protobuf-java parse through the older build's messages and serialize back unchanged.
public class ProtoRoundTripTest {

  private static byte[] contextData() throws IOException {
    ByteArrayOutputStream wallpaper = new ByteArrayOutputStream();
    CodedOutputStream w = CodedOutputStream.newInstance(wallpaper);
    w.writeString(1, "title");
    w.writeString(2, "author");
    w.writeBool(5, true);
    // A false bool is still written with its tag, so the round trip also checks that an explicit
    // false survives.
    w.writeBool(6, false);
    w.writeString(8, "http://example.com/full.jpg");
    w.writeString(10, "cc-by");
    // CodedOutputStream buffers, so without flush the ByteArrayOutputStream could hold only part
    // of the message.
    w.flush();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    CodedOutputStream o = CodedOutputStream.newInstance(out);
    o.writeBytes(1, ByteString.copyFrom(wallpaper.toByteArray()));
    o.writeString(2, "sunset");
    o.writeString(3, "search");
    o.flush();
    return out.toByteArray();
  }

  @Test
  public void wallpaperContextDataRoundTrips() throws IOException {
    byte[] data = contextData();
    assertArrayEquals(data, ClientRequest$WallpaperContextData.parseFrom(data).toByteArray());
  }

  @Test(expected = InvalidProtocolBufferException.class)
  public void truncatedInputThrows() throws IOException {
    byte[] data = contextData();
    // The last field is "search": tag, length 6 and six bytes. Dropping 3 bytes leaves a string
    // shorter than its stated length, so parsing must throw.
    ClientRequest$WallpaperContextData.parseFrom(Arrays.copyOf(data, data.length - 3));
  }
}
