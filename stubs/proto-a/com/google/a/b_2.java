// Stand-in for the obfuscated protobuf-lite runtime (world A, protobuf 2.4-lite shape).
package com.google.a;

/** AbstractMessageLite.Builder, as the builders' mergeFrom result type. */
public abstract class b_2 extends b {
}
