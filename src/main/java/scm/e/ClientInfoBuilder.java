/*
 * Collects packageName and sdkVersion, keeping presence bits in the same layout ClientInfo uses,
 * so build() copies bitField unchanged.
 */
package scm.e;

import com.google.a.u;
import com.google.a.v;

/**
 * Builder for ClientInfo, with the message's presence bits.
 */
public final class ClientInfoBuilder implements v {
  private int bitField;
  private String packageName = "";
  private int sdkVersion;

  ClientInfoBuilder() {
  }

  /**
   * Rejects null with NullPointerException. mergeFrom goes through this setter, so a merged
   * package name is checked too.
   */
  public ClientInfoBuilder setPackageName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000001;
    packageName = value;
    return this;
  }

  public ClientInfoBuilder setSdkVersion(int value) {
    bitField |= 0x00000002;
    sdkVersion = value;
    return this;
  }

  /**
   * Set fields of other overwrite this builder's values.
   */
  public ClientInfoBuilder mergeFrom(ClientInfo other) {
    if ((other.bitField & 0x00000001) != 0) setPackageName(other.packageName);
    if ((other.bitField & 0x00000002) != 0) setSdkVersion(other.sdkVersion);
    return this;
  }

  /**
   * Each call makes a new ClientInfo from the current values. The builder stays usable, and later
   * setters do not affect messages already built.
   */
  public ClientInfo build() {
    ClientInfo result = new ClientInfo();
    result.packageName = packageName;
    result.sdkVersion = sdkVersion;
    result.bitField = bitField;
    return result;
  }

  @Override
  public boolean b() {
    return true;
  }

  @Override
  public u e() {
    return build();
  }

  @Override
  public u f() {
    return build();
  }
}
