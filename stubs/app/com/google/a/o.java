// Stand-in for the obfuscated protobuf-lite runtime: Internal.EnumLiteMap.
package com.google.a;

public interface o {
}
