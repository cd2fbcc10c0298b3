// Stand-in for the obfuscated protobuf-lite runtime (world A, protobuf 2.4-lite shape).
package com.google.a;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/** CodedOutputStream. Throws its IOExceptions unchecked. */
public final class f {
    final CodedOutputStream x;

    f(CodedOutputStream x) {
        this.x = x;
    }

    interface Write {
        void run() throws IOException;
    }

    private static void z(Write write) {
        try {
            write.run();
        } catch (IOException t) {
            throw e.sneaky(t);
        }
    }

    public void a(int n, c_2 v) { z(() -> x.writeBytes(n, v.x)); }
    public void a(int n, int v) { z(() -> x.writeInt32(n, v)); }
    public void a(int n, long v) { z(() -> x.writeInt64(n, v)); }
    public void a(int n, boolean v) { z(() -> x.writeBool(n, v)); }
    public void a(int n, double v) { z(() -> x.writeDouble(n, v)); }
    public void b(int n, int v) { z(() -> x.writeEnum(n, v)); }

    public void a(int n, q v) {
        z(() -> {
            x.writeTag(n, 2);
            x.writeRawVarint32(v.I());
            v.a(this);
        });
    }

    public static int b(int n, c_2 v) { return CodedOutputStream.computeBytesSize(n, v.x); }
    public static int b(int n, long v) { return CodedOutputStream.computeInt64Size(n, v); }
    public static int c(int n) { return CodedOutputStream.computeTagSize(n); }
    public static int c(int n, int v) { return CodedOutputStream.computeInt32Size(n, v); }
    public static int d(int n, int v) { return CodedOutputStream.computeEnumSize(n, v); }
    public static int a(c_2 v) { return CodedOutputStream.computeBytesSizeNoTag(v.x); }
    public static int a(int v) { return CodedOutputStream.computeEnumSizeNoTag(v); }

    public static int b(int n, q v) {
        int size = v.I();
        return c(n) + CodedOutputStream.computeRawVarint32Size(size) + size;
    }
}
