// Stand-in for the obfuscated protobuf-lite runtime (world A, protobuf 2.4-lite shape).
package com.google.a;

/** GeneratedMessageLite.Builder: g = clone, f = build, e = buildPartial. */
public abstract class j extends b_2 {
    protected j() {
    }

    public abstract j g();

    public abstract q f();

    public abstract q e();
}
