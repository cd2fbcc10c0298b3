// Stand-in for the obfuscated protobuf-lite runtime: ExtensionRegistryLite (passed along, never read).
package com.google.a;

public final class j {
}
