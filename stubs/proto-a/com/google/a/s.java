// Stand-in for the obfuscated protobuf-lite runtime (world A, protobuf 2.4-lite shape).
package com.google.a;

/** UninitializedMessageException. */
public class s extends RuntimeException {
    public s() {
        super("Message was missing required fields.");
    }

    public n a() {
        return new n(getMessage());
    }
}
