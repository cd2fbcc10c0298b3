// Stand-in for the obfuscated protobuf-lite runtime (world A, protobuf 2.4-lite shape).
package com.google.a;

/** InvalidProtocolBufferException. */
public class n extends com.google.protobuf.InvalidProtocolBufferException {
    public n(String message) {
        super(message);
    }
}
