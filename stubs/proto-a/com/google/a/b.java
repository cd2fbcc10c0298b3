// Stand-in for the obfuscated protobuf-lite runtime (world A, protobuf 2.4-lite shape).
package com.google.a;

import java.io.IOException;

/** AbstractMessageLite.Builder. */
public abstract class b implements r {
    public abstract b b(e input, h registry) throws IOException;

    /** mergeFrom(byte[]). */
    public b a(byte[] data) throws n {
        try {
            e input = new e(com.google.protobuf.CodedInputStream.newInstance(data));
            // The registry is null here, while protobuf's mergeFrom(byte[]) passes the empty
            // extension registry.
            b(input, null);
            input.x.checkLastTagWas(0);
            return this;
        } catch (IOException x) {
            throw new n(x.getMessage());
        }
    }
}
