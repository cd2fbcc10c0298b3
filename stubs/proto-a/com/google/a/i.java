// Stand-in for the obfuscated protobuf-lite runtime (world A, protobuf 2.4-lite shape).
package com.google.a;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/** GeneratedMessageLite. */
public abstract class i implements q {
    protected i() {
    }

    protected i(byte unused) {
    }

    public byte[] toByteArray() {
        byte[] out = new byte[I()];
        f output = new f(CodedOutputStream.newInstance(out));
        try {
            a(output);
        } catch (IOException t) {
            throw new RuntimeException(t);
        }
        output.x.checkNoSpaceLeft();
        return out;
    }

    protected Object writeReplace() {
        return this;
    }
}
