// Stand-in for the obfuscated protobuf-lite runtime (world A, protobuf 2.4-lite shape).
package com.google.a;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;

/** CodedInputStream, throwing its IOExceptions unchecked. c, d and e mirror position and limit. */
public final class e {
    public int c;
    public int d;
    public int e;

    final CodedInputStream x;

    e(CodedInputStream x) {
        this.x = x;
        sync();
    }

    interface Read<T> {
        T run() throws IOException;
    }

    private <T> T z(Read<T> read) {
        try {
            return read.run();
        } catch (IOException t) {
            throw sneaky(t);
        } finally {
            sync();
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    private void sync() {
        d = x.getTotalBytesRead();
        int left = x.getBytesUntilLimit();
        e = left < 0 ? Integer.MAX_VALUE : d + left;
    }

    public int a() { return z(x::readTag); }
    public boolean b(int tag) { return z(() -> x.skipField(tag)); }
    public long b() { return z(x::readInt64); }
    public int c() { return z(x::readInt32); }
    public boolean d() { return z(x::readBool); }
    public c_2 e() { return new c_2(z(x::readBytes)); }
    public int g() { return z(x::readRawVarint32); }
    public long i() { return z(x::readRawLittleEndian64); }
    public int c(int length) { return z(() -> x.pushLimit(length)); }

    public void d(int oldLimit) {
        x.popLimit(oldLimit);
        sync();
    }

    /** readMessage. */
    public void a(r builder, h registry) {
        // No nesting depth is counted here, unlike protobuf's readMessage, which throws once its
        // recursion limit is passed.
        int old = c(g());
        z(() -> builder.a(this, registry));
        z(() -> { x.checkLastTagWas(0); return null; });
        d(old);
    }
}
